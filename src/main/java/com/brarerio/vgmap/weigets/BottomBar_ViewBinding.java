/*
 * Connects BottomBar to its layout through ButterKnife. The constructor finds each tab's label,
 * red count, red dot and row by id inside the bar and writes them into the bar's fields. It also
 * gives the five tab rows click listeners that all call the bar's onViewClicked with the tapped
 * row. unbind() undoes both steps, first nulling every bound field of the bar and then removing
 * the five listeners, and may run only once per binding.
 */
package com.brarerio.vgmap.weigets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class BottomBar_ViewBinding implements Unbinder {
  /**
   * The bar being bound. unbind() sets it to null, which is how a repeat call is detected.
   */
  private BottomBar target;

  /**
   * The five tab rows that carry click listeners. They are kept here so unbind() can still reach
   * them after the bar's own row fields are nulled.
   */
  private View tabZeroClick;
  private View tabOneClick;
  private View tabTwoClick;
  private View tabThreeClick;
  private View tabFourClick;

  @UiThread
  public BottomBar_ViewBinding(BottomBar target) {
    // Uses the bar as its own search root. This works because BottomBar inflates its layout into
    // itself.
    this(target, target);
  }

  @UiThread
  public BottomBar_ViewBinding(final BottomBar target, View source) {
    this.target = target;

    View view;
    target.tvTabZero = Utils.findRequiredViewAsType(source, R.id.tv_tab_zero, "field 'tvTabZero'", TextView.class);
    target.tvTabZeroRedCount = Utils.findRequiredViewAsType(source, R.id.tv_tab_zero_red_count, "field 'tvTabZeroRedCount'", TextView.class);
    target.vTabZeroRedDot = Utils.findRequiredView(source, R.id.v_tab_zero_red_dot, "field 'vTabZeroRedDot'");
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // in that error. castView then checks that the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_tab_zero, "field 'rlTabZero' and method 'onViewClicked'");
    target.rlTabZero = Utils.castView(view, R.id.rl_tab_zero, "field 'rlTabZero'", RelativeLayout.class);
    tabZeroClick = view;
    // ButterKnife's debouncing listener filters out rapid repeat clicks before handing the row to
    // onViewClicked, which maps its id to a tab position.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTabOne = Utils.findRequiredViewAsType(source, R.id.tv_tab_one, "field 'tvTabOne'", TextView.class);
    target.tvTabOneRedCount = Utils.findRequiredViewAsType(source, R.id.tv_tab_one_red_count, "field 'tvTabOneRedCount'", TextView.class);
    target.vTabOneRedDot = Utils.findRequiredView(source, R.id.v_tab_one_red_dot, "field 'vTabOneRedDot'");
    view = Utils.findRequiredView(source, R.id.rl_tab_one, "field 'rlTabOne' and method 'onViewClicked'");
    target.rlTabOne = Utils.castView(view, R.id.rl_tab_one, "field 'rlTabOne'", RelativeLayout.class);
    tabOneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tab two has no red dot to bind. It has only the map background image, its label, its row
    // and, further below, its count label.
    target.imgMapBg = Utils.findRequiredViewAsType(source, R.id.img_map_bg, "field 'imgMapBg'", ImageView.class);
    target.tvTabTwo = Utils.findRequiredViewAsType(source, R.id.tv_tab_two, "field 'tvTabTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tab_two, "field 'rlTabTwo' and method 'onViewClicked'");
    target.rlTabTwo = Utils.castView(view, R.id.rl_tab_two, "field 'rlTabTwo'", RelativeLayout.class);
    tabTwoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTabThree = Utils.findRequiredViewAsType(source, R.id.tv_tab_three, "field 'tvTabThree'", TextView.class);
    target.tvTabThreeRedCount = Utils.findRequiredViewAsType(source, R.id.tv_tab_three_red_count, "field 'tvTabThreeRedCount'", TextView.class);
    target.vTabThreeRedDot = Utils.findRequiredView(source, R.id.v_tab_three_red_dot, "field 'vTabThreeRedDot'");
    view = Utils.findRequiredView(source, R.id.rl_tab_three, "field 'rlTabThree' and method 'onViewClicked'");
    target.rlTabThree = Utils.castView(view, R.id.rl_tab_three, "field 'rlTabThree'", RelativeLayout.class);
    tabThreeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTabFour = Utils.findRequiredViewAsType(source, R.id.tv_tab_four, "field 'tvTabFour'", TextView.class);
    target.tvTabFourRedCount = Utils.findRequiredViewAsType(source, R.id.tv_tab_four_red_count, "field 'tvTabFourRedCount'", TextView.class);
    target.vTabFourRedDot = Utils.findRequiredView(source, R.id.v_tab_four_red_dot, "field 'vTabFourRedDot'");
    view = Utils.findRequiredView(source, R.id.rl_tab_four, "field 'rlTabFour' and method 'onViewClicked'");
    target.rlTabFour = Utils.castView(view, R.id.rl_tab_four, "field 'rlTabFour'", RelativeLayout.class);
    tabFourClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound last, apart from the other tab-two views. Its place in the order does not
    // matter, because each lookup only reads from the same tree.
    target.tvTabTwoRedCount = Utils.findRequiredViewAsType(source, R.id.tv_tab_two_red_count, "field 'tvTabTwoRedCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomBar target = this.target;
    // A second call throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, the bar's null-checked badge setters do nothing.
    // updateTabView and the hint queries read these fields without checks and would throw.
    target.tvTabZero = null;
    target.tvTabZeroRedCount = null;
    target.vTabZeroRedDot = null;
    target.rlTabZero = null;
    target.tvTabOne = null;
    target.tvTabOneRedCount = null;
    target.vTabOneRedDot = null;
    target.rlTabOne = null;
    target.imgMapBg = null;
    target.tvTabTwo = null;
    target.rlTabTwo = null;
    target.tvTabThree = null;
    target.tvTabThreeRedCount = null;
    target.vTabThreeRedDot = null;
    target.rlTabThree = null;
    target.tvTabFour = null;
    target.tvTabFourRedCount = null;
    target.vTabFourRedDot = null;
    target.rlTabFour = null;
    target.tvTabTwoRedCount = null;

    // The listeners are detached through the saved row references, because the bar's row fields
    // were already nulled above.
    tabZeroClick.setOnClickListener(null);
    tabZeroClick = null;
    tabOneClick.setOnClickListener(null);
    tabOneClick = null;
    tabTwoClick.setOnClickListener(null);
    tabTwoClick = null;
    tabThreeClick.setOnClickListener(null);
    tabThreeClick = null;
    tabFourClick.setOnClickListener(null);
    tabFourClick = null;
  }
}
