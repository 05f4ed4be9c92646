/*
 * Collects a new organization's details on a form and submits them through the presenter. Parts of
 * the form are filled from picker activities for tags, GPS, region and phone contact, and their
 * results come back in onActivityResult. Each picker view shows display text but keeps the value
 * that is sent in its tag: the tag ids, the district code, or "longitude,latitude". submit reads
 * those tags, validates them and, after a confirm dialog, passes a SaleAddOrgData to the
 * presenter. On success the presenter calls sendAddSucceedEventAndFinish, which posts an
 * AddOrgEvent and closes the screen.
 */
package com.brarerio.vgmap.activitys.add_org.sale_add_org;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.add_org.gps.GpsActivity;
import com.brarerio.vgmap.activitys.category_info.CategoryTagsActivity;
import com.brarerio.vgmap.activitys.location_select.LocationSelectActivity;
import com.brarerio.vgmap.api.AddOrgApi;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.bean.AddOrgResponseBean;
import com.brarerio.vgmap.data.SaleAddOrgData;
import com.brarerio.vgmap.event.AddOrgEvent;
import com.brarerio.vgmap.event.RxBus;
import com.brarerio.vgmap.utils.CategoryUtil;
import com.brarerio.vgmap.utils.ContractUtils;
import com.brarerio.vgmap.utils.CoverLatlngUtil;
import com.brarerio.vgmap.utils.HUDUtils;
import com.brarerio.vgmap.utils.LocationUtils;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.weigets.IOSStyleDialog;
import com.brarerio.vgmap.weigets.TopBar;

public class SaleAddOrgActivity extends BaseActivity implements View.OnClickListener,SaleAddOrgContract.View{

    @BindView(R.id.et_org_name)
    EditText etName;
    @BindView(R.id.et_detail_location)
    EditText etDetailLocation;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_location)
    TextView tvLocation;

    @BindView(R.id.tv_gps)
    TextView tvGps;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_contact)
    TextView tvContact;

    @BindView(R.id.ckeckbox)
    CheckBox checkBox;

    @BindView(R.id.top_bar)
    TopBar topBar;

    public static final int REQ_TAG = 1;
    public static final int REQ_GPS = 2;
    public static final int REQ_LOCATION = 3;
    public static final int REQ_CONTACT = 4;

    /**
     * Set only from the GPS picker result and left at 0 until then; both feed the coordinates of
     * the success event.
     */
    private double latitude;//纬度
    private double longitude;//经度

    /**
     * Coordinates returned by the region picker, passed to GpsActivity as its starting point; 0
     * until a region is picked.
     */
    private double current_la;
    private double current_lo;

    private SaleAddOrgContract.Presenter mPresenter;
    /**
     * Replaced on every submit, so commit always sends the form as it was at the last validated
     * submit.
     */
    private SaleAddOrgData data = new SaleAddOrgData();
    private KProgressHUD hud;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_org;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The presenter's constructor calls setPresenter(this), which fills mPresenter;
        // initCacheGps below depends on that, so it must run after this line.
        new SaleAddOrgPresenter(this);
        hud = HUDUtils.create(this);
        initCacheGps();
        tvLocation.setOnClickListener(this);
        tvGps.setOnClickListener(this);
        tvTag.setOnClickListener(this);
        tvContact.setOnClickListener(this);
        topBar.getRightTextView().setOnClickListener(this);
    }

    @Override
    protected String getTitleText() {
        return "销售添加机构";
    }

    /**
     * Prefills the region from the district GpsManager has saved; the raw district goes in the tag
     * and a formatted form is shown as text.
     */
    private void initCacheGps(){
        String saveDistrict = mPresenter.getSaveDistrict();
        if(!TextUtils.isEmpty(saveDistrict)){
            tvLocation.setText(LocationUtils.getFormedString(saveDistrict));
            tvLocation.setTag(saveDistrict);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == tvTag) {
            Intent intnet = new Intent(this, CategoryTagsActivity.class);
            // Passes the ids already chosen so the tag picker can start from them.
            if(tvTag.getTag()!=null){
                intnet.putExtra("selectedIds",String.valueOf(tvTag.getTag()));
            }
            startActivityForResult(intnet, REQ_TAG);
        } else if (view == tvGps) {
            Intent intent = new Intent(this, GpsActivity.class);
            // The GPS picker gets the shown region name, its code when one is set, and the region
            // picker's coordinates.
            intent.putExtra("districtName", tvLocation.getText().toString());
            if(tvLocation.getTag()!=null){
                intent.putExtra("district", tvLocation.getTag().toString());
            }
            intent.putExtra("location_La", current_la);
            intent.putExtra("location_Lo", current_lo);
            startActivityForResult(intent, REQ_GPS);
        } else if (view == tvLocation) {
            startActivityForResult(new Intent(this, LocationSelectActivity.class),REQ_LOCATION);
        }else if(view == topBar.getRightTextView()){
            submit();
        } else if(view == tvContact){
            ContractUtils.toContract(this,REQ_CONTACT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers leave the form unchanged.
        if(RESULT_OK==resultCode){
            if(REQ_TAG == requestCode){
                // The ids come back as a comma-separated string; submit later splits it on commas.
                String names = data.getStringExtra("feedBackNames");
                String ids = data.getStringExtra("feedBackIds");
                tvTag.setText(names);
                tvTag.setTag(ids);
            }else if(REQ_GPS == requestCode){
                // A missing extra yields 0 for that coordinate.
                latitude = data.getDoubleExtra("result_latitude", 0);
                longitude = data.getDoubleExtra("result_longitude", 0);
                data.getStringExtra("result_location");
                String district = data.getStringExtra("result_district");
                Log.e("GpsReBack",String.valueOf(district));
                // An empty district from the GPS picker keeps the region chosen earlier.
                if(!TextUtils.isEmpty(district)){
                    tvLocation.setTag(district);
                    tvLocation.setText(LocationUtils.getFormedString(district));
                }

                // Shows both coordinates in sexagesimal form, while the tag stores longitude
                // first: latitude 39.9 and longitude 116.4 give the tag "116.4,39.9".
                tvGps.setText("N" + CoverLatlngUtil.convertToSexagesimal(latitude) + ",E"
                        + CoverLatlngUtil.convertToSexagesimal(longitude));
                tvGps.setTag(longitude + "," + latitude);
            }else if(REQ_LOCATION == requestCode){
                String value = data.getStringExtra("value");
                String code = data.getStringExtra("code");
                // These are kept for the next GPS pick; the submitted coordinates come only from
                // the GPS picker.
                current_la = data.getDoubleExtra("location_La", 0);
                current_lo = data.getDoubleExtra("location_Lo", 0);
                tvLocation.setText(value);
                tvLocation.setTag(code);
            }else if(REQ_CONTACT == requestCode){

                // An empty phone number is taken as lacking permission to read contacts, and a
                // toast asks the user to grant it.
                if(!TextUtils.isEmpty(ContractUtils.readContract(this,data).phone)){
                    ContractUtils.ContractUser user = ContractUtils.readContract(this, data);
                    etPhone.setText(user.phone.replace(" ",""));
                }else {
                    ToastUtil.toastCenter(this, "请开启读取手机联系人权限");
                }

            }
        }
    }

    /**
     * Builds a fresh SaleAddOrgData on every attempt so no field from an earlier attempt carries
     * over; testorg is set only when the checkbox is ticked.
     */
    private void submit(){
        data = new SaleAddOrgData();
        if(checkBox.isChecked()){
            data.testorg = AddOrgApi.TEST_ORG;
        }
        data.chancetype = AddOrgApi.CHANCE_TYPE_SALE;
        data.rbioname = etName.getText().toString();
        data.rbiotype = (String) tvTag.getTag();
        // Spaces are stripped, so "138 0000 0000" becomes "13800000000"; the phone is not checked
        // for emptiness.
        data.rbiphone = etPhone.getText().toString().replace(" ","");
        data.rbidistrict = (String) tvLocation.getTag();
        data.rbiaddress = etDetailLocation.getText().toString();
        data.rbigps = (String) tvGps.getTag();
        data.rbiintroduction = etDesc.getText().toString();

        if (!TextUtils.isEmpty(data.rbiotype)) {
            // The parent category of the first chosen id becomes bigtype: with ids "12,15", the
            // parent of "12" is used.
            data.bigtype = CategoryUtil.getFatherCategoryByChildId(data.rbiotype.split(",")[0]).getLid();
        }
        // The checks run in this order and only the first empty field is reported; the phone and
        // description are optional.
        if(TextUtils.isEmpty(data.rbioname)){
            Toast.makeText(this, "请填写机构名",
                    Toast.LENGTH_SHORT).show();
        }  else if (TextUtils.isEmpty(data.rbiotype)) {
            Toast.makeText(this, "请选择机构标签",
                    Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(data.rbidistrict)) {
            Toast.makeText(this, "请选择所在地区",
                    Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(data.rbiaddress)) {
            Toast.makeText(this, "请填写详细地址",
                    Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(data.rbigps)) {
            Toast.makeText(this, "请获取定位",
                    Toast.LENGTH_SHORT).show();
        } else {
            // Nothing is sent until the user confirms the dialog.
            new IOSStyleDialog(this, "您确认要提交吗？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    SaleAddOrgActivity.this.commit();
                }
            }).show();

        }
    }

    private void commit() {
        mPresenter.commit(data);
    }


    @Override
    public void setPresenter(SaleAddOrgContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Called by the presenter to show the progress HUD while a request runs and to hide it when it
     * ends.
     */
    @Override
    public void setHudShowing(boolean isShow) {
        if(isShow){
            hud.show();
        }else {
            hud.dismiss();
        }

    }

    @Override
    public void toastCenter(@NonNull String text) {
        ToastUtil.toastCenter(this,text);
    }

    @Override
    public void sendAddSucceedEventAndFinish(@NonNull AddOrgResponseBean response) {
        AddOrgEvent addOrgEvent = new AddOrgEvent(response.rbiid,longitude,latitude);
        RxBus.getInstance().post(addOrgEvent);
        finish();
    }
}
