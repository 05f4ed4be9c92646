/*
 * Shows one organization's detail card above a list of student calls for it. init parses the
 * organization from the JSON intent extra, fills the header views from it in initView, then adds a
 * CallDetailFragment and passes it the id, name, type, call count and org id from the other
 * extras. When the activity is destroyed it posts a RefreshCallDetialEvent on RxBus.
 * OrgCallDetailFragment listens for that event and reloads its list, so counts changed here show
 * up when the user goes back.
 */
package com.brarerio.vgmap.activitys.call_detial;

import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.event.RefreshCallDetialEvent;
import com.brarerio.vgmap.event.RxBus;
import com.brarerio.vgmap.utils.CategoryUtil;
import com.brarerio.vgmap.utils.CommonUtil;
import com.brarerio.vgmap.utils.ToastUtil;

public class CallDetailActivity extends BaseActivity {
    /**
     * Intent extra keys read by init and initFragment. LIST_DETSIL is not a key:
     * OrgCallDetailFragment sends it as the value of TYPE.
     */
    public static String ORG_DETIAL = "org_detial";
    public static String LIST_DETSIL = "list_detial";
    public static String TYPE = "type";
    public static String ORGNAME = "org_name";
    public static String CALL_NUM = "call_num";
    public static String RBIID = "rbiid";
    public static String ORGID = "orgid";
    public static String JSON = "json";
    String rbiid;
    String orgName;
    @BindView(R.id.img_org)
    ImageView imgOrg;
    @BindView(R.id.body)
    RelativeLayout body;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_otype)
    TextView tvOtype;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.img_flag)
    ImageView imgFlag;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    /**
     * Header data parsed in init. Gson returns null when the JSON extra is absent, and initView
     * then shows a toast instead of the card.
     */
    MarkerListBean.ListBean org;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call_detial_list;
    }

    @Override
    protected void init() {
        super.init();
        // Parsed before initView, which needs org to fill the header.
        org = new Gson().fromJson(getIntent().getStringExtra(JSON), MarkerListBean.ListBean.class);
        initView();
        initFragment();
    }

    private void initFragment() {
        rbiid = getIntent().getStringExtra(RBIID);
        orgName = getIntent().getStringExtra(ORGNAME);
        // commit() only schedules the transaction. The setters below still put their values in
        // place before the fragment builds its adapter and view from them.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        CallDetailFragment callDetailFragment = new CallDetailFragment();
        fragmentTransaction.add(R.id.fragment_container, callDetailFragment);
        fragmentTransaction.commit();

        callDetailFragment.setRbiid(rbiid);
        callDetailFragment.setRbiiname(orgName);
        callDetailFragment.setType(getIntent().getStringExtra(TYPE));
        // The count extra must be a decimal integer string, because CallDetailFragment.setCallnum
        // parses it with Integer.parseInt, which throws on null or on other text.
        callDetailFragment.setCallnum(getIntent().getStringExtra(CALL_NUM));
        callDetailFragment.setOrgId(getIntent().getStringExtra(ORGID));
    }

    private void initView() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if(org != null){
            body.setBackgroundResource(R.drawable.bg_c_10);
            // The flag image is picked from the organization's remarklev.
            imgFlag.setImageResource(CommonUtil.findImageByLevel(org.remarklev));
            tvName.setText(org.rbioname);
            // An empty or null type or phone shows a fixed placeholder text instead of a blank
            // field.
            if (TextUtils.isEmpty(org.rbiotype)) {
                tvOtype.setText("暂无");
            } else {
                tvOtype.setText(CategoryUtil.findCategoryByOtype(org.rbiotype));
            }
            if (TextUtils.isEmpty(org.rbiphone)) {
                tvPhone.setText("暂无");
            } else {
                tvPhone.setText(org.rbiphone);
            }
            tvDistance.setText(CommonUtil.getDistance(org.distance));
            tvAddress.setText(org.rbiaddress);
            // Memory and disk caching are both off, so the logo is fetched again on every open.
            // The touxiang image is shown if the load fails.
            Glide.with(this).load(org.rbilogosurl).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.touxiang).into(imgOrg);
            // Only identificationtype "02" gets the approval badge to the right of the name.
            // setBounds is needed because setCompoundDrawables draws using the drawable's own
            // bounds, which start empty.
            if (TextUtils.equals(org.identificationtype, "02")) {
                Drawable drawable = getResources().getDrawable(R.mipmap.has_approve);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvName.setCompoundDrawables(null, null, drawable, null);
            } else {
                // Clears any badge so that only approved organizations carry one.
                tvName.setCompoundDrawables(null, null, null, null);
            }
        }else{
            ToastUtil.toastCenter(this,"机构信息传递失败.");
        }

        setTitleBarColors(R.color.blue, R.color.white);
    }

    @Override
    protected void onDestroy() {
        //通知打call列表刷新
        RxBus.getInstance().post(new RefreshCallDetialEvent());
        super.onDestroy();
    }

    @Override
    protected String getPageTitle() {
        return "学员打Call";
    }
}
