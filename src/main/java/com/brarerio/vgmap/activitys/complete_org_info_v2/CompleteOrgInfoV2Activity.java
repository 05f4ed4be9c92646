/*
 * Shows an organisation's profile and lets the user edit it one section at a time, saving each
 * edit to the server. After views are bound, the org id is read from the launching intent and the
 * profile is loaded through the view model; the observer passes the result to showOrgInfo, which
 * stores it in infoBean and fills the views. onClick opens the matching editor for a result,
 * passing the current values. onActivityResult writes the returned values into infoBean, copies
 * only that section into a fresh bean, sends it through editOrgInfo and redraws. infoBean survives
 * recreation as Gson JSON in the saved instance state.
 */
package com.brarerio.vgmap.activitys.complete_org_info_v2;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.complete_org_info_v2.edit_add_teacher.EditorAddTeacherActivity;
import com.brarerio.vgmap.activitys.complete_org_info_v2.subview.multiple_line.EditOrgInfoMultipleInputActivity;
import com.brarerio.vgmap.activitys.complete_org_info_v2.subview.pic_video.EditOrgPicVideoActivity;
import com.brarerio.vgmap.activitys.complete_org_info_v2.subview.teacher.list.EditOrgInfoTeacherActivity;
import com.brarerio.vgmap.activitys.enroll_tag.EnrollTagActivity;
import com.brarerio.vgmap.base.MVVMActivity;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.OrgInfoBean;
import com.brarerio.vgmap.event.OrgEditEvent;
import com.brarerio.vgmap.event.RxBus;
import com.brarerio.vgmap.utils.CategoryUtil;
import com.brarerio.vgmap.utils.CommonUtil;
import com.brarerio.vgmap.utils.HUDUtils;
import com.brarerio.vgmap.utils.TimeUtils;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.viewmodel.CompleteOrgViewModel;
import com.brarerio.vgmap.weigets.TopBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompleteOrgInfoV2Activity extends MVVMActivity<CompleteOrgViewModel> implements View.OnClickListener{
    /**
     * Request codes for startActivityForResult that onActivityResult matches. They must stay
     * distinct, because the result handler tells editors apart only by this value.
     */
    public static final int REQ_LOCATION = 1;
    public static final int REQ_GPS = 2;
    public static final int REQ_CATEGORY = 3;
    public static final int REQ_TAG = 4;
    public static final int REQ_ORG_NAME = 5;
    public static final int REQ_LOGO = 6;
    public static final int REQ_DETAIL_LOCATION = 7;
    public static final int REQ_PHONE = 8;
    public static final int REQ_MANAGER = 9;
    public static final int REQ_PIC_VIDEO = 10;
    public static final int REQ_ORG_DESC = 11;
    public static final int REQ_CLASS_DESC = 12;
    public static final int REQ_CHARGE_DESC = 13;
    public static final int REQ_TEACHERS = 14;
    public static final int REQ_COMMUNICATE = 15;
    public static final int REQ_BASEINFO = 16;

    /**
     * Bundle key under which infoBean is kept as Gson JSON. Both onSaveInstanceState overloads
     * write it and onRestoreInstanceState reads it.
     */
    public static final String KEY_SAVED_INSTANCE = "key_saved_instance";
    /**
     * Created in onViewBindFinish and shown before the first load. It is dismissed by the load
     * observer and by both callbacks of editOrgInfo.
     */
    KProgressHUD hud;

    /**
     * Intent extra holding the org id. Its string value equals the literal key this class passes
     * on to the add-teacher and base-info screens.
     */
    public static final String ARG_RBIID = "arg_ribid";

    @BindView(R.id.top_bar)
    TopBar topBar;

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
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_org_desc)
    TextView tvOrgDesc;
    @BindView(R.id.tv_teacher)
    TextView tvTeacher;
    @BindView(R.id.tv_class_desc)
    TextView tvClassDesc;
    @BindView(R.id.tv_charge_desc)
    TextView tvChargeDesc;
    @BindView(R.id.tv_last_update)
    TextView tvLastUpdate;
    @BindView(R.id.ll_last_update)
    LinearLayout llUpdate;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.rl_basic_info)
    RelativeLayout rlBasicInfo;

    /**
     * The one in-memory copy of the profile that the views show and the editors are seeded from.
     * It is replaced by showOrgInfo, by onRestoreInstanceState and by a base-info result. onClick
     * and onActivityResult create an empty one when it is still null, so their field reads never
     * meet a null bean.
     */
    private OrgInfoBean.InfoBean infoBean;
    /**
     * Read once from the intent. If the extra is missing it stays null, and String.valueOf then
     * turns it into the text "null" wherever it is converted below.
     */
    private String rbiid;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_complete_org_info_v2;
    }

    @Override
    protected CompleteOrgViewModel initViewModel() {
        // ViewModelProviders scopes the view model to this activity, so the same instance is
        // returned across configuration changes.
        return ViewModelProviders.of(this).get(CompleteOrgViewModel.class);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // The hud must exist before show() below and before any callback that dismisses it.
        hud = HUDUtils.create(this);
        llUpdate.setOnClickListener(this);
        rlBasicInfo.setOnClickListener(this);
        tvChargeDesc.setOnClickListener(this);
        tvClassDesc.setOnClickListener(this);
        tvPicVideo.setOnClickListener(this);
        tvTag.setOnClickListener(this);
        tvTeacher.setOnClickListener(this);
        tvOrgDesc.setOnClickListener(this);

        topBar.getRightTextView().setOnClickListener(this);
        // rbiid has to be set before loadOrgInfo, which builds the request from it.
        rbiid = getIntent().getStringExtra(ARG_RBIID);
        hud.show();
        loadOrgInfo();
    }

    private void loadOrgInfo(){
        LiveData<OrgInfoBean> liveData = mViewModel.getOrgInfo(String.valueOf(rbiid));
        // Observing only when the LiveData has no observers yet keeps a second call from attaching
        // a duplicate observer to the same instance. The observer is tied to this activity's
        // lifecycle.
        if(liveData != null && !liveData.hasObservers()){
            liveData.observe(this, new Observer<OrgInfoBean>() {
                @Override
                public void onChanged(@Nullable OrgInfoBean orgInfoBean) {
                    // The hud is dismissed on every delivery, success or not. Only a succeeded
                    // response replaces the profile; otherwise the server's errmsg is toasted.
                    hud.dismiss();
                    if(orgInfoBean.isSucceed()){
                        showOrgInfo(orgInfoBean.info);
                    }else{
                        ToastUtil.toastCenter(CompleteOrgInfoV2Activity.this,orgInfoBean.errmsg);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        // A click can arrive before the load finishes. An empty bean lets each editor open with
        // null values instead of failing on a field read.
        if(infoBean == null){
            infoBean = new OrgInfoBean.InfoBean();
        }
        if(view == tvTag){
            Intent it = new Intent(this,EnrollTagActivity.class);
            it.putExtra("arg_tag",infoBean.tag);
            startActivityForResult(it,REQ_TAG);
        }else if(view == tvPicVideo){
            Intent it = new Intent(this, EditOrgPicVideoActivity.class);
            // Wall paths chosen earlier in the picture editor take precedence over the server's
            // advertisingwall list until a reload replaces the bean.
            if(TextUtils.isEmpty(infoBean.localWallPath)){
                it.putExtra("arg_pic_urls",infoBean.advertisingwall);
            }else{
                it.putExtra("arg_pic_urls",infoBean.localWallPath);
            }
            it.putExtra("arg_pic_descs",infoBean.walldescribe);
            startActivityForResult(it,REQ_PIC_VIDEO);
        }else if(view == tvOrgDesc){
            Intent it = new Intent(this, EditOrgInfoMultipleInputActivity.class);
            // The picture list extra is added only when non-empty, while the text and descriptions
            // are always put, even when null. The course and charge branches below follow the same
            // pattern.
            if(!TextUtils.isEmpty(infoBean.rbiintroductionpicurl)){
                it.putExtra("arg_pic_urls",infoBean.rbiintroductionpicurl);
            }
            it.putExtra("arg_title","机构简介");
            it.putExtra("arg_data",infoBean.introduction);
            it.putExtra("arg_pic_descs",infoBean.rbiintroductionpicurldesc);

            startActivityForResult(it,REQ_ORG_DESC);
        }else if(view == tvClassDesc){
            Intent it = new Intent(this, EditOrgInfoMultipleInputActivity.class);
            if(!TextUtils.isEmpty(infoBean.rbicourseintroductionpicurl)){
                it.putExtra("arg_pic_urls",infoBean.rbicourseintroductionpicurl);
            }
            it.putExtra("arg_title","课程简介");
            it.putExtra("arg_data",infoBean.courseintroduction);
            it.putExtra("arg_pic_descs",infoBean.rbicourseintroductionpicurldesc);

            startActivityForResult(it,REQ_CLASS_DESC);
        }else if(view == tvChargeDesc){
            Intent it = new Intent(this, EditOrgInfoMultipleInputActivity.class);
            if(!TextUtils.isEmpty(infoBean.rbitollintroductionpicurl)){
                it.putExtra("arg_pic_urls",infoBean.rbitollintroductionpicurl);
            }
            it.putExtra("arg_title","收费简介");
            it.putExtra("arg_data",infoBean.tollintroduction);
            it.putExtra("arg_pic_descs",infoBean.rbitollintroductionpicurldesc);

            startActivityForResult(it,REQ_CHARGE_DESC);
        }else if(view == tvTeacher){
            // If teacher names are present, the teacher list editor opens for a result. Otherwise
            // the add-teacher screen opens with plain startActivity, so onActivityResult is never
            // called for it.
            if(!TextUtils.isEmpty(infoBean.names) && infoBean.names.length() > 0){
                Intent it = new Intent(this, EditOrgInfoTeacherActivity.class);
                it.putExtra("arg_rbiid",rbiid);
                startActivityForResult(it,REQ_TEACHERS);
            }else{
                Intent intent=new Intent(this,EditorAddTeacherActivity.class);
                intent.putExtra("add_teacher","add_teacher_flg");
                intent.putExtra("arg_ribid",rbiid);
                startActivity(intent);
            }
        }else if(view == rlBasicInfo){
            Intent it = new Intent(this, CompleteOrgBaseInfoActivity.class);
            // The whole bean goes to the base-info screen as Gson JSON. The edited bean comes back
            // as JSON under the same key and is handled by the REQ_BASEINFO branch.
            it.putExtra("arg_bean",new Gson().toJson(infoBean));
            it.putExtra("arg_ribid",rbiid);
            startActivityForResult(it,REQ_BASEINFO);
        }else if(view == llUpdate){
            // Opened without a result, so nothing here is refreshed when it closes.
            Intent it = new Intent(this, OrgUpdateRecordActivity.class);
            it.putExtra("arg_rbiid",String.valueOf(rbiid));
            startActivity(it);
        }
    }

    private void editOrgInfo(String rbiid, OrgInfoBean.InfoBean infoBean){
        // Sends a bean that holds only the changed section, via the view model, with a Retrofit
        // callback. The caller has already updated infoBean, and this method leaves it as is
        // whatever the outcome.
        mViewModel.editOrgInfo(rbiid, infoBean, new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                BaseResponseBean bean = response.body();
                hud.dismiss();
                // Retrofit gives a null body for a non-successful HTTP status, which is reported
                // here as a plain save failure.
                if(bean == null){
                    ToastUtil.toastCenter(CompleteOrgInfoV2Activity.this,"保存失败");
                }else if(bean.isSucceed()){
                    // On success no field is changed locally; an OrgEditEvent is posted on the
                    // RxBus singleton for its subscribers.
                    RxBus.getInstance().post(new OrgEditEvent());
                }else{
                    ToastUtil.toastCenter(CompleteOrgInfoV2Activity.this,"保存失败:".concat(bean.errmsg));
                }
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                hud.dismiss();
                // Network or conversion failures reach here, and the throwable's message is shown
                // as is.
                ToastUtil.toastCenter(CompleteOrgInfoV2Activity.this,t.getMessage());
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // When the profile has not loaded yet, nothing is stored and the restore leaves infoBean
        // null.
        if(infoBean != null){
            outState.putString(KEY_SAVED_INSTANCE,new Gson().toJson(infoBean));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Stores the same JSON under the same key as the single-argument overload, so the restore
        // finds it whichever overload the platform calls.
        if(infoBean != null){
            outState.putString(KEY_SAVED_INSTANCE,new Gson().toJson(infoBean));
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        //如果异常退出，可以读取保存的机构对象
        String savedStr = savedInstanceState.getString(KEY_SAVED_INSTANCE);
        // A missing or empty saved string skips parsing and keeps the current infoBean.
        if (!TextUtils.isEmpty(savedStr)){
            infoBean = new Gson().fromJson(savedStr,OrgInfoBean.InfoBean.class);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled editors, or results without an Intent, change nothing and send nothing.
        if (resultCode == RESULT_OK && data != null){
            if(infoBean == null){
                infoBean = new OrgInfoBean.InfoBean();
            }
            // A fresh bean per result, so the request carries only the fields of the section just
            // edited; every other field stays at its default.
            OrgInfoBean.InfoBean upLoadBean = new OrgInfoBean.InfoBean();

            if(REQ_CATEGORY == requestCode){
                // Category ids come back comma-separated, which is the form showOrgInfo splits and
                // maps to names.
                infoBean.otype = data.getStringExtra("feedBackIds");
                upLoadBean.otype = infoBean.otype;
                editOrgInfo(rbiid,upLoadBean);
            }else if(REQ_CHARGE_DESC == requestCode){
                infoBean.tollintroduction = data.getStringExtra("result_text");
                infoBean.localchargePath = data.getStringExtra("result_path");
                infoBean.rbitollintroductionpicurldesc = data.getStringExtra("result_desc");
                upLoadBean.tollintroduction = infoBean.tollintroduction;
                upLoadBean.localchargePath = infoBean.localchargePath;
                upLoadBean.rbitollintroductionpicurldesc = infoBean.rbitollintroductionpicurldesc;
                editOrgInfo(rbiid,upLoadBean);
            }else if(REQ_CLASS_DESC == requestCode){
                infoBean.courseintroduction = data.getStringExtra("result_text");
                infoBean.localCoursePath = data.getStringExtra("result_path");
                infoBean.rbicourseintroductionpicurldesc = data.getStringExtra("result_desc");
                upLoadBean.courseintroduction = infoBean.courseintroduction;
                upLoadBean.localCoursePath = infoBean.localCoursePath;
                upLoadBean.rbicourseintroductionpicurldesc = infoBean.rbicourseintroductionpicurldesc;
                editOrgInfo(rbiid,upLoadBean);
            }else if(REQ_DETAIL_LOCATION == requestCode){
                infoBean.address = data.getStringExtra("result_text");
                upLoadBean.address = infoBean.address;
                editOrgInfo(rbiid,upLoadBean);
            }else if(REQ_GPS == requestCode){
                // Built as "longitude,latitude", with a missing extra defaulting to 0.0. For
                // example, 116.4 and 39.9 give "116.4,39.9".
                infoBean.gps = String.valueOf(data.getDoubleExtra("result_longitude",0))
                        .concat(",")
                        .concat(String.valueOf(data.getDoubleExtra("result_latitude",0)));
                upLoadBean.gps = infoBean.gps;
                editOrgInfo(rbiid,upLoadBean);
            }else if(REQ_ORG_NAME == requestCode){
                infoBean.oname = data.getStringExtra("result_text");
                upLoadBean.oname = infoBean.oname;
                editOrgInfo(rbiid,upLoadBean);
            }else if(REQ_LOGO == requestCode){
                infoBean.localLogoPath = data.getStringExtra("result_img_path");
                upLoadBean.localLogoPath = infoBean.localLogoPath;
                editOrgInfo(rbiid,upLoadBean);
            }else if(REQ_LOCATION == requestCode){
                infoBean.district = data.getStringExtra("result_A");
                upLoadBean.district = infoBean.district;
                editOrgInfo(rbiid,upLoadBean);
            }else if(REQ_PHONE == requestCode){
                infoBean.phone = data.getStringExtra("result_text");
                upLoadBean.phone = infoBean.phone;
                editOrgInfo(rbiid,upLoadBean);
            }else if(REQ_MANAGER == requestCode){
                infoBean.manager = data.getStringExtra("result_name");
                infoBean.managerphone =  data.getStringExtra("result_phone");
                // The manager uid is cleared both locally and in the request, so only the new name
                // and phone describe the manager.
                infoBean.manageruid = null;
                upLoadBean.manager = infoBean.manager;
                upLoadBean.managerphone = infoBean.managerphone;
                upLoadBean.manageruid = infoBean.manageruid;
                editOrgInfo(rbiid,upLoadBean);
            }else if(REQ_PIC_VIDEO == requestCode){
                infoBean.localWallPath = data.getStringExtra("result_path");
                infoBean.walldescribe = data.getStringExtra("result_desc");

                if(infoBean.localWallPath.contains("http")){
                    // split into already uploaded (http) paths and new local paths
                    String []strwallpath = infoBean.localWallPath.split(",");
                    List<String>listwallpath = new ArrayList<>();
                    List<String>listodelwallpath = new ArrayList<>();
                    CommonUtil.arraytolist(strwallpath,listwallpath);
                    List<String>listodelwallpathnew = new ArrayList<>();
                    // The loop walks this copy so that entries can be removed from listwallpath
                    // without shifting the loop index. Each pass removes one equal occurrence, so
                    // a repeated URL is removed and collected as many times as it appears.
                    listodelwallpathnew.addAll(listwallpath);
                    for(int i = 0;i < listodelwallpathnew.size();i++){
                        if(listodelwallpathnew.get(i).toString().contains("http")){
                            listodelwallpath.add(listodelwallpathnew.get(i));
                            listwallpath.remove(listodelwallpathnew.get(i));
                        }
                    }
                    upLoadBean.advertisingwall = CommonUtil.listToString(listodelwallpath);
                    infoBean.newwallpath = CommonUtil.listToString(listwallpath);
                }else{
                    // With no http entry, every path counts as new, and advertisingwall stays
                    // unset in the request.
                    infoBean.newwallpath = infoBean.localWallPath;
                }
                upLoadBean.localWallPath = infoBean.localWallPath;
                upLoadBean.walldescribe = infoBean.walldescribe;
                upLoadBean.newwallpath = infoBean.newwallpath;
                editOrgInfo(rbiid,upLoadBean);
            }else if(REQ_ORG_DESC == requestCode){
                infoBean.introduction = data.getStringExtra("result_text");
                infoBean.localOrgPath = data.getStringExtra("result_path");
                infoBean.rbiintroductionpicurldesc = data.getStringExtra("result_desc");
                upLoadBean.introduction = infoBean.introduction;
                upLoadBean.localOrgPath = infoBean.localOrgPath;
                upLoadBean.rbiintroductionpicurldesc = infoBean.rbiintroductionpicurldesc;
                editOrgInfo(rbiid,upLoadBean);
            }else if(REQ_TEACHERS == requestCode){

            }else if(REQ_TAG == requestCode){
                infoBean.tag = data.getStringExtra("result_tag");
                upLoadBean.tag = infoBean.tag;
                editOrgInfo(rbiid,upLoadBean);
            }else if(REQ_BASEINFO == requestCode){
                // Only the local copy is replaced here and no request is sent from this branch. A
                // null JSON keeps the current bean.
                String json = data.getStringExtra("arg_bean");
                if(json != null){
                    infoBean = new Gson().fromJson(json,OrgInfoBean.InfoBean.class);
                }
            }
            // Every RESULT_OK path redraws from infoBean, including the teacher branch, which
            // changes nothing.
            showOrgInfo(infoBean);
        }
    }

    public void showOrgInfo(OrgInfoBean.InfoBean bean){
        // The bean is stored before the null check, so a null argument also clears infoBean; the
        // next click or result then creates an empty one.
        this.infoBean = bean;
        if(infoBean == null){
            return;
        }

        // The last-update line is shown only when both the updater name and the time are present;
        // otherwise it is hidden.
        if(TextUtils.isEmpty(infoBean.updatename)
                || TextUtils.isEmpty(infoBean.updatetime)){
            llUpdate.setVisibility(View.GONE);
        }else {
            tvLastUpdate.setText("最后更新："
                    + TimeUtils.informationTime(infoBean.updatetime)
                    +"(" + infoBean.updatename + ")");
            llUpdate.setVisibility(View.VISIBLE);
        }
        tvOrgName.setText(infoBean.oname);
        // A logo picked locally is shown in preference to the server's logosurl.
        if(TextUtils.isEmpty(infoBean.localLogoPath)){
            Glide.with(this).load(infoBean.logosurl).into(imgLogo);
        }else{
            Glide.with(this).load(infoBean.localLogoPath).into(imgLogo);
        }
        tvArea.setText(infoBean.address);
        // An empty otype leaves the category view with whatever text it had before.
        if(!TextUtils.isEmpty(infoBean.otype)){
            String[] otypes = infoBean.otype.split(",");
            // split drops trailing empty strings, so an otype of only commas, such as ",,", yields
            // no elements and clears the view.
            if(otypes.length == 0){
                tvCategory.setText("");
            }else {
                String otypenames = "";
                for(String tp : otypes){
                    // Ids that CategoryUtil cannot name are skipped. Each known name is added with
                    // a trailing comma, which is cut off afterwards; for example, "1,3" with names
                    // A and C shows "A,C".
                    if(!TextUtils.isEmpty(CategoryUtil.getCategoryName(tp))){
                        otypenames += CategoryUtil.getCategoryName(tp) +",";
                    }
                }
                if(otypenames.length() > 0){
                    otypenames = otypenames.substring(0,otypenames.length() - 1);
                }
                tvCategory.setText(otypenames);
            }
        }

        // The picture count is the number of comma-separated entries, so "a,b,c" shows 3 pictures.
        // Local paths are counted first, then advertisingwallsurl. The video count is always the
        // literal 0.
        if(!TextUtils.isEmpty(infoBean.localWallPath)){
            String []pics = infoBean.localWallPath.split(",");
            tvPicVideo.setText(pics.length + "图片,0视频");
        }else{
            if(!TextUtils.isEmpty(infoBean.advertisingwallsurl)){
                String[] pics = infoBean.advertisingwallsurl.split(",");
                tvPicVideo.setText(pics.length + "图片,0视频");
            }else{
                tvPicVideo.setText("0图片,0视频");
            }
        }
        String orgInfo = infoBean.introduction;
        // Texts longer than 10 chars show their first 10 followed by "..."; texts of exactly 10
        // are shown whole. The length is counted in UTF-16 units.
        if (!TextUtils.isEmpty(orgInfo) && orgInfo.length() > 10) {
            orgInfo = infoBean.introduction.substring(0, 10) + "...";
        }
        tvOrgDesc.setText(orgInfo);

        String classInfo = infoBean.courseintroduction;
        if (!TextUtils.isEmpty(classInfo) && classInfo.length() > 10) {
            classInfo = infoBean.courseintroduction.substring(0, 10) + "...";
        }
        tvClassDesc.setText(classInfo);

        String chargeInfo = infoBean.tollintroduction;
        if (!TextUtils.isEmpty(chargeInfo) && chargeInfo.length() > 10) {
            chargeInfo = infoBean.tollintroduction.substring(0, 10) + "...";
        }
        tvChargeDesc.setText(chargeInfo);

        //特色标签
        try {
            // The tag field holds JSON array text. For example, ["a","b"] becomes "a,b". An empty
            // tag leaves the view unchanged.
            if(!TextUtils.isEmpty(infoBean.tag)){
                JSONArray jsonArray = new JSONArray(infoBean.tag);
                String tagStr = "";
                for(int i = 0;i < jsonArray.length();i++){
                    tagStr += jsonArray.get(i).toString() + ",";
                }
                // An empty array yields an empty string, so the trim is skipped.
                if(tagStr.length() > 0){
                    tagStr = tagStr.substring(0,tagStr.length() - 1);
                }
                tvTag.setText(tagStr);
            }
        }catch (Exception e){
            // If the tag text fails to parse, only the stack trace is printed and the tag view
            // keeps its previous text; the other views were already filled above.
            e.printStackTrace();
        }
    }
}
