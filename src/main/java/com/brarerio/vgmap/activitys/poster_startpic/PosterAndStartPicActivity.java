/*
 * Hosts a two-page ViewPager with a top bar that shows which page is selected, and opens the
 * poster payment screen. initView fills the pager and chooses the start page from the starting
 * intent. A page-change listener keeps currentPage and the top bar's colours in step with swipes.
 * Clicks from six views arrive in switchFragment, which moves the pager, finishes the activity or
 * starts PosterPayActivity, depending on the view's id.
 */
package com.brarerio.vgmap.activitys.poster_startpic;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.pay.posterpay.poster_pay.PosterPayActivity;
import com.brarerio.vgmap.activitys.poster_startpic.adapter.PosterStartPicViewPagerAdapter;
import com.brarerio.vgmap.base.BaseActivity;

public class PosterAndStartPicActivity extends BaseActivity {

    /**
     * Index of the page shown, 0 or 1. It is set from the intent at start and then by
     * onPageSelected.
     */
    int currentPage;

    /**
     * selected, navViews and lines are bound but not read anywhere in this class.
     */
    @BindColor(R.color.color_001)
    int selected;

    @BindColor(R.color.white)
    int whiteColor;

    @BindColor(R.color.colorAccent)
    int blueColor;

    @BindDrawable(R.drawable.bg_allforums_bluecenter)
    Drawable blueCenter;

    @BindView(R.id.tv_pay_for_poster)
    TextView tvPayForPoster;

    @BindView(R.id.rel_interest)
    RelativeLayout relInterest;

    @BindView(R.id.rel_area)
    RelativeLayout relArea;

    @BindView(R.id.tv_interest)
    TextView tvInterest;

    @BindView(R.id.tv_area)
    TextView tvArea;

    @BindView(R.id.line_start)
    View lineStart;

    @BindView(R.id.rl_start)
    RelativeLayout rlStart;

    @BindViews({R.id.tv_poster, R.id.tv_start})
    TextView[] navViews;
    @BindViews({R.id.line_poster, R.id.line_start})
    View[] lines;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    private PosterStartPicViewPagerAdapter mViewPagerAdapter;
    /**
     * Extra set to true on the intent that starts PosterPayActivity.
     */
    public static final String ARG_GOTOOTHERS = "arg_others";
    /**
     * Boolean extra read in initView; true makes the pager open on page 1.
     */
    public static final String ARG_FROM_HINT = "from_hint";

    @Override
    protected void init() {
        super.init();

        initView();
    }

    private void initView() {
        mViewPagerAdapter = new PosterStartPicViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mViewPagerAdapter);
        if(getIntent().getBooleanExtra(ARG_FROM_HINT, false)){
            currentPage = 1;
        }else{
            currentPage = 0;
        }
        // The listener is registered before setCurrentItem, so a change away from page 0 at
        // startup also goes through onPageSelected.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Recording the position here keeps currentPage correct after a swipe as well as
                // after a tap.
                currentPage = position;
                setTopBarActivited(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Applies the start page chosen above, for example page 1 when the intent carried
        // from_hint = true.
        viewPager.setCurrentItem(currentPage);
    }

    @OnClick({R.id.tv_pay_for_poster, R.id.rel_area, R.id.rel_interest, R.id.rl_poster, R.id.rl_start, R.id.img_back})
    public void switchFragment(View view) {
        // Dispatches on the clicked view's id. Ids not handled here fall through and do nothing.
        switch (view.getId()) {
            case R.id.img_back:
                this.finish();
                break;
            case R.id.tv_pay_for_poster:
                Intent intent = new Intent(this, PosterPayActivity.class);
                intent.putExtra(ARG_GOTOOTHERS, true);
                startActivity(intent);
                break;
            case R.id.rel_interest:
                // rel_interest and rel_area recolour the top bar directly as well as moving the
                // pager. rl_poster and rl_start only move the pager and rely on the page-change
                // listener for the colours.
                viewPager.setCurrentItem(0);
                setTopBarActivited(0);
                break;
            case R.id.rel_area:
                viewPager.setCurrentItem(1);
                setTopBarActivited(1);
                break;
            case R.id.rl_poster:
                viewPager.setCurrentItem(0);
                break;
            case R.id.rl_start:
                viewPager.setCurrentItem(1);
                break;
        }
    }


    /**
     * For page 0, the interest tab gets white text on the blueCenter background and the area tab
     * gets blue text with no background. Any other page swaps them, so page 1 gives the interest
     * tab blue text with no background and the area tab white text on blueCenter.
     */
    private void setTopBarActivited(int page) {
        tvInterest.setTextColor(page == 0 ? whiteColor : blueColor);
        tvArea.setTextColor(page == 0 ? blueColor : whiteColor);
        relInterest.setBackground(page == 0 ? blueCenter : null);
        relArea.setBackground(page != 0 ? blueCenter : null);
    }


    @Override
    protected String getTitleText() {
        // Title text handed to BaseActivity.
        return "机构海报和开机广告界面";
    }

    @Override
    protected int getLayoutId() {
        // Layout BaseActivity inflates; every id bound by this class must exist in it.
        return R.layout.activity_poster_and_start_pic;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
