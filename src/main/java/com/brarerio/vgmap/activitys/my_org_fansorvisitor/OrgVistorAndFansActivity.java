/*
 * Hosts two swipeable pages in a ViewPager, a visitor list at index 0 and a fans list at index 1,
 * and keeps a two-entry tab header in step with the page shown. Tapping a header entry moves the
 * pager. Each page change clears the header through resetViews and then marks the new entry. A
 * shared red-hint LiveData from RedHintRepository drives the visitor dot and the fans count badge,
 * and its observers are removed again in onDestroy. init must run after the view fields are bound,
 * because both setup steps use them.
 */
package com.brarerio.vgmap.activitys.my_org_fansorvisitor;

import android.arch.lifecycle.Observer;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.my_follow_org.adapter.ViewPagerAdapter;
import com.brarerio.vgmap.activitys.my_org_fansorvisitor.fans.MyOrgFansFragment;
import com.brarerio.vgmap.activitys.my_org_fansorvisitor.visitor.MyOrgVisitorFragment;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.base.BaseListFragment;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.bean.RedHintBean;
import com.brarerio.vgmap.data.red_hint.RedHintRepository;

import java.util.ArrayList;

public class OrgVistorAndFansActivity extends BaseActivity {

    public static final String TYPE = "LIST_DETAIL";

    public static final String AD_FANS_COUNT = "AD";
    public static final String COP_FANS_COUNT = "COP";
    public static final String ORGID = "ARG_ORGID";
    public static final String ORGNAME = "ARG_ORGNAME";
    public static final String RBIID = "ARG_RBIID";
    public static final String FAN_COUNT = "FAN_COUNT";

    @BindView(R.id.visitor_hint)
    View hintVisitor;
    @BindView(R.id.tv_fans_hint)
    TextView tvHintFans;
    /**
     * Index 0 is the visitor entry and index 1 the fans entry. This order must match the fragment
     * order in initView and the indices in switchFragment, because onPageSelected indexes these
     * arrays directly with the page position.
     */
    @BindViews({R.id.tv_visitor, R.id.tv_fans})
    TextView[] navViews;
    /**
     * Underline views, indexed the same way as navViews; resetViews walks both arrays with the
     * length of navViews, so they must be the same size.
     */
    @BindViews({R.id.line_visitor, R.id.line_fans})
    View[] lines;
    /**
     * Text colour for the selected header entry; unselected entries are reset to black.
     */
    @BindColor(R.color.color_001)
    int selected;

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    private ViewPagerAdapter viewPagerAdapter;
    private ArrayList<BaseListFragment> fragments = new ArrayList<>();
    private ArrayList<MarkerListBean.ListBean> orgBeans = new ArrayList<>();

    private MyOrgFansFragment myOrgFansFragment;
    private MyOrgVisitorFragment myOrgVisitorFragment;
    /**
     * Index of the page last selected, updated in onPageSelected.
     */
    int currentPosition;

    @Override
    protected void init() {
        super.init();
        initView();
        initLiveData();
    }

    private void initView() {
        myOrgFansFragment = new MyOrgFansFragment();
        myOrgVisitorFragment = new MyOrgVisitorFragment();

        // Add order sets the page indices: visitor is page 0 and fans is page 1.
        fragments.add(myOrgVisitorFragment);
        fragments.add(myOrgFansFragment);

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(viewPagerAdapter);

        // The change listener is attached after this call, so the starting page does not pass
        // through onPageSelected and its header look is not set here.
        currentPosition = 0;
        viewPager.setCurrentItem(currentPosition);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clearing every entry first leaves exactly one highlighted. For example, moving
                // from page 0 to page 1 turns entry 0 black and hides its line, then gives entry 1
                // the selected colour and a visible line.
                resetViews();
                currentPosition = position;
                navViews[position].setTextColor(selected);
                lines[position].setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

    }

    private void initLiveData() {
        // With this activity as lifecycle owner, updates are delivered only while it is at least
        // started.
        RedHintRepository.getInstance().getRedHintLiveData().observe(this, new Observer<RedHintBean>() {
            @Override
            public void onChanged(@NonNull RedHintBean bean) {
                showRedDot(bean.map);
            }
        });
    }


    /**
     * Header taps select pages by the same fixed indices as navViews; the back icon closes the
     * activity.
     */
    @OnClick({R.id.rl_visitor, R.id.rl_fans, R.id.img_back})
    public void switchFragment(View view) {
        switch (view.getId()) {
            case R.id.rl_visitor:
                viewPager.setCurrentItem(0);
                break;
            case R.id.rl_fans:
                viewPager.setCurrentItem(1);
                break;
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void resetViews() {
        for (int i = 0; i < this.navViews.length; i++) {
            navViews[i].setTextColor(Color.BLACK);
            lines[i].setVisibility(View.INVISIBLE);

        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_org_fanorvisitor;
    }

    /**
     * 显示小红点
     */
    private void showRedDot(RedHintBean.MapBean bean) {

        // Any positive visitor count shows a plain dot; zero or less removes the dot from layout
        // with GONE.
        if (bean.getAdmviscnt() > 0) {
            hintVisitor.setVisibility(View.VISIBLE);
        } else {
            hintVisitor.setVisibility(View.GONE);
        }

        // The fans badge shows the number itself, so a count of 3 displays "3"; zero or less hides
        // it.
        if (bean.getAdmmyccnt() > 0) {
            tvHintFans.setText(String.valueOf(bean.getAdmmyccnt()));
            tvHintFans.setVisibility(View.VISIBLE);
        } else {
            tvHintFans.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every observer this activity registered on the shared LiveData.
        RedHintRepository.getInstance().getRedHintLiveData().removeObservers(this);
    }

}
