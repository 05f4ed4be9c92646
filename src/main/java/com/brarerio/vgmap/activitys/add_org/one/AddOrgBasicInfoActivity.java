/*
 * Runs the first page of adding an organisation: the user types a name, an address and a phone
 * number, and picks a course category, a region and a GPS position through child screens started
 * for a result. Each result is written into a view's text and tag. The tag holds raw ids or names,
 * and the text holds what is shown. The GPS string is kept in the presenter's static gps field.
 * Every edit and result re-sends the five required field texts to TextViewUtil.tvBackground with
 * the next button. Pressing next validates the fields in order and hands the values to the
 * presenter, which builds the data and calls back toAddOrgBasicInfoThree to open the next page.
 */
package com.brarerio.vgmap.activitys.add_org.one;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.add_org.gps.GpsActivity;
import com.brarerio.vgmap.activitys.add_org.three.AddOrgBasicInforActivityThree;
import com.brarerio.vgmap.activitys.category_info.CategoryTagsActivity;
import com.brarerio.vgmap.activitys.location_select.LocationSelectActivity;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.data.AddOrgBasicInforData;
import com.brarerio.vgmap.event.AddOrgEvent;
import com.brarerio.vgmap.event.RxBus;
import com.brarerio.vgmap.utils.ContractUtils;
import com.brarerio.vgmap.utils.CoverLatlngUtil;
import com.brarerio.vgmap.utils.LocationUtils;
import com.brarerio.vgmap.utils.TextViewUtil;
import com.brarerio.vgmap.weigets.TopBar;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Description：增加机构基本信息第一页
 */

public class AddOrgBasicInfoActivity extends BaseActivity implements AddOrgBasicInfoContract.View {

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; they must
     * stay distinct from each other.
     */
    public static final int REQ_TAG = 1;
    public static final int REQ_GPS = 2;
    public static final int REQ_LOCATION = 3;
    public static final int REQ_CONTACT = 4;

    //一二三页钱传值标辞
   public static String ADD_ORG_BASIC_INFOR="addOrgBasicInforData";

    private AddOrgBasicInfoContract.Presenter mPresenter;
    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.et_org_name)
    EditText etOrgName;
    @BindView(R.id.tv_org_area)
    TextView tvOrgArea;
    @BindView(R.id.et_exp_address)
    EditText etAddress;
    @BindView(R.id.et_org_phone)
    EditText etOrgPhone;
    @BindView(R.id.rl_next)
    RelativeLayout rlNext;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_gps)
    TextView tvGps;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_contact)
    TextView tvContact;

    /**
     * Latitude and longitude of the region picked in the location screen; they stay 0 until a
     * region is picked and are forwarded to the GPS screen.
     */
    private double current_la;//当前项选择区域经纬度
    private double current_lo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_org_basic_infor_one;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Constructing the presenter calls setPresenter, which fills mPresenter; this must happen
        // before initCacheGps, which reads it.
        new AddOrgBasicInfoPresenter(this);
        rxBusRegister();
        initCacheGps();

        // Only the name and address boxes are watched; the phone box is not one of the five fields
        // passed to tvBackground.
        etAddress.addTextChangedListener(new EditOnclick());
        etOrgName.addTextChangedListener(new EditOnclick());

    }

    @Override
    protected String getTitleText() {
        return "增加机构-基本信息";
    }

    /**
     * 初始化 地址
     */
    private void initCacheGps() {
        // Prefills the region with the district saved by GpsManager, showing the formatted name
        // and keeping the raw name as the tag; on an empty value the area keeps its layout text.
        String districetName =mPresenter.getSaveDistrict();
        if(!TextUtils.isEmpty(districetName)){
            tvOrgArea.setText(LocationUtils.getFormedString(districetName));
            tvOrgArea.setTag(districetName);
        }
    }


    private void rxBusRegister() {
        // Any AddOrgEvent posted on the bus closes this page, and errors are ignored; the
        // subscription is registered under this activity so onDestroy can drop it.
        Subscription subscription = RxBus.getInstance().doSubscribe(AddOrgEvent.class, new Action1<AddOrgEvent>() {
            @Override
            public void call(AddOrgEvent addDeleteOrgEvent) {
                finish();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
        RxBus.getInstance().addSubscription(this, subscription);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored; the branches below read extras from data and assume it is
        // non-null whenever the result is OK.
        if (RESULT_OK == resultCode) {
            if (REQ_TAG == requestCode) {
                // The tag screen returns display names for the text and comma-separated ids for
                // the tag; the ids are what logicjudge sends on and what the tag screen gets back
                // as selectedIds.
                String names = data.getStringExtra("feedBackNames");
                String ids = data.getStringExtra("feedBackIds");
                tvTag.setText(names);
                tvTag.setTag(ids);

                TextViewUtil.tvBackground(new String[]{etOrgName.getText().toString(), tvTag.getText().toString()
                        , tvOrgArea.getText().toString()
                        , tvGps.getText().toString(), etAddress.getText().toString() }
                        , tvNext);
            } else if (REQ_GPS == requestCode) {
                // Missing coordinates read as 0.
                double la = data.getDoubleExtra("result_latitude", 0);//纬度
                double lo = data.getDoubleExtra("result_longitude", 0);//经度
                String address = data.getStringExtra("result_location");
                String distinct = data.getStringExtra("result_district");
                // The region is replaced only when the map screen reports a district; on this path
                // the tag holds the district name, not a code.
                if (!TextUtils.isEmpty(distinct)) {
                    tvOrgArea.setTag(distinct);
                    tvOrgArea.setText(LocationUtils.getFormedString(distinct));

                }

                // Stored longitude first: la 30.5 and lo 114.3 give "114.3,30.5", while the label
                // shows latitude first with N and E prefixes.
                AddOrgBasicInfoPresenter.gps = lo + "," + la;
                tvGps.setText("N" + CoverLatlngUtil.convertToSexagesimal(la) + ",E" + CoverLatlngUtil.convertToSexagesimal(lo));
                TextViewUtil.tvBackground(new String[]{etOrgName.getText().toString(), tvTag.getText().toString()
                        , tvOrgArea.getText().toString()
                        , tvGps.getText().toString(), etAddress.getText().toString() }
                        , tvNext);

            } else if (REQ_LOCATION == requestCode) {
                String name = data.getStringExtra("value");
                String id = data.getStringExtra("code");
                // Kept so a later GPS pick starts from the chosen region.
                current_la = data.getDoubleExtra("location_La", 0);
                current_lo = data.getDoubleExtra("location_Lo", 0);
                // Here the tag holds the region code returned as "code", so what the tag contains
                // depends on which screen set it last.
                tvOrgArea.setText(name);
                tvOrgArea.setTag(id);
                TextViewUtil.tvBackground(new String[]{etOrgName.getText().toString(), tvTag.getText().toString()
                        , tvOrgArea.getText().toString()
                        , tvGps.getText().toString(), etAddress.getText().toString() }
                        , tvNext);
            }else if (REQ_CONTACT == requestCode) {
                // An empty phone is taken to mean the contacts permission was refused; spaces are
                // stripped, so "123 456 78" becomes "12345678".
                if(!TextUtils.isEmpty(ContractUtils.readContract(this, data).phone)){
                    ContractUtils.ContractUser user= ContractUtils.readContract(this, data);
                    etOrgPhone.setText(user.phone.replace(" ",""));
                }else{
                    toastCenter("请开启读取手机联系人权限");
                }

            }


        }
    }

    @OnClick({R.id.tv_tag, R.id.tv_contact, R.id.tv_next,R.id.rl_location, R.id.rl_gps,R.id.tv_org_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tag:
                // Previously chosen ids are sent back so the tag screen can show them as selected.
                Intent intent = new Intent(this, CategoryTagsActivity.class);
                if (tvTag.getTag() != null) {
                    intent.putExtra("selectedIds", String.valueOf(tvTag.getTag()));
                }
                startActivityForResult(intent, REQ_TAG);
                break;
            case R.id.tv_contact:
                   ContractUtils.toContract(this,REQ_CONTACT);
                break;
            case R.id.tv_next:
                logicjudge();
                break;
            case R.id.rl_location:
                Intent intent2 = new Intent(this, LocationSelectActivity.class);
                startActivityForResult(intent2, REQ_LOCATION);
                break;
            case R.id.rl_gps:
                Intent intent3 = new Intent(this, GpsActivity.class);
                // The GPS screen gets the region text, the region tag when it is set, and the
                // stored region coordinates.
                intent3.putExtra("districtName", tvOrgArea.getText().toString());
                if (tvOrgArea.getTag() != null) {
                    intent3.putExtra("district", tvOrgArea.getTag().toString());
                }
                intent3.putExtra("location_La", current_la);
                intent3.putExtra("location_Lo", current_lo);
                startActivityForResult(intent3,REQ_GPS);
                break;
            default:
                break;


        }
    }
    /**
     * 提口机构
     */
    private void logicjudge() {
        // Checks run in this order and stop at the first failure, each with its own toast: GPS,
        // name, category ids, region (still showing the placeholder 请选择), and detailed address.
        // The phone is not checked, so an empty string is passed on.
        if (TextUtils.isEmpty(AddOrgBasicInfoPresenter.gps)) {
            toastCenter("请获取定位信息");
            return;
        } else if (TextUtils.isEmpty(etOrgName.getText().toString())) {
            toastCenter("请输入机构名称");
            return;
        } else if (tvTag.getTag() == null || TextUtils.isEmpty(tvTag.getTag().toString())) {
            toastCenter("请选择课程分类");
            return;
        } else if (TextUtils.equals("请选择", tvOrgArea.getText().toString())) {
            toastCenter("请选择所在地区");
            return;
        } else if (TextUtils.isEmpty(etAddress.getText().toString())) {
            toastCenter("请输入详细地址");
            return;
        } else {
            String oname = etOrgName.getText().toString();
            // Both lid and otype take the comma-separated category ids from the tag; district is
            // the region tag, which is either a name or a code.
            String lid = (String) tvTag.getTag();
            String district = (String) tvOrgArea.getTag();
            String address = etAddress.getText().toString();
            String contphone = etOrgPhone.getText().toString();
            String otype = (String) tvTag.getTag();
            mPresenter.logicjudge(oname, lid, district, address, contphone, otype);
        }
    }

    @Override
    public void setPresenter(AddOrgBasicInfoContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void toastCenter(@NonNull String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the bus subscription registered in rxBusRegister, so a later AddOrgEvent does not
        // reach a destroyed activity.
        RxBus.getInstance().unSubscribe(this);
    }


    /**
     * Description：编辑框监听
     */
    private class EditOnclick implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int before, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs after each keystroke in the name or address box and passes the same five field
            // texts as the result branches.
            TextViewUtil.tvBackground(new String[]{etOrgName.getText().toString(), tvTag.getText().toString()
                    , tvOrgArea.getText().toString()
                    , tvGps.getText().toString(), etAddress.getText().toString() }
                    , tvNext);
        }
    }


    @Override
    public void toAddOrgBasicInfoThree(@NonNull AddOrgBasicInforData addOrgBasicInforThreeData) {
        // The data object travels as an extra under ADD_ORG_BASIC_INFOR, so its type must be one
        // that an Intent can carry.
        Intent intent =new Intent(this,AddOrgBasicInforActivityThree.class);
        intent.putExtra(ADD_ORG_BASIC_INFOR,addOrgBasicInforThreeData);
        startActivity(intent);
    }
}
