/*
 * Shows the header of one organisation and, below it, a ViewPager of guarantee lists. The header
 * has the name, category, phone, distance, address, level flag, logo and an approval mark. The
 * organisation arrives as JSON in the intent under json_bean or nearby_bean, and the nearbyflg
 * extra decides which one drives the screen. With no flag, a single CreditEnsureFragment is shown
 * and the tab row is hidden; with a flag, the received and launch fragments appear under two tabs.
 * initViews parses the extras, then builds the header, the fragment list and the pager in that
 * order, and both exits post an OrgCreateEnsure event before finishing.
 */
package com.brarerio.vgmap.activitys.ensure;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.ensure.launch.CreditEnsureLaunchFragment;
import com.brarerio.vgmap.activitys.ensure.received.CreditEnsureReceivedFragment;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.bean.OrgDetailBean;
import com.brarerio.vgmap.domain.GpsManager;
import com.brarerio.vgmap.event.OrgCreateEnsure;
import com.brarerio.vgmap.event.RxBus;
import com.brarerio.vgmap.utils.CategoryUtil;
import com.brarerio.vgmap.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class CreditEnsureActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_otype)
    TextView tvOtype;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.img_flag)
    ImageView imgFlag;
    @BindView(R.id.img_org)
    ImageView imgOrg;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_received)
    TextView tvReceived;
    @BindView(R.id.view_received)
    View viewReceived;
    @BindView(R.id.ll_received)
    LinearLayout llReceived;
    @BindView(R.id.tv_launch)
    TextView tvLaunch;
    @BindView(R.id.view_launch)
    View viewLaunch;
    @BindView(R.id.ll_launch)
    LinearLayout llLaunch;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_credit_ensure)
    RelativeLayout rlCreditEnsure;
    @BindView(R.id.tv_now_org)
    TextView tvNowOrg;
    @BindView(R.id.body)
    RelativeLayout body;
    /**
     * A non-empty value selects the nearbybean branch in initView and initFragment. An empty or
     * absent extra selects the listBean branch.
     */
    String nearbyFlag;
    GpsManager gpsManager;
    String[] gpsParts;
    MarkerListBean.ListBean listBean;
    /**
     * True when the organisation's identificationtype is "02". It only adds or removes the
     * approval icon next to the name.
     */
    boolean approved;
    /**
     * Pages of the ViewPager, in tab order, filled by initFragment. The pager adapter reads this
     * list directly, so it must be filled before initViewPager installs the adapter.
     */
    private List<Fragment> fragmentList;
    private CreditEnsureFragment creditEnsureFragment;
    private CreditEnsureLaunchFragment creditEnsureLaunchFragment;
    private CreditEnsureReceivedFragment creditEnsureReceivedFragment;
    private OrgDetailBean.InfoBean nearbybean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_ensure;
    }

    @Override
    protected String getTitleText() {
        return "信用机构担保";
    }

    @Override
    protected void initViews() {
        super.initViews();
        // A missing extra makes Gson return null here, so either bean may be null. The check below
        // requires at least one of them.
        listBean = new Gson().fromJson(getIntent().getStringExtra("json_bean"), MarkerListBean.ListBean.class);
        nearbybean = new Gson().fromJson(getIntent().getStringExtra("nearby_bean"), OrgDetailBean.InfoBean.class);
        nearbyFlag = getIntent().getStringExtra("nearbyflg");
        gpsManager = new GpsManager(this);
        gpsParts = gpsManager.getSaveGps().split(",");

        // listBean wins when both are present. For example, listBean with "02" and nearbybean with
        // "01" gives approved = true. With neither bean, initViews throws NullPointerException and
        // the screen is not built.
        if (listBean != null) {
            approved = TextUtils.equals(listBean.identificationtype, "02");
        } else if (nearbybean != null) {
            approved = TextUtils.equals(nearbybean.identificationtype, "02");
        } else {
            throw new NullPointerException("必须传入一个实体类");
        }

        // The order matters. initView creates the three fragment instances that initFragment
        // configures, and initFragment fills the list that initViewPager's adapter serves.
        initView();
        initFragment();
        initViewPager();
        setBarColors(R.color.orange, R.color.white);

    }

    /**
     * Fills the header from the bean that nearbyFlag selects, not from whichever bean was
     * non-null. The bean matching the flag therefore has to have been passed.
     */
    private void initView() {
        body.setBackgroundResource(R.drawable.bg_c_10);
        if (TextUtils.isEmpty(nearbyFlag)) {
            imgFlag.setImageResource(CommonUtil.findImageByLevel(listBean.remarklev));
            tvName.setText(listBean.rbioname);
            // An empty category or phone shows the placeholder text instead of a blank field. The
            // nearby branch below does this for the phone only.
            if (TextUtils.isEmpty(listBean.rbiotype)) {
                tvOtype.setText("暂无");
            } else {
                tvOtype.setText(CategoryUtil.findCategoryByOtype(listBean.rbiotype));
            }

            if (TextUtils.isEmpty(listBean.rbiphone)) {
                tvPhone.setText("暂无");
            } else {
                tvPhone.setText(listBean.rbiphone);
            }

            tvDistance.setText(CommonUtil.getDistance(listBean.distance));
            tvAddress.setText(listBean.rbiaddress);

            // Glide loads the logo asynchronously and shows the touxiang mipmap if the load fails.
            Glide.with(this)
                .load(listBean.rbilogosurl)
                .error(R.mipmap.touxiang)
                .into(imgOrg);
        } else {

            if (TextUtils.isEmpty(nearbybean.rbiphone)) {
                tvPhone.setText("暂无");
            } else {
                tvPhone.setText(nearbybean.rbiphone);
            }
            tvName.setText(nearbybean.rbioname);
            tvOtype.setText(CategoryUtil.findCategoryByOtype(nearbybean.rbiotype));
            tvDistance.setText(CommonUtil.getDistance(nearbybean.distance));
            tvAddress.setText(nearbybean.rbiaddress);
            imgFlag.setImageResource(CommonUtil.findImageByLevel(nearbybean.remarklev));
            Glide.with(this)
                .load(nearbybean.rbilogosurl)
                .error(R.mipmap.touxiang)
                .into(imgOrg);
        }
        if (approved) {
            // setCompoundDrawables needs explicit bounds. The drawable is sized to its minimum
            // width and height before it is placed to the right of the name.
            Drawable drawable = getResources().getDrawable(R.mipmap.has_approve);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvName.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvName.setCompoundDrawables(null, null, null, null);
        }

        // All three fragments are created whatever the flag is. initFragment decides which of them
        // reach the pager.
        creditEnsureFragment = new CreditEnsureFragment();
        creditEnsureLaunchFragment = new CreditEnsureLaunchFragment();
        creditEnsureReceivedFragment = new CreditEnsureReceivedFragment();
    }

    private void initFragment() {
        fragmentList = new ArrayList<>();
        // Without the flag the pager has one page and the tab row rlCreditEnsure is hidden. With
        // the flag, page 0 is received and page 1 is launch, which matches the indices used by
        // onViewClicked and selectTab.
        if (TextUtils.isEmpty(nearbyFlag)) {
            creditEnsureFragment.setBean(listBean);
            fragmentList.add(creditEnsureFragment);
            rlCreditEnsure.setVisibility(View.GONE);
            tvNowOrg.setVisibility(View.GONE);
        } else {
            creditEnsureLaunchFragment.setBean(nearbybean);
            creditEnsureReceivedFragment.setBean(nearbybean);
            fragmentList.add(creditEnsureReceivedFragment);
            fragmentList.add(creditEnsureLaunchFragment);
            rlCreditEnsure.setVisibility(View.VISIBLE);
            tvNowOrg.setVisibility(View.GONE);
        }

    }

    private void initViewPager() {
        // Keeps one page on each side alive. With two pages, both fragments stay created while the
        // user swipes.
        viewPager.setOffscreenPageLimit(1);
        // The adapter serves fragments straight from fragmentList, so the position is the list
        // index and the count is the list size.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping keeps the tab highlight in step with the current page.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // onPageSelected is not fired for the page shown at start, so the first tab is highlighted
        // here by hand.
        selectTab(0);
    }

    /**
     * Tapping a tab only moves the pager. onPageSelected then recolours the tabs.
     */
    @OnClick({R.id.img_back, R.id.ll_received, R.id.ll_launch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // The OrgCreateEnsure event is posted before finishing, the same as in
                // onBackPressed, so listeners receive it however the screen is left.
                RxBus.getInstance()
                    .post(new OrgCreateEnsure());
                finish();
                break;
            case R.id.ll_received:
                viewPager.setCurrentItem(0);
                break;
            case R.id.ll_launch:
                viewPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * Highlights the tab for a page. Its label gets color_001 and its underline is shown, while
     * the other label gets color_100 and its underline is hidden. Any position other than 0 or 1
     * changes nothing.
     */
    void selectTab(int position) {
        switch (position) {
            case 0:
                tvReceived.setTextColor(getResources().getColor(R.color.color_001));
                viewReceived.setVisibility(View.VISIBLE);
                tvLaunch.setTextColor(getResources().getColor(R.color.color_100));
                viewLaunch.setVisibility(View.INVISIBLE);
                break;
            case 1:
                tvReceived.setTextColor(getResources().getColor(R.color.color_100));
                viewReceived.setVisibility(View.INVISIBLE);
                tvLaunch.setTextColor(getResources().getColor(R.color.color_001));
                viewLaunch.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the default back handling so the event is posted before finish, matching the back
     * arrow.
     */
    @Override
    public void onBackPressed() {
        RxBus.getInstance()
            .post(new OrgCreateEnsure());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
