/*
 * Lets the user enter a new organization (name, tags, district, detailed address, GPS point, phone
 * and description) and submits it through the view model. Clicks open picker screens, and each
 * result comes back through onActivityResult. The result is stored as display text on a view, plus
 * a view tag holding the id, code or coordinate string that is actually submitted. submit() copies
 * the views into the shared data object, validates it and asks for confirmation. commit() then
 * sends it, and on success posts an AddOrgEvent and closes the screen.
 */
package com.brarerio.vgmap.activitys.add_org;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.category_info.CategoryTagsActivity;
import com.brarerio.vgmap.activitys.location_select.LocationSelectActivity;
import com.brarerio.vgmap.api.AddOrgApi;
import com.brarerio.vgmap.base.MVVMActivity;
import com.brarerio.vgmap.bean.AddOrgResponseBean;
import com.brarerio.vgmap.data.SaleAddOrgData;
import com.brarerio.vgmap.event.AddOrgEvent;
import com.brarerio.vgmap.event.RxBus;
import com.brarerio.vgmap.domain.GpsManager;
import com.brarerio.vgmap.utils.CategoryUtil;
import com.brarerio.vgmap.utils.ContractUtils;
import com.brarerio.vgmap.utils.CoverLatlngUtil;
import com.brarerio.vgmap.utils.HUDUtils;
import com.brarerio.vgmap.utils.LocationUtils;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.viewmodel.SaleAddOrgViewModel;
import com.brarerio.vgmap.weigets.IOSStyleDialog;
import com.brarerio.vgmap.weigets.TopBar;

import retrofit2.Call;
import retrofit2.Response;

public class SaleAddOrgActivity extends MVVMActivity<SaleAddOrgViewModel> implements
        View.OnClickListener {

    /**
     * Request codes that tell onActivityResult which picker returned; REQ_CONTACT is handed to
     * ContractUtils.toContract, so the contact result arrives under it.
     */
    public static final int REQ_TAG = 1;
    public static final int REQ_GPS = 2;

    public static final int REQ_LOCATION = 3;

    public static final int REQ_CONTACT = 4;

    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.et_org_name)
    EditText etName;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_gps)
    TextView tvGps;
    @BindView(R.id.et_detail_location)
    EditText etDetailLocation;
    @BindView(R.id.et_desc)
    EditText etDesc;

    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ckeckbox)
    CheckBox checkBox;

    /**
     * Created in onViewBindFinish; shown when commit starts and dismissed in both the success and
     * failure callbacks.
     */
    KProgressHUD hud;
    /**
     * One instance is reused across submit attempts; each submit overwrites every field it sets.
     */
    SaleAddOrgData data = new SaleAddOrgData();

    GpsManager gpsManager;

    /**
     * Coordinates from the last GPS pick, 0 until a REQ_GPS result arrives; commit passes them in
     * the AddOrgEvent.
     */
    double la;
    double lo;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_add_org;
    }

    @Override
    protected SaleAddOrgViewModel initViewModel() {
        return ViewModelProviders.of(this).get(SaleAddOrgViewModel.class);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();

        hud = HUDUtils.create(this);
        gpsManager = new GpsManager(this);
        // Must run after gpsManager is created, since it reads the saved district from it.
        initCacheGps();
        tvLocation.setOnClickListener(this);
        tvGps.setOnClickListener(this);
        tvTag.setOnClickListener(this);
        tvContact.setOnClickListener(this);
        topBar.getRightTextView().setOnClickListener(this);
    }

    /**
     * Prefills the district from the saved code and stores the code in the view tag, which submit
     * reads as rbidistrict. With no saved code the tag stays null, so validation asks the user to
     * pick a district.
     */
    private void initCacheGps(){
        String districtCode = gpsManager.getSaveDistrict();
        if(!TextUtils.isEmpty(districtCode)){
            tvLocation.setText(LocationUtils.getFormedString(districtCode));
            tvLocation.setTag(districtCode);
        }

    }


    @Override
    public void onClick(View v) {
        if (v == tvTag) {
            Intent it = new Intent(this, CategoryTagsActivity.class);
            // Passes the currently chosen ids so the tag screen starts with them selected.
            if(tvTag.getTag() != null) {
                it.putExtra("selectedIds", String.valueOf(tvTag.getTag()));
            }
            startActivityForResult(it, REQ_TAG);

        } else if (v == tvGps) {
            Intent it = new Intent(this, GpsActivity.class);
            startActivityForResult(it, REQ_GPS);
        } else if (v == tvLocation) {
            Intent it = new Intent(this, LocationSelectActivity.class);
            startActivityForResult(it, REQ_LOCATION);
        } else if (v == topBar.getRightTextView()) {
            submit();
        } else if (v == tvContact) {
            ContractUtils.toContract(this, REQ_CONTACT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result code is ignored, so cancelling a picker keeps the earlier values.
        if (Activity.RESULT_OK == resultCode) {
            if (REQ_TAG == requestCode) {
                String name = data.getStringExtra("feedBackNames");
                String ids = data.getStringExtra("feedBackIds");
                tvTag.setText(name);
                tvTag.setTag(ids);
            } else if (REQ_GPS == requestCode) {
                la = data.getDoubleExtra("result_latitude", 0);
                lo = data.getDoubleExtra("result_longitude", 0);
                String location = data.getStringExtra("result_location");
                // The tag holds longitude first, then latitude, e.g. la=31.2, lo=121.5 gives tag
                // "121.5,31.2". The display always uses the N and E prefixes, whatever the signs
                // are.
                tvGps.setText("N"+CoverLatlngUtil.convertToSexagesimal(la)+",E"+CoverLatlngUtil.convertToSexagesimal(lo));
                tvGps.setTag(lo + "," + la);
                // The address text returned by the GPS screen replaces whatever the user typed as
                // the detailed address.
                etDetailLocation.setText(location);

            } else if (REQ_LOCATION == requestCode) {
                String locationName = data.getStringExtra("value");
                String locationId = data.getStringExtra("code");
                tvLocation.setText(locationName);
                tvLocation.setTag(locationId);

            } else if (REQ_CONTACT == requestCode) {
                ContractUtils.ContractUser user = ContractUtils.readContract(this, data);
                // Only the phone number of the chosen contact is used.
                etPhone.setText(user.phone);
            }
        }
    }

    private void submit() {
        // When unchecked, testorg is reset to the default of a fresh SaleAddOrgData, so an earlier
        // checked attempt does not carry over.
        if (checkBox.isChecked()) {
            this.data.testorg = AddOrgApi.TEST_ORG;
        } else {
            this.data.testorg = new SaleAddOrgData().testorg;
        }

        data.chancetype = AddOrgApi.CHANCE_TYPE_SALE;

        data.rbioname = etName.getText().toString();
        data.rbiotype = (String) tvTag.getTag();
        // Spaces are stripped, e.g. "138 0000 0000" becomes "13800000000".
        data.rbiphone = etPhone.getText().toString().replace(" ","");
        data.rbidistrict = (String) tvLocation.getTag();
        data.rbiaddress = etDetailLocation.getText().toString();
        data.rbigps = (String) tvGps.getTag();
        data.rbiintroduction = etDesc.getText().toString();

        // bigtype is taken from the parent of the first tag id, e.g. "12,15" uses "12". It runs
        // before validation; with no tags, bigtype keeps whatever value it held before.
        if (!TextUtils.isEmpty(data.rbiotype)) {
            data.bigtype = CategoryUtil.getFatherCategoryByChildId(data.rbiotype.split
                    (",")[0]).getLid();
        }

        // Checks run in this order and only the first missing field gets a toast. Phone and
        // description are not required.
        if (TextUtils.isEmpty(data.rbioname)) {
            Toast.makeText(this, "请填写机构名", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(data.rbiotype)) {
            Toast.makeText(this, "请选择机构标签", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(data.rbidistrict)) {
            Toast.makeText(this, "请选择所在地区", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(data.rbiaddress)) {
            Toast.makeText(this, "请填写详细地址", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(data.rbigps)) {
            Toast.makeText(this, "请获取定位", Toast.LENGTH_SHORT).show();
        } else {
            // commit runs only after the user confirms the dialog.
            new IOSStyleDialog(this, "您确认要提交吗？", (dialog, which) -> commit()).show();
        }
    }

    private void commit() {
        hud.show();
        mViewModel.addOrg(data, new retrofit2.Callback<AddOrgResponseBean>() {
            @Override
            public void onResponse(Call<AddOrgResponseBean> call, Response<AddOrgResponseBean>
                    response) {

                // A null body shows the HTTP status message instead of a server error message.
                AddOrgResponseBean bean = response.body();
                hud.dismiss();
                if (bean == null) {
                    ToastUtil.toastCenter(SaleAddOrgActivity.this, response.message());
                    return;
                }
                if (bean.isSucceed()) {
                    ToastUtil.toastCenter(SaleAddOrgActivity.this, "添加成功!");
                    // Carries the server-assigned rbiid and the picked coordinates to RxBus
                    // subscribers.
                    AddOrgEvent event = new AddOrgEvent(bean.rbiid, lo, la);
                    RxBus.getInstance().post(event);
                    finish();
                } else {
                    ToastUtil.toastCenter(SaleAddOrgActivity.this, bean.errmsg);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                hud.dismiss();
                ToastUtil.toastCenter(SaleAddOrgActivity.this, t.getLocalizedMessage());
            }
        });
    }
}
