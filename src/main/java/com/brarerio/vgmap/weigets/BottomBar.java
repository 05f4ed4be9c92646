/*
 * Shows a five-tab bottom navigation bar inflated from layout_tabbar and keeps track of which tab
 * is selected. A tap on a tab row reaches onViewClicked, which maps the row id to a position and
 * passes it to onTabClick. onTabClick tells a plain tab change apart from a repeated tap, notifies
 * the registered listener and calls updateTabView to redraw the selection. Tabs zero, one, three
 * and four each have a red count label and a red dot, while tab two has only a count label.
 * Callers set these badges through the setters and read them back through the hint checks.
 */
package com.brarerio.vgmap.weigets;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarerio.vgmap.R;

/**
 * @Function:底部导航栏
 */
public class BottomBar extends FrameLayout {
    /**
     * Tab positions accepted by the switch statements below and passed to both listeners.
     */
    public static final int ZERO = 0;
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;
    public static final int FOUR = 4;
    public static final int RED_ATTENTION = -1;

    public interface OnTabItemClickListener {
        void onItemClick(int position);
    }

    public interface OnTabDoubleClickListener {
        void onItemDoubleClick(int position);
    }

    @BindView(R.id.tv_tab_zero)
    TextView tvTabZero;
    @BindView(R.id.tv_tab_zero_red_count)
    TextView tvTabZeroRedCount;
    @BindView(R.id.v_tab_zero_red_dot)
    View vTabZeroRedDot;
    @BindView(R.id.rl_tab_zero)
    RelativeLayout rlTabZero;
    @BindView(R.id.tv_tab_one)
    TextView tvTabOne;
    @BindView(R.id.tv_tab_one_red_count)
    TextView tvTabOneRedCount;
    @BindView(R.id.v_tab_one_red_dot)
    View vTabOneRedDot;
    @BindView(R.id.rl_tab_one)
    RelativeLayout rlTabOne;
    @BindView(R.id.img_map_bg)
    ImageView imgMapBg;
    @BindView(R.id.tv_tab_two)
    TextView tvTabTwo;
    @BindView(R.id.rl_tab_two)
    RelativeLayout rlTabTwo;
    @BindView(R.id.tv_tab_three)
    TextView tvTabThree;
    @BindView(R.id.tv_tab_three_red_count)
    TextView tvTabThreeRedCount;
    @BindView(R.id.v_tab_three_red_dot)
    View vTabThreeRedDot;
    @BindView(R.id.rl_tab_three)
    RelativeLayout rlTabThree;
    @BindView(R.id.tv_tab_four)
    TextView tvTabFour;
    @BindView(R.id.tv_tab_four_red_count)
    TextView tvTabFourRedCount;
    @BindView(R.id.v_tab_four_red_dot)
    View vTabFourRedDot;
    @BindView(R.id.rl_tab_four)
    RelativeLayout rlTabFour;
    Unbinder unbinder;
    @BindView(R.id.tv_tab_two_red_count)
    TextView tvTabTwoRedCount;

    /**
     * If this listener is null, every tab tap is ignored, because onTabClick checks it first.
     */
    private OnTabItemClickListener onTabItemClickListener;
    private OnTabDoubleClickListener onTabDoubleClickListener;
    /**
     * Position of the selected tab. It starts at TWO and is overwritten by both updateTabView and
     * onTabClick.
     */
    private int mCurrentTab;

    public BottomBar(@NonNull Context context) {
        super(context);
        init();
    }

    public BottomBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomBar(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With attachToRoot true, inflate adds the layout as children of this bar and returns the
        // bar itself, so the binding below searches this view's own tree.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_tabbar,
                this, true);
        unbinder = ButterKnife.bind(this, rootView);
        //默认选中第三个
        mCurrentTab = TWO;
        // Marks tab two, the middle of the five, as selected before any listener can be set, so no
        // callback fires for this initial state.
        updateTabView(mCurrentTab);
    }

    public void updateTabView(int position) {
        // The position is stored even if no case matches. Any value outside ZERO..FOUR leaves
        // every tab unselected after the reset.
        mCurrentTab = position;
        // Every selected flag is cleared first so at most one tab is highlighted. Without this
        // step, the previous tab would stay selected next to the new one.
        resetTabView();
        switch (position) {
            case ZERO:
                tvTabZero.setSelected(true);
                break;
            case ONE:
                tvTabOne.setSelected(true);

                break;
            case TWO:
                // Tab two's selected state also applies to the map background image, which
                // resetTabView clears along with the labels.
                tvTabTwo.setSelected(true);
                imgMapBg.setSelected(true);
                break;
            case THREE:
                tvTabThree.setSelected(true);

                break;
            case FOUR:
                tvTabFour.setSelected(true);

                break;
            default:
                break;
        }
    }

    private void resetTabView() {
        tvTabZero.setSelected(false);
        tvTabOne.setSelected(false);
        tvTabTwo.setSelected(false);
        imgMapBg.setSelected(false);
        tvTabThree.setSelected(false);
        tvTabFour.setSelected(false);
    }

    @OnClick({R.id.rl_tab_zero, R.id.rl_tab_one, R.id.rl_tab_two, R.id.rl_tab_three, R.id.rl_tab_four})
    public void onViewClicked(View view) {
        // Maps each tab row's id to its position. Only the five ids listed in @OnClick reach this
        // method.
        switch (view.getId()) {
            case R.id.rl_tab_zero:
                onTabClick(ZERO);
                break;
            case R.id.rl_tab_one:
                onTabClick(ONE);
                break;
            case R.id.rl_tab_two:
                onTabClick(TWO);
                break;
            case R.id.rl_tab_three:

                onTabClick(THREE);

                break;
            case R.id.rl_tab_four:
                onTabClick(FOUR);
                break;
        }
    }

    public void setbottomBarTex(String[] str) {
        // Labels are applied only when exactly five strings are given, in position order. Any
        // other length, including zero, leaves all labels unchanged, and a null array throws.
        if (str.length == 5) {
            tvTabZero.setText(str[0]);
            tvTabOne.setText(str[1]);
            tvTabTwo.setText(str[2]);
            tvTabThree.setText(str[3]);
            tvTabFour.setText(str[4]);
        }
    }

    private void onTabClick(int position) {
        // Without an item listener the tap is dropped completely, and neither the selection nor
        // mCurrentTab changes.
        if (onTabItemClickListener != null) {
            // A tap on the tab that is already selected counts as a double click only when that
            // listener exists. Example: with TWO selected and both listeners set, tapping TWO
            // calls onItemDoubleClick(2) and changes nothing on screen. With no double-click
            // listener, the same tap calls onItemClick(2) again and redraws.
            if (mCurrentTab == position && onTabDoubleClickListener != null) {
                onTabDoubleClickListener.onItemDoubleClick(mCurrentTab);
            } else {
                // The listener is told before updateTabView redraws. During onItemClick,
                // getCurrentTab() already returns the new position while the old tab still looks
                // selected.
                mCurrentTab = position;
                onTabItemClickListener.onItemClick(mCurrentTab);
                updateTabView(mCurrentTab);
            }
        }
    }

    public void setOnTabItemClickListener(OnTabItemClickListener listener) {
        onTabItemClickListener = listener;
    }

    /**
     * With null here, repeated taps on the selected tab are handled as ordinary item clicks.
     */
    public void setOnTabDoubleClickListener(OnTabDoubleClickListener listener) {
        onTabDoubleClickListener = listener;
    }

    /**
     * 设置红色数据可见与否
     */
    public void setTabRedCountVisibility(int position, int visibility) {
        // Each badge is null-checked, so after its bound field is cleared the call does nothing
        // instead of throwing. Positions outside ZERO..FOUR change nothing. visibility goes
        // straight to View.setVisibility, so it should be VISIBLE, INVISIBLE or GONE.
        switch (position) {
            case ZERO:
                if (tvTabZeroRedCount != null) {
                    tvTabZeroRedCount.setVisibility(visibility);
                }
                break;
            case ONE:
                if (tvTabOneRedCount != null) {
                    tvTabOneRedCount.setVisibility(visibility);
                }
                break;
            case TWO:
                if (tvTabTwoRedCount != null) {
                    tvTabTwoRedCount.setVisibility(visibility);
                }
                break;
            case THREE:
                if (tvTabThreeRedCount != null) {
                    tvTabThreeRedCount.setVisibility(visibility);
                }
                break;
            case FOUR:
                if (tvTabFourRedCount != null) {
                    tvTabFourRedCount.setVisibility(visibility);
                }
                break;
            default:
                break;
        }

    }

    /**
     * 设置红色文字
     */
    public void setTabRedCountText(int position, String text) {
        // Changes only the text and not the visibility, so a hidden badge stays hidden until
        // setTabRedCountVisibility shows it.
        switch (position) {
            case ZERO:
                if (tvTabZeroRedCount != null) {
                    tvTabZeroRedCount.setText(text);
                }
                break;
            case ONE:
                if (tvTabOneRedCount != null) {
                    tvTabOneRedCount.setText(text);
                }
                break;
            case TWO:
                if (tvTabTwoRedCount != null) {
                    tvTabTwoRedCount.setText(text);
                }
                break;
            case THREE:
                if (tvTabThreeRedCount != null) {
                    tvTabThreeRedCount.setText(text);
                }
                break;
            case FOUR:
                if (tvTabFourRedCount != null) {
                    tvTabFourRedCount.setText(text);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置红点可见与否
     */
    public void setTabRedDotVisibility(int position, int visibility) {
        // Only positions ZERO, ONE, THREE and FOUR have a dot view. TWO and any other value fall
        // to default and change nothing.
        switch (position) {
            case ZERO:
                if (vTabZeroRedDot != null) {
                    vTabZeroRedDot.setVisibility(visibility);
                }
                break;
            case ONE:
                if (vTabOneRedDot != null) {
                    vTabOneRedDot.setVisibility(visibility);
                }
                break;
            case THREE:
                if (vTabThreeRedDot != null) {
                    vTabThreeRedDot.setVisibility(visibility);
                }
                break;
            case FOUR:
                if (vTabFourRedDot != null) {
                    vTabFourRedDot.setVisibility(visibility);
                }
                break;
            default:
                break;
        }
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    /**
     * 关心的tab是否有提示信息(红色点或文字)
     */
    public boolean isTabAttentionHasHint() {
        // True when tab three shows either its count label or its dot; INVISIBLE and GONE both
        // count as no hint. Both views must still be bound, because they are read without a null
        // check.
        return tvTabThreeRedCount.getVisibility() == View.VISIBLE
                || vTabThreeRedDot.getVisibility() == View.VISIBLE;
    }

    /**
     * 首页tab是否有提示信息(红色点或文字)
     */
    public boolean isTabRecHasHint() {
        // Applies the same test to tab zero's count label and dot.
        return tvTabZeroRedCount.getVisibility() == View.VISIBLE
                || vTabZeroRedDot.getVisibility() == View.VISIBLE;
    }

    /**
     * 附近tab是否有提示信息(红色点或文字)
     */
    public boolean isTabNearbyHasHint() {
        // Applies the same test to tab one's count label and dot.
        return tvTabOneRedCount.getVisibility() == View.VISIBLE
                || vTabOneRedDot.getVisibility() == View.VISIBLE;
    }
}
