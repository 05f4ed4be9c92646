/*
 * Shows an organization's basic profile and saves each edited field to the server. initComponents
 * reads the profile as JSON from the launching intent and draws it with showOrgInfo. onClick opens
 * one sub-editor per row with startActivityForResult. onActivityResult merges the returned values
 * into infoBean, sends only the changed fields through editOrgInfo, then redraws. Hide, show and
 * log-off go through the presenter, which answers through orgHidden, orgShow, orgDelete,
 * orgRequestDelete or error, and each of these closes the progress HUD. Leaving returns the
 * updated infoBean as JSON under ARG_BEAN.
 */
package com.brarerio.vgmap.activitys.complete_org_info.subview.base_info;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.add_org.gps.GpsActivity;
import com.brarerio.vgmap.activitys.category_info.CategoryTagsActivity;
import com.brarerio.vgmap.activitys.complete_org_info.subview.contact_infor.ContactInforActivity;
import com.brarerio.vgmap.activitys.complete_org_info.subview.manager.EditOrgManagerActivity;
import com.brarerio.vgmap.activitys.complete_org_info.subview.multiple_line.EditOrgInfoMultipleInputActivity;
import com.brarerio.vgmap.activitys.complete_org_info.subview.org_logo.EditOrgLogoActivity;
import com.brarerio.vgmap.activitys.complete_org_info.subview.signle_line.EditOrgInfoSignleInputActivity;
import com.brarerio.vgmap.activitys.location_select.LocationSelectActivity;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.OrgInfoBean;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.event.DeleteOrgEvent;
import com.brarerio.vgmap.event.OrgEditEvent;
import com.brarerio.vgmap.event.RxBus;
import com.brarerio.vgmap.utils.CategoryUtil;
import com.brarerio.vgmap.utils.LocationUtils;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.weigets.IOSStyleDialog;
import com.brarerio.vgmap.weigets.TopBar;

import java.text.DecimalFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompleteOrgBaseInfoActivity extends BaseActivity implements View.OnClickListener, CompleteOrgBaseInfoContract.View {

    /**
     * Intent extra key used both to read the JSON-encoded InfoBean in initComponents and to return
     * it in onBackPressed, so the caller and this screen share one key.
     */
    public static final String ARG_BEAN = "arg_bean";
    /**
     * Value of stustatus that selects the log-off warning saying that students are deleted as
     * well.
     */
    public static final String HAS_STU = "01";
    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.tv_org_name)
    TextView tvOrgName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_gps)
    TextView tvGps;
    @BindView(R.id.tv_user)
    TextView tvManager;
    @BindView(R.id.tv_detail_location)
    TextView tvDetailLocation;
    @BindView(R.id.ll_org_name)
    LinearLayout llOrgName;
    @BindView(R.id.rl_arrow)
    RelativeLayout rlArrow;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.ll_gps)
    LinearLayout llGps;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_detail_location)
    LinearLayout llDetailLocation;
    @BindView(R.id.ll_org_yc)
    LinearLayout llOrgYc;
    @BindView(R.id.ll_log_yc)
    LinearLayout llLogYc;
    @BindView(R.id.img_log_yc)
    ImageView imgLogYc;
    @BindView(R.id.tv_log_off)
    TextView tvLogOff;
    @BindView(R.id.rl_log_off)
    RelativeLayout rlLogOff;

    /**
     * Working copy of the profile: every edit is written here first and a partial copy is then
     * sent to the server. showOrgInfo replaces the whole object.
     */
    private OrgInfoBean.InfoBean infoBean;
    /**
     * Assigned only in setPresenter; initComponents builds the presenter with this view but keeps
     * no reference of its own, so this field is the only handle to it.
     */
    private CompleteOrgBaseInfoContract.Presenter mPresenter;
    private boolean orgHide = false;
    /**
     * Coordinates returned by the area picker (request 1) and passed to the GPS picker as its
     * starting point; both stay 0 until an area is picked.
     */
    private double current_la, current_lo;
    /**
     * Read from the "arg_ribid" extra and sent with every edit, hide and log-off request;
     * orgDelete also parses it as an int.
     */
    private String rbiid;
    /**
     * Shown before each presenter request and dismissed in every presenter callback, including
     * error.
     */
    private KProgressHUD hud;

    @Override
    protected void initComponents() {
        super.initComponents();
        // The presenter gets this view and is not stored here; mPresenter stays unset until
        // setPresenter is called.
        new CompleteOrgBaseInfoPresenter(this);
        hud = new KProgressHUD(this);

        // When the extra is absent, Gson returns null, so the check below skips drawing; onClick
        // and onActivityResult later create an empty bean in its place.
        infoBean = new Gson().fromJson(getIntent().getStringExtra(ARG_BEAN), OrgInfoBean.InfoBean.class);
        rbiid = getIntent().getStringExtra("arg_ribid");

        if (infoBean != null)
            showOrgInfo(infoBean);

        // Every row shares this activity as its listener, and onClick tells the rows apart by
        // reference.
        llOrgName.setOnClickListener(this);
        llArea.setOnClickListener(this);
        llCategory.setOnClickListener(this);
        llGps.setOnClickListener(this);
        rlArrow.setOnClickListener(this);
        llUser.setOnClickListener(this);
        llPhone.setOnClickListener(this);
        llDetailLocation.setOnClickListener(this);
        topBar.getLeftImage().setOnClickListener(this);
        tvLogOff.setOnClickListener(this);
        llLogYc.setOnClickListener(this);
    }

    @Override
    protected String getTitleText() {
        return "基本资料";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_complete_org_base_info;
    }

    /**
     * Each editor is started with its own request code, which onActivityResult maps back to the
     * fields it updates: 1 area, 2 GPS, 3 category, 5 name, 6 logo, 7 address, 8 contact, 9
     * manager.
     */
    @Override
    public void onClick(View view) {
        // An empty bean lets the editors open with null defaults instead of failing on field
        // access.
        if (infoBean == null)
            infoBean = new OrgInfoBean.InfoBean();

        if (view == llArea) {
            Intent intent = new Intent(this, LocationSelectActivity.class);
            intent.putExtra("arg_default", infoBean.district);
            startActivityForResult(intent, 1);
        } else if (view == llGps) {
            Intent intent = new Intent(this, GpsActivity.class);
            if (infoBean != null && !TextUtils.isEmpty(infoBean.gps)) {
                // gps is stored as "longitude,latitude", so index 1 is latitude and index 0 is
                // longitude; for example "116.4,39.9" sends la="39.9" and lo="116.4".
                String[] ss = infoBean.gps.split(",");
                intent.putExtra("la", ss[1]);
                intent.putExtra("lo", ss[0]);
                // showOrgInfo puts the raw district name in the area row's tag and the formatted
                // name in tvArea; both are passed only when an area is shown.
                if (!TextUtils.isEmpty(tvArea.getText())) {
                    intent.putExtra("districtName", tvArea.getText().toString());
                    intent.putExtra("district", llArea.getTag().toString());
                }
                intent.putExtra("address", infoBean.address);
                intent.putExtra("CorrectionErrorActivityFlg", true);
            }
            // Sent even when no gps is stored, so the picker can start from the last area-picker
            // location, or 0,0 if no area has been picked.
            intent.putExtra("location_La", current_la);
            intent.putExtra("location_Lo", current_lo);
            startActivityForResult(intent, 2);
        } else if (view == llOrgName) {
            Intent intent = new Intent(this, EditOrgInfoSignleInputActivity.class);
            intent.putExtra("arg_data", infoBean.oname);
            intent.putExtra("arg_title", "机构名称");
            startActivityForResult(intent, 5);
        } else if (view == rlArrow) {
            Intent intent = new Intent(this, EditOrgLogoActivity.class);
            // A locally chosen logo path takes precedence over the server's logourl.
            if (!TextUtils.isEmpty(infoBean.localLogoPath)) {
                intent.putExtra("arg_logo_url", infoBean.localLogoPath);
            } else {
                intent.putExtra("arg_logo_url", infoBean.logourl);
            }
            startActivityForResult(intent, 6);
        } else if (view == llDetailLocation) {
            Intent intent = new Intent(this, EditOrgInfoMultipleInputActivity.class);
            intent.putExtra("arg_title", "详细地址");
            intent.putExtra("arg_data", infoBean.address);
            startActivityForResult(intent, 7);
        } else if (view == llUser) {
            Intent intent = new Intent(this, EditOrgManagerActivity.class);
            intent.putExtra("arg_name", infoBean.manager);
            intent.putExtra("arg_phone", infoBean.managerphone);
            startActivityForResult(intent, 9);
        } else if (view == llCategory) {
            Intent intent = new Intent(this, CategoryTagsActivity.class);
            intent.putExtra("selectedIds", infoBean.otype);
            // The displayed names go along with the otype id string, so the picker receives both
            // the ids and the names.
            intent.putExtra("selectedNames", tvCategory.getText().toString());
            startActivityForResult(intent, 3);
        } else if (view == topBar.getLeftImage()) {
            onBackPressed();
        } else if (view == llPhone) {
            Intent intent = new Intent(this, ContactInforActivity.class);
            intent.putExtra("arg_data", infoBean.phone);
            intent.putExtra("phone", infoBean.phone);
            intent.putExtra("qq", infoBean.qqid);
            intent.putExtra("wechat", infoBean.wsid);
            startActivityForResult(intent, 8);
        } else if (view == tvLogOff) {
        } else if (view == llLogYc) {
            // "01" means hidden. A tap while hidden un-hides at once with "00"; otherwise
            // showLogYcDialog asks for confirmation before hiding.
            if (TextUtils.equals(infoBean.ishidden, "01")) {
                hud.show();
                mPresenter.setOrgHidden(UserRepository.getInstance().getAuthId(), rbiid, "00");
            } else {
                showLogYcDialog();
            }
        }
    }


    /*
     * 如果有学员则需要通知删除
     */
    private void showLogOffDialog() {
        String msg;
        final int flg;//1：信息全删 2：还有学生信息 3：申请删除
        // remarklev above 2 goes through an approval request (flg 3) whatever the student status.
        // Otherwise a stustatus equal to HAS_STU picks the warning that students are deleted too
        // (flg 2), and anything else gets plain deletion (flg 1).
        if (infoBean.remarklev > 2) {
            msg = "蔚来平台审核通过后才能成功注销，注销后，本机构将彻底被删除，您确认要注销该机构吗？";
            flg = 3;
        } else if (TextUtils.equals(infoBean.stustatus, HAS_STU)) {
            msg = "注销后，本机构将彻底被删除(包括管理平台的学员)，您确认要注销吗？";
            flg = 2;
        } else {
            msg = "注销后，本机构将彻底被删除，您确认要注销吗？";
            flg = 1;
        }
        IOSStyleDialog dialog = new IOSStyleDialog(this, "注销机构提示", msg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                hud.show();
                // Only flg 3 submits a request that orgRequestDelete answers. Flags 1 and 2 both
                // call setOrgOff with the same arguments, so they differ only in the message
                // shown.
                if (flg == 3) {
                    mPresenter.requestOrgOff(rbiid, infoBean.oname, infoBean.orgid, UserRepository.getInstance().getAuthId(), "", "", "00", "");
                } else {
                    mPresenter.setOrgOff(UserRepository.getInstance().getAuthId(), "01", rbiid, infoBean.oname, infoBean.orgid, "", "", "00", "");
                }
            }
        });

        dialog.show();
    }

    /**
     * 隐藏机构弹出框
     */
    private void showLogYcDialog() {
        // The confirm button dismisses the dialog, shows the HUD and asks the presenter to set
        // hidden to "01"; the cancel button only dismisses.
        IOSStyleDialog iosStyleDialog = new IOSStyleDialog(this,
                "开启暂时隐藏",
                "开启暂时隐藏后，地图上将隐藏您的机构图标，用户也无法通过搜索和附近推荐查找到该机构，但是不影响本机构粉丝正常浏览主页",
                "确认隐藏",
                "取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        hud.show();
                        mPresenter.setOrgHidden(UserRepository.getInstance().getAuthId(), rbiid, "01");
                    }
                }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        iosStyleDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor, or one returning no data, leaves infoBean and the screen unchanged.
        if (resultCode == RESULT_OK && data != null) {

            if (infoBean == null) {
                infoBean = new OrgInfoBean.InfoBean();
            }

            // bean carries only the fields changed by this result plus the identity fields copied
            // below, so the server receives a partial update; all other fields keep the bean's
            // defaults.
            OrgInfoBean.InfoBean bean = new OrgInfoBean.InfoBean();//用来编辑的bean.
            // identificationtype and orgid go into every partial update along with the edited
            // fields.
            bean.identificationtype = infoBean.identificationtype;
            bean.orgid = infoBean.orgid;

            if (3 == requestCode) {

                String temp = data.getStringExtra("feedBackIds");
                // A missing category result becomes "" rather than null, so clearing every tag is
                // saved as an empty otype.
                infoBean.otype = temp == null ? "" : temp;
                bean.otype = infoBean.otype;

                editOrgInfo(rbiid, bean);
            } else if (13 == requestCode) {
                infoBean.tollintroduction = data.getStringExtra("result_text");
                bean.tollintroduction = infoBean.tollintroduction;

                editOrgInfo(rbiid, bean);
            } else if (12 == requestCode) {
                infoBean.courseintroduction = data.getStringExtra("result_text");
                bean.courseintroduction = infoBean.courseintroduction;

                editOrgInfo(rbiid, bean);
            } else if (7 == requestCode) {
                infoBean.address = data.getStringExtra("result_text");
                bean.address = infoBean.address;

                editOrgInfo(rbiid, bean);
            } else if (2 == requestCode) {
                // Rebuilds gps in the same "longitude,latitude" order that onClick and showOrgInfo
                // split. A missing extra defaults to 0, so a result with only latitude 39.9 yields
                // "0.0,39.9".
                infoBean.gps = String.valueOf(data.getDoubleExtra("result_longitude", 0)) + "," + String.valueOf(data.getDoubleExtra("result_latitude", 0));
                infoBean.district = data.getStringExtra("result_district");
                bean.district = infoBean.district;
                bean.gps = infoBean.gps;

                editOrgInfo(rbiid, bean);
            } else if (5 == requestCode) {
                infoBean.oname = data.getStringExtra("result_text");
                bean.oname = infoBean.oname;

                editOrgInfo(rbiid, bean);
            } else if (6 == requestCode) {
                infoBean.localLogoPath = data.getStringExtra("result_img_path");
                bean.localLogoPath = infoBean.localLogoPath;

                editOrgInfo(rbiid, bean);
            } else if (1 == requestCode) {
                // The area picker returns district, province and city under "result_A", "result_p"
                // and "result_c". Its coordinates are kept only in current_la and current_lo for
                // the next GPS pick and are not saved.
                infoBean.district = data.getStringExtra("result_A");
                infoBean.rbiprovince = data.getStringExtra("result_p");
                infoBean.rbicity = data.getStringExtra("result_c");
                current_la = data.getDoubleExtra("location_La", 0d);
                current_lo = data.getDoubleExtra("location_Lo", 0d);
                bean.district = infoBean.district;
                bean.rbiprovince = infoBean.rbiprovince;
                bean.rbicity = infoBean.rbicity;

                editOrgInfo(rbiid, bean);
            } else if (8 == requestCode) {
                infoBean.phone = data.getStringExtra("phone");
                infoBean.qqid = data.getStringExtra("qq");
                infoBean.wsid = data.getStringExtra("wechat");
                bean.phone = infoBean.phone;
                bean.qqid = infoBean.qqid;
                bean.wsid = infoBean.wsid;

                editOrgInfo(rbiid, bean);
            } else if (9 == requestCode) {
                infoBean.manager = data.getStringExtra("result_name");
                infoBean.managerphone = data.getStringExtra("result_phone");
                // A manager entered by name and phone clears manageruid, and that null is sent
                // with the update.
                infoBean.manageruid = null;
                bean.manager = infoBean.manager;
                bean.managerphone = infoBean.managerphone;
                bean.manageruid = infoBean.manageruid;

                editOrgInfo(rbiid, bean);
            }
            // Redraws from infoBean right after the request is queued, without waiting for the
            // server, so the new value is shown whatever the save result.
            showOrgInfo(infoBean);
        }
    }

    //编辑机构信息
    private void editOrgInfo(final String rbiid, OrgInfoBean.InfoBean bean) {
        // The outcome is only reported by toast, and infoBean is not restored after a failed save.
        // On success, an OrgEditEvent carrying this rbiid is posted on RxBus so other screens can
        // react.
        mPresenter.editOrgInfo(rbiid, bean, new Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                BaseResponseBean responseBean = response.body();

                // A null body, which Retrofit gives for non-2xx responses, is reported as a failed
                // save with the status code.
                if (responseBean != null) {
                    if (responseBean.isSucceed()) {
                        ToastUtil.toastCenter(CompleteOrgBaseInfoActivity.this, "保存成功！");

                        RxBus.getInstance().post(new OrgEditEvent(rbiid));
                    } else {
                        ToastUtil.toastCenter(CompleteOrgBaseInfoActivity.this, "保存失败:".concat(responseBean.errmsg));
                    }
                } else {
                    ToastUtil.toastCenter(CompleteOrgBaseInfoActivity.this, "保存失败:".concat(String.valueOf(response.code())));
                }
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                ToastUtil.toastCenter(CompleteOrgBaseInfoActivity.this, "当前网络不可用或连接不到服务器");
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Returns infoBean as JSON under ARG_BEAN with RESULT_OK whenever the user leaves by back
        // or the top-bar image, even if nothing changed; a null infoBean is written as "null".
        Intent intent = new Intent();
        intent.putExtra(ARG_BEAN, new Gson().toJson(infoBean));
        setResult(RESULT_OK, intent);
        finish();
    }

    public void showOrgInfo(OrgInfoBean.InfoBean bean) {
        // infoBean is replaced even by null, and in that case nothing is redrawn.
        this.infoBean = bean;

        if (this.infoBean != null) {
            tvOrgName.setText(this.infoBean.oname);

            if (TextUtils.isEmpty(infoBean.localLogoPath)) {
                // Both caches are skipped, so a logo replaced under the same URL or path is
                // reloaded every time.
                Glide.with(this).load(this.infoBean.logosurl).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imgLogo);
            } else {
                Glide.with(this).load(this.infoBean.localLogoPath).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imgLogo);
            }

            // Joins the non-empty values among phone, QQ id and WeChat id with commas, in that
            // order. For example, phone "123" and wechat "abc" with no QQ shows "123,abc", and all
            // empty shows "".
            if (!TextUtils.isEmpty(infoBean.phone) && !TextUtils.isEmpty(infoBean.qqid)
                    && !TextUtils.isEmpty(infoBean.wsid)) {
                tvPhone.setText(infoBean.phone + "," + infoBean.qqid + "," + infoBean.wsid);
            } else if (TextUtils.isEmpty(infoBean.phone) && !TextUtils.isEmpty(infoBean.qqid)
                    && !TextUtils.isEmpty(infoBean.wsid)) {
                tvPhone.setText(infoBean.qqid + "," + infoBean.wsid);
            } else if (!TextUtils.isEmpty(infoBean.phone) && TextUtils.isEmpty(infoBean.qqid)
                    && !TextUtils.isEmpty(infoBean.wsid)) {
                tvPhone.setText(infoBean.phone + "," + infoBean.wsid);
            } else if (!TextUtils.isEmpty(infoBean.phone) && !TextUtils.isEmpty(infoBean.qqid)
                    && TextUtils.isEmpty(infoBean.wsid)) {
                tvPhone.setText(infoBean.phone + "," + infoBean.qqid);
            } else if (!TextUtils.isEmpty(infoBean.phone) && TextUtils.isEmpty(infoBean.qqid)
                    && TextUtils.isEmpty(infoBean.wsid)) {
                tvPhone.setText(infoBean.phone);
            } else if (TextUtils.isEmpty(infoBean.phone) && !TextUtils.isEmpty(infoBean.qqid)
                    && TextUtils.isEmpty(infoBean.wsid)) {
                tvPhone.setText(infoBean.qqid);
            } else if (TextUtils.isEmpty(infoBean.phone) && TextUtils.isEmpty(infoBean.qqid)
                    && !TextUtils.isEmpty(infoBean.wsid)) {
                tvPhone.setText(infoBean.wsid);
            } else {
                tvPhone.setText("");
            }

            String districtName = "";
            // Falls back from district to city to province, showing the most specific level that
            // is not empty.
            if (TextUtils.isEmpty(infoBean.district)) {
                if (TextUtils.isEmpty(infoBean.rbicity)) {
                    districtName = infoBean.rbiprovince;
                } else {
                    districtName = infoBean.rbicity;
                }
            } else {
                districtName = infoBean.district;
            }

            tvArea.setText(LocationUtils.getFormedString(districtName));
            // The tag keeps the unformatted name, which onClick passes to the GPS picker.
            llArea.setTag(districtName);

            if (!TextUtils.isEmpty(infoBean.gps)) {
                String[] ss = infoBean.gps.split(",");
                if (ss.length == 2) {
                    // "#.00" keeps two decimals, so "116.4074,39.9042" shows as
                    // "116.41°E,39.90°N". A value below 1 loses its leading zero: 0.5 shows as
                    // ".50".
                    DecimalFormat decimalFormat = new DecimalFormat("#.00");
                    String lataddr = null, lonaddr = null;
                    // A part that is not a number is caught here and leaves the previous GPS text
                    // in place; a gps value without exactly two parts is skipped the same way.
                    try {
                        lataddr = decimalFormat.format(Double.parseDouble(ss[1]));
                        lonaddr = decimalFormat.format(Double.parseDouble(ss[0]));
                        tvGps.setText(lonaddr + "\u00b0E," + lataddr + "\u00b0N");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // The manager line changes only when both name and phone are set; otherwise the
            // earlier text stays.
            if (!TextUtils.isEmpty(infoBean.manager) && !TextUtils.isEmpty(infoBean.managerphone)) {
                tvManager.setText(infoBean.manager + " " + infoBean.managerphone);
            }

            tvDetailLocation.setText(infoBean.address);
            tvCategory.setText(CategoryUtil.findCategoryByOtype(infoBean.otype));
        }
    }

    @Override
    public void setPresenter(CompleteOrgBaseInfoContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Called after a successful hide request. Shows the hidden icon and the hidden banner row, and
     * records ishidden as "01" so the next tap on that row un-hides.
     */
    @Override
    public void orgHidden() {//该机构是否所有人都能查看，也就是机构是否要暂时隐藏  01为隐藏
        hud.dismiss();
        imgLogYc.setImageResource(R.mipmap.yiyincang);
        llOrgYc.setVisibility(View.VISIBLE);
        infoBean.ishidden = "01";
    }

    /**
     * Called after a successful un-hide request. Records "00", so the next tap on that row opens
     * the hide confirmation again, and removes the hidden banner.
     */
    @Override
    public void orgShow() {//该机构是否所有人都能查看，也就是机构是否要暂时隐藏  01为隐藏
        hud.dismiss();
        infoBean.ishidden = "00";
        ToastUtil.makeText(this, "机构已对外开放", Toast.LENGTH_LONG).show();
        imgLogYc.setImageResource(R.mipmap.weiyincang);
        llOrgYc.setVisibility(View.GONE);
    }

    /**
     * Shared failure path for every presenter request: closes the HUD and shows the message in the
     * middle of the screen.
     */
    @Override
    public void error(String errMsg) {
        hud.dismiss();
        ToastUtil.toastCenter(this, errMsg);
    }

    /**
     * Posts a DeleteOrgEvent with rbiid parsed as an int, so rbiid must be a decimal integer
     * string here. The activity then closes without setting a result, unlike onBackPressed.
     */
    @Override
    public void orgDelete() {
        hud.dismiss();
        ToastUtil.makeText(this, "机构已注销", Toast.LENGTH_LONG).show();
        RxBus.getInstance().post(new DeleteOrgEvent(Integer.parseInt(rbiid)));
        finish();
    }

    /**
     * Keeps the screen open but hides the log-off row and the hidden banner while the deletion
     * request waits for approval.
     */
    @Override
    public void orgRequestDelete() {
        hud.dismiss();
        ToastUtil.toastRedBackgroundHint(this, "提交成功！我们将尽快为您审核", Toast.LENGTH_LONG).show();
        rlLogOff.setVisibility(View.GONE);
        llOrgYc.setVisibility(View.GONE);
    }
}
