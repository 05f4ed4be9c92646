/*
 * Shows one organization's profile for editing and saves each edited section back through the
 * presenter. On start it reads the record id from the intent, observes the presenter's LiveData
 * and requests the org data; each delivered result is drawn by showOrgInfo and kept in infoBean.
 * Tapping a row opens a sub-editor seeded with the current values. onActivityResult writes the
 * returned values into infoBean, builds a second bean holding only orgid, identificationtype and
 * the changed fields, and hands it to editOrgInfo. A successful save reloads the data and posts an
 * OrgEditEvent on the RxBus, bus events for teacher refresh and org deletion reload or close the
 * screen, and infoBean survives recreation as JSON in the saved-state bundle.
 */
package com.brarerio.vgmap.activitys.complete_org_info;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.complete_org_info.edit_add_teacher.EditorAddTeacherActivity;
import com.brarerio.vgmap.activitys.complete_org_info.subview.base_info.CompleteOrgBaseInfoActivity;
import com.brarerio.vgmap.activitys.complete_org_info.subview.multiple_line.EditOrgInfoMultipleInputActivity;
import com.brarerio.vgmap.activitys.complete_org_info.subview.pic_video.EditOrgPicVideoActivity;
import com.brarerio.vgmap.activitys.complete_org_info.subview.teacher.list.EditOrgInfoTeacherActivity;
import com.brarerio.vgmap.activitys.complete_org_info.subview.update_record.OrgUpdateRecordActivity;
import com.brarerio.vgmap.activitys.enroll_tag.EnrollTagActivity;
import com.brarerio.vgmap.activitys.my_org.adapter.MyOrgViewHolder;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.OrgInfoBean;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.event.DeleteOrgEvent;
import com.brarerio.vgmap.event.OrgEditEvent;
import com.brarerio.vgmap.event.RefreshTeacherEvent;
import com.brarerio.vgmap.event.RxBus;
import com.brarerio.vgmap.utils.CategoryUtil;
import com.brarerio.vgmap.utils.CommonUtil;
import com.brarerio.vgmap.utils.HUDUtils;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.weigets.TopBar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Acts as the View half of CompleteOrgInfoContract and as the single click listener for every
 * editable row; onClick tells rows apart by comparing the clicked view with the bound fields.
 */
public class CompleteOrgInfoActivity extends BaseActivity implements View.OnClickListener, CompleteOrgInfoContract.View {

    /**
     * Intent key for the record id; read in initViews and passed on to the base-info editor under
     * the same key.
     */
    public static final String ARG_RBIID = "arg_ribid";

    public static final String ARG_ORGID = "orgid";
    /**
     * Request codes for startActivityForResult; onActivityResult dispatches on them by equality,
     * so each must stay distinct from the others, including those declared further down (1 through
     * 16 are all taken).
     */
    public static final int REQ_GPS = 2;
    public static final int REQ_LOGO = 6;
    public static final int REQ_DETAIL_LOCATION = 7;
    public static final int REQ_ORG_DESC = 11;
    public static final int REQ_CLASS_DESC = 12;
    public static final int REQ_CHARGE_DESC = 13;

    /**
     * Bundle key under which infoBean is stored as JSON across activity recreation.
     */
    public static final String KEY_SAVED_INSTANCE = "key_saved_instance";

    /**
     * Last tag array parsed by showOrgInfo; reset to null before each parse, so the fallback split
     * in the catch block always runs when JSON parsing throws.
     */
    String[] tags = null;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.tv_org_name)
    TextView tvOrgName;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_pic_video)
    TextView tvPicVideo;
    @BindView(R.id.tv_org_desc)
    TextView tvOrgDesc;
    @BindView(R.id.tv_class_desc)
    TextView tvClassDesc;
    @BindView(R.id.tv_charge_desc)
    TextView tvChargeDesc;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_teacher)
    TextView tvTeacher;
    @BindView(R.id.tv_last_update)
    TextView tvLastUpdate;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.ll_teacher)
    LinearLayout llTeacher;
    @BindView(R.id.ll_last_update)
    LinearLayout llUpdate;
    @BindView(R.id.ll_pic_video)
    LinearLayout llPicVideo;
    @BindView(R.id.ll_org_desc)
    LinearLayout llOrgDesc;
    @BindView(R.id.ll_class_desc)
    LinearLayout llClsassDesc;
    @BindView(R.id.ll_charge_desc)
    LinearLayout llChargeDesc;
    @BindView(R.id.rl_basic_info)
    RelativeLayout rlBasicInfo;
    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.ll_tag)
    LinearLayout llTag;
    /**
     * Working copy of the org data: replaced wholesale by each server load through showOrgInfo,
     * and patched locally by onActivityResult before the patch is sent. It is null until the first
     * load arrives, so onClick and onActivityResult create an empty one on demand.
     */
    private OrgInfoBean.InfoBean infoBean;

    /**
     * Record id from the launching intent; sent with every load and save and passed to the
     * teacher, base-info and update-record screens.
     */
    private String rbiid;

    KProgressHUD progressHud;
    /**
     * LiveData carrying each load result; kept so onDestroy can detach this activity's observers
     * from it.
     */
    LiveData<OrgInfoBean> liveOrgInfo;

    private CompleteOrgInfoContract.Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complete_org_info_v2;
    }

    @Override
    protected String getTitleText() {
        return "完善机构资料";
    }

    @Override
    protected void initViews() {
        super.initViews();
        // mPresenter is assigned only in setPresenter, and initLiveData and loadOrgInfo below
        // dereference it, so the presenter must hand itself to setPresenter while it is being
        // constructed here.
        new CompleteOrgInfoPresenter(this);
        progressHud = HUDUtils.createLight(this);
        llUpdate.setOnClickListener(this);
        rlBasicInfo.setOnClickListener(this);
        llClsassDesc.setOnClickListener(this);
        llChargeDesc.setOnClickListener(this);
        llPicVideo.setOnClickListener(this);
        llTag.setOnClickListener(this);
        llTeacher.setOnClickListener(this);
        llOrgDesc.setOnClickListener(this);
        topBar.getRightTextView().setOnClickListener(this);

        // A missing extra leaves rbiid null, and it is still sent by loadOrgInfo.
        rbiid = getIntent().getStringExtra(ARG_RBIID);

        // The HUD stays up until the LiveData observer receives the load result.
        progressHud.show();

        rxBusRegister();

        // The observer is attached before the load starts, so the result of the request below
        // reaches showOrgInfo and dismisses the HUD.
        initLiveData();

        loadOrgInfo();

        if(UserRepository.getInstance().isSaleIdenty()){
            //销售人员无法修改老师
            llTeacher.setVisibility(View.GONE);
        }
    }

    /**
     * Attaches one observer to the presenter's LiveData; the hasObservers check keeps a second
     * call from stacking a duplicate observer. The observer dereferences the posted bean without a
     * null check, so every posted value must be non-null.
     */
    private void initLiveData(){
        liveOrgInfo = mPresenter.getOrgInfoBeanMutableLiveData();
        if(liveOrgInfo!=null && !liveOrgInfo.hasObservers()){
            liveOrgInfo.observe(this, new Observer<OrgInfoBean>() {
                // Runs for every posted load result, including the reload after a successful save:
                // success replaces infoBean and all rows through showOrgInfo, while failure only
                // toasts errmsg and leaves the current data on screen.
                @Override
                public void onChanged(@Nullable OrgInfoBean orgInfoBean) {
                    progressHud.dismiss();
                    if(orgInfoBean.isSucceed()){
                        showOrgInfo(orgInfoBean.info);
                    }else{
                        ToastUtil.toastCenter(CompleteOrgInfoActivity.this,orgInfoBean.errmsg);
                    }
                }
            });
        }
    }

    /**
     * The outcome arrives asynchronously through the LiveData observer, not as a return value.
     * String.valueOf turns a null rbiid into the text "null".
     */
    private void loadOrgInfo(){
        mPresenter.getOrgInfo(String.valueOf(rbiid));
    }

    @Override
    protected void onDestroy() {
        // Detaches every observer this activity added to the load LiveData before the activity is
        // torn down.
        if(liveOrgInfo!=null){
            liveOrgInfo.removeObservers(CompleteOrgInfoActivity.this);
        }
        super.onDestroy();
    }

    /**
     * Each branch starts a sub-editor seeded from infoBean. Sections whose result must be saved
     * use startActivityForResult with a code that onActivityResult matches; the teacher and
     * update-record screens use plain startActivity, so onActivityResult never sees them, and the
     * only refresh path for teacher changes here is the RefreshTeacherEvent handled in
     * rxBusRegister.
     */
    @Override
    public void onClick(View v) {
        // A tap before the first load arrives gets an empty bean, so every editor opens with empty
        // values instead of failing on null.
        if (infoBean == null) {
            infoBean = new OrgInfoBean.InfoBean();
        }
        if (v == llTag) {
            Intent intent = new Intent(this, EnrollTagActivity.class);
            intent.putExtra("arg_tag", infoBean.tag);
            startActivityForResult(intent, REQ_TAG);
        } else if (v == llPicVideo) {
            Intent intent = new Intent(this, EditOrgPicVideoActivity.class);
            // Prefers the server URL list; if it is empty, the local path list from the last edit
            // is passed instead, and that list can itself mix local paths and URLs.
            if (!TextUtils.isEmpty(infoBean.advertisingwall)) {
                intent.putExtra("arg_pic_urls", infoBean.advertisingwall);
            } else {
                intent.putExtra("arg_pic_urls", infoBean.localWallPath);
            }
            intent.putExtra("arg_pic_descs", infoBean.walldescribe);
            startActivityForResult(intent, REQ_PIC_VIDEO);
        }  else if(v == llOrgDesc){
            // The three description rows share this editor and differ only in title, source fields
            // and request code; existing picture URLs are passed only when present, while text and
            // picture descriptions are passed even when null.
            Intent intent = new Intent(this,EditOrgInfoMultipleInputActivity.class);
            if(!TextUtils.isEmpty(infoBean.rbiintroductionpicurl)){
                intent.putExtra("arg_pic_urls",infoBean.rbiintroductionpicurl);
            }
            intent.putExtra("arg_title","机构简介");
            intent.putExtra("arg_data",infoBean.introduction);
            intent.putExtra("arg_pic_descs",infoBean.rbiintroductionpicurldesc);

            startActivityForResult(intent,REQ_ORG_DESC);
        }else if(v == llClsassDesc){
            Intent intent = new Intent(this,EditOrgInfoMultipleInputActivity.class);
            if(!TextUtils.isEmpty(infoBean.rbicourseintroductionpicurl)){
                intent.putExtra("arg_pic_urls",infoBean.rbicourseintroductionpicurl);
            }
            intent.putExtra("arg_title","课程简介");
            intent.putExtra("arg_data",infoBean.courseintroduction);
            intent.putExtra("arg_pic_descs",infoBean.rbicourseintroductionpicurldesc);

            startActivityForResult(intent,REQ_CLASS_DESC);
        }else if(v == llChargeDesc){
            Intent intent = new Intent(this,EditOrgInfoMultipleInputActivity.class);
            if(!TextUtils.isEmpty(infoBean.rbitollintroductionpicurl)){
                intent.putExtra("arg_pic_urls",infoBean.rbitollintroductionpicurl);
            }
            intent.putExtra("arg_title","收费简介");
            intent.putExtra("arg_data",infoBean.tollintroduction);
            intent.putExtra("arg_pic_descs",infoBean.rbitollintroductionpicurldesc);

            startActivityForResult(intent,REQ_CHARGE_DESC);
        } else if(v == llTeacher){
            // Any non-empty names string means at least one teacher, so the list screen opens;
            // otherwise the add screen opens directly, with extras marking an add started from
            // this screen.
            if (!TextUtils.isEmpty(infoBean.names) && infoBean.names.length() > 0) {
                Intent intent = new Intent(this, EditOrgInfoTeacherActivity.class);
                intent.putExtra("arg_rbiid", rbiid);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, EditorAddTeacherActivity.class);
                intent.putExtra("add_teacher", "add_teacher_flg");
                intent.putExtra("arg_rbiid", rbiid);
                intent.putExtra("fromOrgEditFlg",true);
                startActivity(intent);
            }
        }else if(v == rlBasicInfo){
            Intent intent = new Intent(this, CompleteOrgBaseInfoActivity.class);
            // Hands over the whole bean as JSON; the REQ_BASEINFO branch of onActivityResult reads
            // the edited bean back from the same "arg_bean" extra.
            intent.putExtra("arg_bean",new Gson().toJson(infoBean));
            intent.putExtra(CompleteOrgInfoActivity.ARG_RBIID,rbiid);
            startActivityForResult(intent, REQ_BASEINFO);
        }else if(v == llUpdate){
            Intent intent = new Intent(this,OrgUpdateRecordActivity.class);
            intent.putExtra("arg_rbiid",String.valueOf(rbiid));
            startActivity(intent);
        }
    }

    public static final int REQ_CATEGORY = 3;
    public static final int REQ_TAG = 4;
    public static final int REQ_ORG_NAME = 5;
    public static final int REQ_PHONE = 8;
    public static final int REQ_MANAGER = 9;
    public static final int REQ_LOCATION = 1;
    public static final int REQ_PIC_VIDEO = 10;
    public static final int REQ_TEACHERS = 14;
    public static final int REQ_BASEINFO = 16;
    public static final int REQ_COMMUNICATE = 15;

    /**
     * Sends one partial bean for rbiid while the HUD is shown. On a successful save it calls
     * loadOrgInfo so the LiveData observer replaces the locally patched infoBean with the server's
     * copy, then posts OrgEditEvent(rbiid) for other bus subscribers; a failure reported by the
     * server toasts errmsg and leaves the local patch on screen without reloading.
     */
    private void editOrgInfo(String rbiid, OrgInfoBean.InfoBean infoBean) {
        progressHud.show();
        mPresenter.editOrgInfo(rbiid, infoBean, new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                // Retrofit gives a null body for non-2xx responses. That path dismisses the HUD
                // and reports a failed save with the status code.
                BaseResponseBean result = response.body();
                progressHud.dismiss();
                if (result != null) {
                    if (result.isSucceed()) {
                        loadOrgInfo();
                        ToastUtil.toastCenter(CompleteOrgInfoActivity.this, "保存成功！");
                        RxBus.getInstance().post(new OrgEditEvent(rbiid));
                    } else {
                        ToastUtil.toastCenter(CompleteOrgInfoActivity.this, "保存失败:".concat(result.errmsg));
                    }
                } else {
                    ToastUtil.toastCenter(CompleteOrgInfoActivity.this, "保存失败:".concat(String.valueOf(response.code())));
                }
            }

            // Transport failure with no response: the HUD is dismissed and infoBean keeps the
            // local edit that was not saved.
            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                progressHud.dismiss();
                ToastUtil.toastCenter(CompleteOrgInfoActivity.this, "当前网络不可用或连接不到服务器");
            }
        });
    }

    /**
     * Both overloads store the same JSON, so infoBean is kept whichever save path the framework
     * calls; nothing is stored while no bean exists yet.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(infoBean!=null){
            outState.putString(KEY_SAVED_INSTANCE,new Gson().toJson(infoBean));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        if(infoBean!=null){
            outState.putString(KEY_SAVED_INSTANCE,new Gson().toJson(infoBean));
        }
    }

    /**
     * Puts the saved bean back so rows tapped before a new load returns open with the old values;
     * it does not redraw the views, and any later load result still replaces it.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String str = savedInstanceState.getString(KEY_SAVED_INSTANCE);
        if(!TextUtils.isEmpty(str)){
            infoBean = new Gson().fromJson(str,OrgInfoBean.InfoBean.class);
        }
    }

    /**
     * Ignores cancelled results and results without data. Each branch writes the returned values
     * into infoBean and copies the same values into infoSend, so the request carries only the
     * edited section. The final showOrgInfo redraws from the local bean at once, before the reload
     * triggered by a successful save overwrites it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (infoBean == null) {
                infoBean = new OrgInfoBean.InfoBean();
            }
            // Only these two identifying fields come from the current data; every other infoSend
            // field stays unset unless the branch below fills it.
            OrgInfoBean.InfoBean infoSend = new OrgInfoBean.InfoBean();
            infoSend.identificationtype = infoBean.identificationtype;
            infoSend.orgid = infoBean.orgid;
            if (requestCode == REQ_CATEGORY) {
                infoBean.otype = data.getStringExtra("feedBackIds");
                infoSend.otype = infoBean.otype;
                editOrgInfo(rbiid, infoSend);
            } else if (requestCode == REQ_CHARGE_DESC) {
                // The returned path list is comma-separated and may mix local file paths with http
                // URLs of pictures already on the server.
                infoBean.tollintroduction = data.getStringExtra("result_text");
                infoBean.localchargePath = data.getStringExtra("result_path");
                infoBean.rbitollintroductionpicurldesc = data.getStringExtra("result_desc");

                if(infoBean.localchargePath.contains("http")){
                    String[] temp = infoBean.localchargePath.split(",");
                    List<String> list = new ArrayList<>();
                    List<String> list_url = new ArrayList<>();
                    for(int i = 0; i < temp.length; i++){
                        if(!temp[i].contains("http")){
                            list.add(temp[i]);
                        }else{
                            list_url.add(temp[i]);
                        }
                    }

                    infoBean.newchargepath = CommonUtil.listToString(list);
                    infoBean.rbitollintroductionpicurl = CommonUtil.listToString(list_url);

                }else{
                    infoBean.newchargepath = infoBean.localchargePath;
                }

                // An all-local list clears the URL field, so no URLs from the earlier data are
                // sent alongside it.
                if(CommonUtil.judgeAllImageIsLocal(infoBean.localchargePath)){
                    infoBean.rbitollintroductionpicurl = "";
                }

                infoSend.newchargepath = infoBean.newchargepath;
                infoSend.tollintroduction = infoBean.tollintroduction;
                infoSend.localchargePath = infoBean.localchargePath;
                infoSend.rbitollintroductionpicurl = infoBean.rbitollintroductionpicurl;
                infoSend.rbitollintroductionpicurldesc = infoBean.rbitollintroductionpicurldesc;

                editOrgInfo(rbiid, infoSend);
            } else if (requestCode == REQ_CLASS_DESC) {
                infoBean.courseintroduction = data.getStringExtra("result_text");
                infoBean.localCoursePath = data.getStringExtra("result_path");
                infoBean.rbicourseintroductionpicurldesc = data.getStringExtra("result_desc");

                // Same split as the charge section, applied to the course list: local entries
                // become newcoursepath, URL entries rbicourseintroductionpicurl, and an all-local
                // list clears the URL field.
                if(infoBean.localCoursePath.contains("http")){
                    String[] temp = infoBean.localCoursePath.split(",");
                    List<String> list = new ArrayList<>();
                    List<String> list_url = new ArrayList<>();
                    for(int i = 0; i < temp.length; i++){
                        if(!temp[i].contains("http")){
                            list.add(temp[i]);
                        }else{
                            list_url.add(temp[i]);
                        }
                    }

                    infoBean.newcoursepath = CommonUtil.listToString(list);
                    infoBean.rbicourseintroductionpicurl = CommonUtil.listToString(list_url);

                }else{
                    infoBean.newcoursepath = infoBean.localCoursePath;
                }

                if(CommonUtil.judgeAllImageIsLocal(infoBean.localCoursePath)){
                    infoBean.rbicourseintroductionpicurl = "";
                }

                infoSend.newcoursepath = infoBean.newcoursepath;
                infoSend.courseintroduction = infoBean.courseintroduction;
                infoSend.localCoursePath = infoBean.localCoursePath;
                infoSend.rbicourseintroductionpicurl = infoBean.rbicourseintroductionpicurl;
                infoSend.rbicourseintroductionpicurldesc = infoBean.rbicourseintroductionpicurldesc;

                editOrgInfo(rbiid, infoSend);
            } else if (requestCode == REQ_DETAIL_LOCATION) {
                infoBean.address = data.getStringExtra("result_text");

                infoSend.address = infoBean.address;

                editOrgInfo(rbiid, infoSend);
            } else if (requestCode == REQ_GPS) {
                // Missing extras default to 0.0, giving "0.0,0.0". Longitude comes first, so 116.4
                // and 39.9 become "116.4,39.9".
                double resultLong = data.getDoubleExtra("result_longitude", 0.0);
                double resultLat = data.getDoubleExtra("result_latitude", 0.0);
                infoBean.gps = String.valueOf(resultLong).concat(",").concat(String.valueOf(resultLat));

                infoSend.gps = infoBean.gps;

                editOrgInfo(rbiid, infoSend);
            } else if (requestCode == REQ_ORG_NAME) {
                infoBean.oname = data.getStringExtra("result_text");

                infoSend.oname = infoBean.oname;

                editOrgInfo(rbiid, infoSend);
            } else if (requestCode == REQ_LOGO) {
                // Only the local image path is stored and sent; logosurl is untouched, and
                // showOrgInfo shows localLogoPath ahead of logosurl while it is non-empty.
                infoBean.localLogoPath = data.getStringExtra("result_img_path");

                infoSend.localLogoPath = infoBean.localLogoPath;

                editOrgInfo(rbiid, infoSend);
            } else if (requestCode == REQ_LOCATION) {
                infoBean.district = data.getStringExtra("result_A");

                infoSend.district = infoBean.district;

                editOrgInfo(rbiid, infoSend);
            } else if (requestCode == REQ_PHONE) {
                infoBean.phone = data.getStringExtra("result_text");

                infoSend.phone = infoBean.phone;

                editOrgInfo(rbiid, infoSend);
            } else if (requestCode == REQ_MANAGER) {
                infoBean.manager = data.getStringExtra("result_name");
                infoBean.managerphone = data.getStringExtra("result_phone");
                // manageruid is cleared in both beans, so the request carries the returned name
                // and phone with no uid.
                infoBean.manageruid = null;

                infoSend.manager = infoBean.manager;
                infoSend.managerphone = infoBean.managerphone;
                infoSend.manageruid = infoBean.manageruid;

                editOrgInfo(rbiid, infoSend);
            } else if (requestCode == REQ_PIC_VIDEO) {
                infoBean.localWallPath = data.getStringExtra("result_path");     //本地地址中会有url
                infoBean.walldescribe = data.getStringExtra("result_desc");

                // Counts of local and URL entries, filled only when the list contains "http"; if
                // both stay 0, the mixed-list block below is skipped.
                int http_count = 0, local_count = 0;

                // Local entries become newwallpath; URL entries are only counted here.
                if(infoBean.localWallPath.contains("http")){
                    String []temp = infoBean.localWallPath.split(",");
                    List<String> list = new ArrayList<>();
                    for(int i = 0; i < temp.length; i++){
                        if(!temp[i].contains("http")) {
                            list.add(temp[i]);
                            local_count++;
                        }else {
                            http_count++;
                        }
                    }
                    infoBean.newwallpath = CommonUtil.listToString(list);

                }else{
                    infoBean.newwallpath = infoBean.localWallPath;
                }

                // These two checks cover lists that are entirely URLs, empty, or entirely local;
                // the mixed case is handled by the block after them, which overwrites whatever
                // they set.
                if(CommonUtil.judgeAllImageIsNet(infoBean.localWallPath) ||
                        TextUtils.isEmpty(infoBean.localWallPath)){
                    infoBean.advertisingwall = infoBean.localWallPath;
                    infoBean.advertisingwallsurl = infoBean.localWallPath;
                }

                if(CommonUtil.judgeAllImageIsLocal(infoBean.localWallPath)){
                    infoBean.advertisingwall = "";
                    infoBean.advertisingwallsurl = "";
                }

                if(local_count > 0 && http_count > 0){
                    String []temp = infoBean.localWallPath.split(",");
                    List<String> list = new ArrayList<>();
                    for(int i = 0; i < temp.length; i++){
                        if(temp[i].contains("http")) {
                            list.add(temp[i]);
                        }
                    }
                    Log.e("Info","old adv"+infoBean.advertisingwall);
                    Log.e("Info","o_adv"+infoBean.localWallPath);
                    infoBean.advertisingwall = CommonUtil.listToString(list);
                    infoBean.advertisingwallsurl = infoBean.advertisingwall;
                }

                infoSend.advertisingwall = infoBean.advertisingwall;
                infoSend.advertisingwallsurl = infoBean.advertisingwallsurl;
                infoSend.localWallPath = infoBean.localWallPath;
                infoSend.walldescribe = infoBean.walldescribe;
                infoSend.newwallpath = infoBean.newwallpath;

                Log.e("Info","new  adv"+infoSend.advertisingwall);

                editOrgInfo(rbiid, infoSend);
            }else if(requestCode == REQ_ORG_DESC){
                infoBean.introduction = data.getStringExtra("result_text");
                infoBean.localOrgPath = data.getStringExtra("result_path");
                infoBean.rbiintroductionpicurldesc = data.getStringExtra("result_desc");

                // Same split as the charge section: local entries become newintropath, URL entries
                // rbiintroductionpicurl, and an all-local list clears the URL field.
                if(infoBean.localOrgPath.contains("http")){
                    String[] temp = infoBean.localOrgPath.split(",");
                    List<String> list = new ArrayList<String>();
                    List<String> list_url = new ArrayList<String>();
                    for(int i = 0; i < temp.length; i++){
                        if(!temp[i].contains("http")){
                            list.add(temp[i]);
                        }else{
                            list_url.add(temp[i]);
                        }
                    }

                    infoBean.newintropath = CommonUtil.listToString(list);
                    infoBean.rbiintroductionpicurl = CommonUtil.listToString(list_url);

                }else{
                    infoBean.newintropath = infoBean.localOrgPath;
                }
                if(CommonUtil.judgeAllImageIsLocal(infoBean.localOrgPath)){
                    infoBean.rbiintroductionpicurl = "";
                }

                infoSend.introduction = infoBean.introduction;
                infoSend.localOrgPath = infoBean.localOrgPath;
                infoSend.newintropath = infoBean.newintropath;
                infoSend.rbiintroductionpicurl = infoBean.rbiintroductionpicurl;
                infoSend.rbiintroductionpicurldesc = infoBean.rbiintroductionpicurldesc;

                editOrgInfo(rbiid, infoSend);
            }else if(requestCode == REQ_TAG){
                infoBean.tag = data.getStringExtra("result_tag");

                infoSend.tag = infoBean.tag;

                editOrgInfo(rbiid, infoSend);
            }else if(requestCode == REQ_BASEINFO){
                String info_send = data.getStringExtra("arg_bean");
                if(info_send!=null){
                    infoBean = new Gson().fromJson(info_send,OrgInfoBean.InfoBean.class);
                }
            }
            // Redraws from the locally patched bean right away; the reload after a successful save
            // replaces it again.
            showOrgInfo(infoBean);
        }
    }

    /**
     * Stores the given bean as the working copy even when it is null, then redraws every row from
     * it; with null, nothing is redrawn.
     */
    public void showOrgInfo(OrgInfoBean.InfoBean infoBeans) {
        this.infoBean = infoBeans;
        if (infoBean != null) {
            // The last-update row shows only with a non-empty updatename and updatetime and a user
            // who is not the normal identity, as "最后更新：time(name)".
            if(!TextUtils.isEmpty(infoBean.updatename) && !TextUtils.isEmpty(infoBean.updatetime) &&
                    !UserRepository.getInstance().isNormalIdenty()){
                tvLastUpdate.setText("最后更新："+infoBean.updatetime+"("+infoBean.updatename+")");
                llUpdate.setVisibility(View.VISIBLE);
            }else{
                llUpdate.setVisibility(View.GONE);
            }

            // The teacher count is the number of comma-separated names, so "a,b,c" shows "3人"; no
            // names clears the text.
            if(!TextUtils.isEmpty(infoBean.names)){
                String [] str_arr = infoBean.names.split(",");
                tvTeacher.setText(str_arr.length+"人");

            }else{
                tvTeacher.setText("");
            }
            // setCompoundDrawables draws a drawable only with bounds set, hence setBounds with its
            // own minimum size first; orgs that are not verified get no drawable.
            if (TextUtils.equals(infoBean.identificationtype, MyOrgViewHolder.IDENTITY_YES)) {
                Drawable drawable = getResources().getDrawable(R.mipmap.has_approve);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvOrgName.setCompoundDrawables(null, null, drawable, null);
            } else {
                tvOrgName.setCompoundDrawables(null, null, null, null);
            }
            tvOrgName.setText(infoBean.oname);
            // A logo picked in this session (localLogoPath) wins over the server URL. Memory and
            // disk caching are both off, so the image is loaded again on every redraw.
            if (TextUtils.isEmpty(infoBean.localLogoPath)) {
                Glide.with(this)
                        .load(infoBean.logosurl)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.mipmap.pre_default_image)
                        .error(R.mipmap.pre_default_image)
                        .into(imgLogo);
            } else {
                Glide.with(this).load(infoBean.localLogoPath)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.mipmap.pre_default_image)
                        .error(R.mipmap.pre_default_image)
                        .into(imgLogo);
            }
            tvArea.setText(infoBean.address);
            tvCategory.setText(CategoryUtil.findCategoryByOtype(infoBean.otype));
            // The picture count is the number of comma-separated entries, taken from the local
            // list first, then the server URL list, else 0: "p1,p2" shows "2图片".
            if(!TextUtils.isEmpty(infoBean.localWallPath)){
                String[] temp = infoBean.localWallPath.split(",");
                tvPicVideo.setText(temp.length+"图片");

            }else if(!TextUtils.isEmpty(infoBean.advertisingwallsurl)){
                String[] temp  = infoBean.advertisingwallsurl.split(",");
                tvPicVideo.setText(temp.length+"图片");
            }else{
                tvPicVideo.setText("0图片");
            }

            String mOrgDesc = infoBean.introduction;
            String mClassDesc = infoBean.courseintroduction;
            String mChargeDesc = infoBean.tollintroduction;

            // Each preview keeps the first 10 characters and appends "..." when longer, so a
            // 15-character text shows 10 characters plus "...", while 10 or fewer show in full.
            if (!TextUtils.isEmpty(mOrgDesc)) {
                mOrgDesc = (mOrgDesc.length() > 10) ? (infoBean.introduction.substring(0, 10) + "...") : mOrgDesc;
            }

            if (!TextUtils.isEmpty(mClassDesc)) {
                mClassDesc = (mClassDesc.length() > 10) ? (infoBean.courseintroduction.substring(0, 10) + "...") : mClassDesc;
            }

            if (!TextUtils.isEmpty(mChargeDesc)) {
                mChargeDesc = (mChargeDesc.length() > 10) ? (infoBean.tollintroduction.substring(0, 10) + "...") : mChargeDesc;
            }

            tvOrgDesc.setText(mOrgDesc);
            tvClassDesc.setText(mClassDesc);
            tvChargeDesc.setText(mChargeDesc);
            //处理标签字段
            try {
                // Tags are first read as a JSON string array. If that throws, the fallback strips
                // every "$", splits on "@" and writes the stripped text back into infoBean.tag, so
                // "$x$@$y$" becomes "x@y" with tags x and y, shown as "x,y". An empty tag leaves
                // the previous text in tvTag.
                if (!TextUtils.isEmpty(infoBean.tag)) {
                    tags = null;
                    try {
                        tags = new Gson().fromJson(infoBean.tag, String[].class);
                    } catch (Exception e) {
                        if (tags == null) {
                            infoBean.tag = infoBean.tag.replace("$", "");
                            tags = infoBean.tag.trim().split("@");
                        }
                    }
                    String strtag="";
                    for (int i = 0; i < tags.length; i++) {
                        strtag+=tags[i].toString()+",";
                    }
                    // Drops the comma added after the last tag; an empty array leaves an empty
                    // string.
                    if(strtag.length()>0){
                        strtag=strtag.substring(0,strtag.length()-1);
                    }
                    tvTag.setText(strtag);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Subscribes to every object posted on the RxBus and picks out two types: RefreshTeacherEvent
     * reloads the org data, so the teacher count is recomputed from names, and DeleteOrgEvent
     * closes this screen. Other events, including the OrgEditEvent this screen posts itself, match
     * neither check.
     */
    private void rxBusRegister() {

        Subscription subscription = RxBus.getInstance()
                .doSubscribe(Object.class, new Action1<Object>() {
                    @Override
                    public void call(Object object) {
                        if (object instanceof RefreshTeacherEvent) {
                            //刷新老师信息
                            loadOrgInfo();
                        } else if (object instanceof DeleteOrgEvent) {
                            finish();
                        }
                    }
                }, new Action1<Throwable>() {
                    // Errors from the bus stream are swallowed without logging.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

        // The subscription is recorded against this activity through RxBus.addSubscription.
        RxBus.getInstance().addSubscription(this, subscription);
    }

    /**
     * Receives the presenter; initViews relies on this being called while CompleteOrgInfoPresenter
     * is constructed.
     */
    @Override
    public void setPresenter(CompleteOrgInfoContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}
