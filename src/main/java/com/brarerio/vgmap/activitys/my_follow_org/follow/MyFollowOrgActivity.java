/*
 * Shows three list tabs in a ViewPager and keeps a row of three labels and underline views in step
 * with the page on screen. init creates the fragments in a fixed order and hands them to
 * ViewPagerAdapter. Tapping a label moves the pager to the matching index, and the page listener
 * then clears every label through resetViews before colouring the chosen one and showing its line.
 * The order of fragments, navViews and lines must agree, because onPageSelected uses the page
 * position on both arrays directly.
 */
package com.brarerio.vgmap.activitys.my_follow_org.follow;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.my_follow_org.adapter.ViewPagerAdapter;
import com.brarerio.vgmap.activitys.my_follow_org.develop.MyDevelopFragment;
import com.brarerio.vgmap.activitys.my_follow_org.introduce.OrgIntroduceFragment;
import com.brarerio.vgmap.activitys.my_follow_org.rop.RopFragment;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.base.BaseListFragment;

import java.util.ArrayList;
import java.util.List;

public class MyFollowOrgActivity extends BaseActivity {
    /**
     * Flag strings sent as the "flag" request parameter: OrgIntroduceFragment sends ORG_INTRODUCE
     * and RopFragment sends MY_ROP. They are public and not final, so any class can reassign them.
     */
    public static String MY_DEVELOP = "00";
    public static String ORG_INTRODUCE = "01";
    public static String MY_ROP = "02";

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    MyDevelopFragment myDevelopFragment;

    OrgIntroduceFragment orgIntroduceFragment;

    RopFragment ropFragment;

    ViewPagerAdapter viewPagerAdapter;

    /**
     * The binding order fixes the indexes: 0 is develop, 1 is introduce and 2 is rop, the same
     * order in which init adds the fragments.
     */
    @BindViews({R.id.tv_develop, R.id.tv_introduce, R.id.tv_rop})
    TextView[] navViews;

    @BindColor(R.color.color_001)
    int selected;

    @BindViews({R.id.line_develop, R.id.line_introduce, R.id.line_rop})
    View[] lines;

    List<BaseListFragment> fragments = new ArrayList<>();//Fragment集合

    @OnClick(R.id.img_back)
    public void back(View view) {
        finish();
    }

    @OnClick({R.id.tv_develop, R.id.tv_introduce, R.id.tv_rop})
    public void ClickView(View view) {
        Log.e("Follow", view.getId() + "点击");
        // A tap only changes the pager item, and the colours change later in onPageSelected; an id
        // outside the three cases does nothing.
        switch (view.getId()) {
            case R.id.tv_develop:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_introduce:
                viewPager.setCurrentItem(1);
                break;
            case R.id.tv_rop:
                viewPager.setCurrentItem(2);
                break;

        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_follow_org;
    }

    @Override
    protected String getTitleText() {
        return "关注机构";
    }

    @Override
    protected void init() {
        super.init();
        myDevelopFragment = new MyDevelopFragment();
        orgIntroduceFragment = new OrgIntroduceFragment();
        ropFragment = new RopFragment();

        fragments.add(myDevelopFragment);
        fragments.add(orgIntroduceFragment);
        fragments.add(ropFragment);

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);

        viewPager.setAdapter(viewPagerAdapter);

        // The listener is attached after this call, so selecting page 0 here runs no
        // onPageSelected, and the first tab's starting look comes from the layout.
        viewPager.setCurrentItem(0);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reset first, then highlight: moving to page 2 leaves labels 0 and 1 black with
                // hidden lines, and gives label 2 the color_001 value with its line visible.
                resetViews();
                navViews[position].setTextColor(selected);
                lines[position].setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void resetViews() {
        for (int i = 0; i < navViews.length; i++) {
            navViews[i].setTextColor(Color.BLACK);
            lines[i].setVisibility(View.INVISIBLE);
        }
    }
}
