/*
 * Shows a four-page introductory pager and records in ACache that the guide has been entered.
 * initViews builds the pages, hides the system bars, installs the adapter, adds four gray dots and
 * then hooks up a highlight dot that slides across them as the pager scrolls. The dots must be
 * added before moveDots runs, because its layout callback reads the first two children of inLl. A
 * button on the last page opens the main screen and finishes this activity.
 */
package com.brarerio.vgmap.activitys.boot_page;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.boot_page.adapter.DepthPageTransformer;
import com.brarerio.vgmap.activitys.boot_page.adapter.ViewPagerAdatper;
import com.brarerio.vgmap.activitys.main.MainActivityNew;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.utils.ACache;
import com.brarerio.vgmap.utils.CommonUtil;
import com.brarerio.vgmap.utils.ContextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 进入引导页
 */
public class BootPageActivity extends BaseActivity{

    @BindView(R.id.in_viewpager)
    ViewPager inViewpager;
    @BindView(R.id.in_ll)
    LinearLayout inLl;
    @BindView(R.id.iv_light_dots)
    ImageView ivLightDots;
    @BindView(R.id.rl_dots)
    RelativeLayout rlDots;

    private ImageView mOne_dot;
    private ImageView mTwo_dot;
    private ImageView mThree_dot;
    private ImageView mFour_dot;
    private List<View> mViewList ;
    /**
     * The pixel gap between neighbouring dots, measured once after layout; until then it is 0, so
     * early scroll events leave the highlight at the left edge.
     */
    private int mDistance;
    public static final String BOOT_KET = "bootpageactivity_key_first";
    public static final String BOOT_VALUE = "bootpageactivity_key_first";
    private ACache aCache;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_boot_page;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initData();//初始化数据
        hideSystemNavigationBar();
        aCache = ACache.get(this);
        aCache.put(BOOT_KET,BOOT_VALUE);//标记已经进入过一次
        //注册viewpager适配器
        inViewpager.setAdapter(new ViewPagerAdatper(mViewList));
        //添加小圆点
        addDots();
        //移动高亮的点
        moveDots();
        inViewpager.setPageTransformer(true,new DepthPageTransformer());
        setImmersive(true);
    }

    @Override
    protected String getTitleText() {
        return "引导页";
    }

    /**
     * 添加小圆点
     */
    private void addDots() {
        mOne_dot = new ImageView(this);
        mOne_dot.setImageResource(R.drawable.gray_dot);
        // One LayoutParams object is shared by all four dots, so each gets the same 80 px right
        // margin, and the gap between dots is the dot width plus 80.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0,0,80,0);
        inLl.addView(mOne_dot,params);

        mTwo_dot = new ImageView(this);
        mTwo_dot.setImageResource(R.drawable.gray_dot);
        inLl.addView(mTwo_dot,params);

        mThree_dot = new ImageView(this);
        mThree_dot.setImageResource(R.drawable.gray_dot);
        inLl.addView(mThree_dot,params);

        mFour_dot = new ImageView(this);
        mFour_dot.setImageResource(R.drawable.gray_dot);
        inLl.addView(mFour_dot,params);

    }


    private void initData() {
        mViewList = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(this);
        View view1 = inflater.inflate(R.layout.view_page_boot1,null);
        View view2 = inflater.inflate(R.layout.view_page_boot2,null);
        View view3 = inflater.inflate(R.layout.view_page_boot3,null);
        View view4 = inflater.inflate(R.layout.view_page_boot4,null);
        // Only the fourth page has the button that leaves the guide; because this activity is
        // finished, pressing back does not return to it.
        TextView tv_exp=(TextView) view4.findViewById(R.id.tv_exp);
        tv_exp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(BootPageActivity.this, MainActivityNew.class);
                startActivity(intent);
               finish();
            }
        });

        mViewList.add(view1);
        mViewList.add(view2);
        mViewList.add(view3);
        mViewList.add(view4);
    }

    private void moveDots() {
        ivLightDots.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                /**
                 * 布局位置改变的回调
                 */
                mDistance = inLl.getChildAt(1).getLeft() - inLl.getChildAt(0).getLeft();

                //获取到间距之后将监听移除
                ivLightDots.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        inViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            /**
             *    当点移动到第一个位置时
             *    说明已经向右滑动一个page
             *    mDistance = 左面第一个白点的left值 - 左面第零个白点的left值
             *
             *
             *    则当移动到第
             *               n
             *                个page时
             *    distance = mDistance * (n+positionOffset)
             */
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // With mDistance 104, being on page 2 and halfway toward page 3 (offset 0.5) gives
                // a left margin of (0.5 + 2) * 104 = 260, which puts the highlight midway between
                // dots 2 and 3.
                int i = (int) ((positionOffset + position)*mDistance);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivLightDots.getLayoutParams();
                layoutParams.leftMargin = i;
                ivLightDots.setLayoutParams(layoutParams);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void hideSystemNavigationBar() {
        // Full-screen flags are applied on every device except two models compared by
        // getPhoneModel; on those two, the system bars are left as they are.
        if (!"SM-G9550".equals(CommonUtil.getPhoneModel()) && !"MIX 2".equals(CommonUtil.getPhoneModel())){
            ContextUtils.setFullScreen(this);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
