/*
 * Shows an existing organization, received as JSON in ARG_BEAN with its id in "arg_ribid", and
 * lets each field be edited in a dedicated sub-screen. A click launches the editor with a numeric
 * request code. onActivityResult writes the returned values into infoBean and copies only those
 * fields into a fresh upload bean. It sends that bean at once via editOrgInfo, then redraws every
 * view with showOrgInfo. A successful save posts an OrgEditEvent. Going back returns the locally
 * edited bean as JSON with RESULT_OK, whether or not the saves succeeded.
 */
package com.brarerio.vgmap.activitys.complete_org_info_v2;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.add_org.GpsActivity;
import com.brarerio.vgmap.activitys.category_info.CategoryTagsActivity;
import com.brarerio.vgmap.activitys.complete_org_info_v2.subview.contact_infor.ContactInforActivity;
import com.brarerio.vgmap.activitys.complete_org_info_v2.subview.manager.EditOrgManagerActivity;
import com.brarerio.vgmap.activitys.complete_org_info_v2.subview.multiple_line.EditOrgInfoMultipleInputActivity;
import com.brarerio.vgmap.activitys.complete_org_info_v2.subview.org_logo.EditOrgLogoActivity;
import com.brarerio.vgmap.activitys.complete_org_info_v2.subview.signle_line.EditOrgInfoSignleInputActivity;
import com.brarerio.vgmap.activitys.location_select.LocationSelectActivity;
import com.brarerio.vgmap.base.MVVMActivity;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.OrgInfoBean;
import com.brarerio.vgmap.event.OrgEditEvent;
import com.brarerio.vgmap.event.RxBus;
import com.brarerio.vgmap.utils.CategoryUtil;
import com.brarerio.vgmap.utils.LocationUtils;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.viewmodel.CompleteOrgViewModel;
import com.brarerio.vgmap.weigets.TopBar;

import java.text.DecimalFormat;

import retrofit2.Call;
import retrofit2.Response;

public class CompleteOrgBaseInfoActivity extends MVVMActivity<CompleteOrgViewModel>
        implements View.OnClickListener {

    @BindView(R.id.top_bar)
    TopBar topBar;

    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.tv_org_name)
    TextView tvOrgName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_detail_location)
    TextView tvDetailLocation;
    @BindView(R.id.tv_gps)
    TextView tvGps;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_user)
    TextView tvManager;

    /**
     * Local copy of the organization, changed by every edit result and returned by onBackPressed.
     * It can start null and is then created empty by onClick or onActivityResult.
     */
    private OrgInfoBean.InfoBean infoBean;
    /**
     * Organization id sent with every partial update.
     */
    private String rbiid;

    public static final String ARG_BEAN = "arg_bean";

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // If the extra is missing, Gson yields null, infoBean stays null and no fields are filled
        // in.
        infoBean = new Gson().fromJson(getIntent().getStringExtra(ARG_BEAN), OrgInfoBean.InfoBean.class);
        rbiid = getIntent().getStringExtra("arg_ribid");
        if (infoBean != null) {
            showOrgInfo(infoBean);
        }

        tvOrgName.setOnClickListener(this);
        tvArea.setOnClickListener(this);
        tvCategory.setOnClickListener(this);
        tvGps.setOnClickListener(this);
        imgLogo.setOnClickListener(this);
        tvManager.setOnClickListener(this);
        tvPhone.setOnClickListener(this);
        tvDetailLocation.setOnClickListener(this);

        // The back arrow goes through onBackPressed, so the edited bean is returned instead of the
        // screen just closing.
        topBar.getLeftImage().setOnClickListener(this);
    }

    @Override
    protected CompleteOrgViewModel initViewModel() {
        return ViewModelProviders.of(this).get(CompleteOrgViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_complete_org_base_info;
    }

    @Override
    public void onClick(View v) {
        // Guarantees the branches below can read fields; a new empty bean has all fields null.
        if (infoBean == null) {
            infoBean = new OrgInfoBean.InfoBean();
        }
        if (v == tvArea) {
            Intent it = new Intent(this, LocationSelectActivity.class);
            it.putExtra("arg_default", infoBean.district);
            // Request codes 1, 2, 3, 5, 6, 7, 8 and 9 are matched in onActivityResult; 12 and 13
            // are handled there but never launched here.
            startActivityForResult(it, 1);

        } else if (v == tvGps) {
            Intent it = new Intent(this, GpsActivity.class);

            if (infoBean != null && !TextUtils.isEmpty(infoBean.gps)){
                // gps is stored as "longitude,latitude", so index 1 is latitude, e.g. "121.5,31.2"
                // sends la "31.2" and lo "121.5" as strings.
                String[] array = infoBean.gps.split(",");
                it.putExtra("la",array[1]);
                it.putExtra("lo",array[0]);

                it.putExtra("address",infoBean.address);

                //是否需要打勾
                it.putExtra("CorrectionErrorActivityFlg",true);
            }

            startActivityForResult(it, 2);

        } else if (v == tvOrgName) {
            Intent it = new Intent(this, EditOrgInfoSignleInputActivity.class);
            it.putExtra("arg_data", infoBean.oname);
            it.putExtra("arg_title", "机构名称");
            startActivityForResult(it, 5);

        } else if (v == imgLogo) {
            Intent it = new Intent(this, EditOrgLogoActivity.class);

            // A logo picked in this session (localLogoPath) takes precedence over the server
            // logourl.
            if (!TextUtils.isEmpty(infoBean.localLogoPath)) {
                it.putExtra("arg_logo_url",infoBean.localLogoPath);
            } else {
                it.putExtra("arg_logo_url", infoBean.logourl);
            }

            startActivityForResult(it, 6);

        } else if (v == tvDetailLocation) {
            Intent it = new Intent(this, EditOrgInfoMultipleInputActivity.class);
            it.putExtra("arg_title", "详细地址");
            it.putExtra("arg_data", infoBean.address);
            startActivityForResult(it, 7);

        } else if (v == tvManager) {
            Intent it = new Intent(this, EditOrgManagerActivity.class);
            it.putExtra("arg_name", infoBean.manager);
            it.putExtra("arg_phone", infoBean.managerphone);
            startActivityForResult(it, 9);

        } else if (v == tvCategory) {
            Intent it = new Intent(this, CategoryTagsActivity.class);
            // Sends the current ids and the displayed names so the tag screen can preselect them.
            it.putExtra("selectedIds", infoBean.otype);
            it.putExtra("selectedNames",tvCategory.getText().toString());
            startActivityForResult(it, 3);

        } else if (v == topBar.getLeftImage()) {
            onBackPressed();

        } else if (v == tvPhone) {
            Intent it = new Intent(this, ContactInforActivity.class);
            it.putExtra("arg_data", infoBean.phone);
            it.putExtra("phone", infoBean.phone);
            it.putExtra("qq", infoBean.qqid);
            it.putExtra("wechat", infoBean.wsid);
            startActivityForResult(it, 8);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled editors or a null intent leave both the local bean and the server untouched.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (infoBean == null) {
                infoBean = new OrgInfoBean.InfoBean();
            }

            // Starts with every field null and receives only the fields this result changed, so
            // each request carries just one field group.
            OrgInfoBean.InfoBean upLoadBean = new OrgInfoBean.InfoBean();

            if (3 == requestCode) {
                infoBean.otype = data.getStringExtra("feedBackIds");
                upLoadBean.otype = infoBean.otype;
                editOrgInfo(rbiid, upLoadBean);

            }else if (13 == requestCode) {
                infoBean.tollintroduction = data.getStringExtra("result_text");
                upLoadBean.tollintroduction = infoBean.tollintroduction;
                editOrgInfo(rbiid, upLoadBean);

            }else if (12 == requestCode) {
                infoBean.courseintroduction = data.getStringExtra("result_text");
                upLoadBean.courseintroduction = infoBean.courseintroduction;
                editOrgInfo(rbiid, upLoadBean);

            } else if (7 == requestCode) {
                infoBean.address = data.getStringExtra("result_text");
                upLoadBean.address = infoBean.address;
                editOrgInfo(rbiid, upLoadBean);

            } else if (2 == requestCode) {
                // Rebuilds the "longitude,latitude" string, e.g. lo=121.5, la=31.2 gives
                // "121.5,31.2"; a missing extra becomes 0.0.
                infoBean.gps = String.valueOf(data.getDoubleExtra("result_longitude", 0))
                        .concat(",")
                        .concat(String.valueOf(data.getDoubleExtra("result_latitude", 0)));

                upLoadBean.gps = infoBean.gps;
                editOrgInfo(rbiid, upLoadBean);

            } else if (5 == requestCode) {
                infoBean.oname = data.getStringExtra("result_text");
                upLoadBean.oname = infoBean.oname;
                editOrgInfo(rbiid, upLoadBean);

            } else if (6 == requestCode) {
                infoBean.localLogoPath = data.getStringExtra("result_img_path");
                upLoadBean.localLogoPath = infoBean.localLogoPath;
                editOrgInfo(rbiid, upLoadBean);

            } else if (1 == requestCode) {
                infoBean.district = data.getStringExtra("result_A");
                infoBean.rbiprovince = data.getStringExtra("result_p");
                infoBean.rbicity = data.getStringExtra("result_c");

                upLoadBean.district = infoBean.district;
                upLoadBean.rbiprovince = infoBean.rbiprovince;
                upLoadBean.rbicity = infoBean.rbicity;

                editOrgInfo(rbiid, upLoadBean);

            } else if (8 == requestCode) {
                infoBean.phone = data.getStringExtra("phone");
                infoBean.qqid = data.getStringExtra("qq");
                infoBean.wsid = data.getStringExtra("wechat");

                upLoadBean.phone = infoBean.phone;
                upLoadBean.qqid= infoBean.qqid;
                upLoadBean.wsid= infoBean.wsid;

                editOrgInfo(rbiid, upLoadBean);

            } else if (9 == requestCode) {
                infoBean.manager = data.getStringExtra("result_name");
                infoBean.managerphone = data.getStringExtra("result_phone");
                // manageruid is set to null locally and uploaded as null together with the new
                // name and phone.
                infoBean.manageruid = null;

                upLoadBean.manager= infoBean.manager;
                upLoadBean.managerphone= infoBean.managerphone;
                upLoadBean.manageruid= infoBean.manageruid;

                editOrgInfo(rbiid, upLoadBean);
            }

            // Runs after every OK result, before the server answers. A failed save shows a toast
            // but the screen and infoBean keep the new values.
            showOrgInfo(infoBean);
        }
    }

    /**
     * The infoBean parameter shadows the field; here it is the partial upload bean, not the full
     * local copy.
     */
    private void editOrgInfo(String rbiid, OrgInfoBean.InfoBean infoBean) {
        mViewModel.editOrgInfo(rbiid, infoBean, new retrofit2.Callback<BaseResponseBean>() {
            @Override
            public void onResponse(Call<BaseResponseBean> call,
                                   Response<BaseResponseBean> response) {
                BaseResponseBean bean = response.body();

                // A null body reports the HTTP message and a server failure reports errmsg, both
                // prefixed and shown as a toast.
                if (bean != null && bean.isSucceed()) {
                    RxBus.getInstance().post(new OrgEditEvent());
                } else {
                    ToastUtil.toastCenter(CompleteOrgBaseInfoActivity.this, "保存失败:".concat(bean == null ? response.message() : bean.errmsg));
                }
            }

            @Override
            public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                ToastUtil.toastCenter(CompleteOrgBaseInfoActivity.this, t.getMessage());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Always finishes with RESULT_OK and the current infoBean serialized, so the caller
        // receives local edits even when uploads failed.
        Intent it = new Intent();
        it.putExtra(ARG_BEAN, new Gson().toJson(infoBean));
        setResult(Activity.RESULT_OK, it);
        finish();
    }

    /**
     * Also replaces the field with the given bean. A null bean leaves every view as it was.
     */
    public void showOrgInfo(OrgInfoBean.InfoBean bean) {
        infoBean = bean;
        if (infoBean != null) {
            tvOrgName.setText(infoBean.oname);

            // Without a local path the image loads from logosurl, while the logo editor is given
            // logourl.
            if (TextUtils.isEmpty(infoBean.localLogoPath)) {
                Glide.with(this).load(infoBean.logosurl).into(imgLogo);
            } else {
                Glide.with(this).load(infoBean.localLogoPath).into(imgLogo);
            }

            /** 手机,QQ,微信 */
            if (!TextUtils.isEmpty(infoBean.phone) && !TextUtils.isEmpty(infoBean.qqid) && !TextUtils.isEmpty(infoBean.wsid)) {
                // This branch and the following ones join whichever of phone, qqid and wsid are
                // non-empty, in that order and separated by commas. For example, an empty phone,
                // qq "123" and wechat "abc" give "123,abc"; all empty gives empty text.
                tvPhone.setText(infoBean.phone.concat(",").concat(infoBean.qqid).concat(",").concat(infoBean.wsid));

            } else if (TextUtils.isEmpty(infoBean.phone) && !TextUtils.isEmpty(infoBean.qqid) && !TextUtils.isEmpty(infoBean.wsid)) {
                tvPhone.setText(infoBean.qqid.concat(",").concat(infoBean.wsid));
            } else if (!TextUtils.isEmpty(infoBean.phone) && TextUtils.isEmpty(infoBean.qqid) && !TextUtils.isEmpty(infoBean.wsid)) {
                tvPhone.setText(infoBean.phone.concat(",").concat(infoBean.wsid));
            } else if (!TextUtils.isEmpty(infoBean.phone) && !TextUtils.isEmpty(infoBean.qqid) && TextUtils.isEmpty(infoBean.wsid)) {
                tvPhone.setText(infoBean.phone.concat(",").concat(infoBean.qqid));
            } else if (!TextUtils.isEmpty(infoBean.phone) && TextUtils.isEmpty(infoBean.qqid) && TextUtils.isEmpty(infoBean.wsid)) {
                tvPhone.setText(infoBean.phone);
            } else if (TextUtils.isEmpty(infoBean.phone) && !TextUtils.isEmpty(infoBean.qqid) && TextUtils.isEmpty(infoBean.wsid)) {
                tvPhone.setText(infoBean.qqid);
            } else if (TextUtils.isEmpty(infoBean.phone) && TextUtils.isEmpty(infoBean.qqid) && !TextUtils.isEmpty(infoBean.wsid)) {
                tvPhone.setText(infoBean.wsid);
            } else {
                tvPhone.setText("");
            }

            tvArea.setText(LocationUtils.getFormedString(infoBean.district));

            // Only a value with exactly two comma parts is shown, longitude first with two
            // decimals. For example, "121.5,31.2" shows as "121.50°E,31.20°N", and "#.00" turns
            // 0.5 into ".50". A parse error is printed and the old text stays.
            if (!TextUtils.isEmpty(infoBean.gps)){
                String[] gpss = infoBean.gps.split(",");
                if (gpss.length == 2) {
                    DecimalFormat format = new DecimalFormat("#.00");
                    try {
                        String la = format.format(Double.parseDouble(gpss[1]));
                        String lo = format.format(Double.parseDouble(gpss[0]));
                        tvGps.setText(lo+"°E,".concat(la)+"°N");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // The manager line is updated only when both name and phone are present; otherwise the
            // previous text remains.
            if (!TextUtils.isEmpty(infoBean.manager) && !TextUtils.isEmpty(infoBean.managerphone)) {
                tvManager.setText(infoBean.manager+" "+infoBean.managerphone);
            }

            tvDetailLocation.setText(infoBean.address);

            if (!TextUtils.isEmpty(infoBean.otype)) {

                // An otype made only of commas, such as ",", splits to an empty array and clears
                // the text.
                String[] otypes = infoBean.otype.split(",");
                if (otypes.length != 0) {
                    String otypenames="";

                    for (String tp : otypes) {
                        // Each id is looked up and joined with a trailing comma that is trimmed
                        // afterwards, e.g. "12,15" gives "NameA,NameB". If any id has no name, the
                        // whole method returns and the category text keeps its earlier value.
                        if (!TextUtils.isEmpty(CategoryUtil.getCategoryName(tp))) {
                            otypenames = otypenames.concat(CategoryUtil.getCategoryName(tp)).concat(",");
                        } else {
                            return;
                        }
                    }

                    if (otypenames.length() > 0) {
                        otypenames = otypenames.substring(0, otypenames.length() - 1);
                    }

                    tvCategory.setText(otypenames);
                }else {
                    tvCategory.setText("");
                }
            }
        }
    }
}
