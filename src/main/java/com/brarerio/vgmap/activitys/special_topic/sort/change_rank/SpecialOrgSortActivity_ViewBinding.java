/*
 * Wires a SpecialOrgSortActivity to its layout. The constructor looks up each required view by id,
 * checks its type, stores it on the activity and reads two colors from the view's context. Five of
 * the views are clickable. Each gets a DebouncingOnClickListener that forwards to the activity's
 * single onViewClicked, and each is also kept in a field here. unbind reverses all of this: it
 * clears the activity's fields, detaches the five listeners and drops the kept views, and it can
 * succeed only once per binding.
 */
package com.brarerio.vgmap.activitys.special_topic.sort.change_rank;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.NoDataView;

public class SpecialOrgSortActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private SpecialOrgSortActivity target;

  /**
   * Keeps the img_back view only so unbind can remove its click listener. The four view fields
   * below follow the same pattern for tv_add, ll_otype, tv_sort_type and ll_screen.
   */
  private View view2131296855;

  private View view2131297563;

  private View view2131297616;

  private View view2131298796;

  private View view2131299752;

  @UiThread
  public SpecialOrgSortActivity_ViewBinding(SpecialOrgSortActivity target) {
    // Uses the window's decor view as the search root, so every id can be anywhere in the
    // activity's whole view tree. Call this only after the content view is set, because
    // findRequiredView throws when an id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialOrgSortActivity_ViewBinding(final SpecialOrgSortActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message and names the field and method
    // involved. castView then checks the widget class, so a layout that changes img_back to
    // another widget type fails here at bind time rather than later in activity code.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296855 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a fast double tap triggers onViewClicked once. All five listeners call the same method,
    // which therefore has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view2131298796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvOtype is bound for display only and gets no listener. Clicks on ll_otype are wired
    // separately in the next step.
    target.tvOtype = Utils.findRequiredViewAsType(source, R.id.tv_otype, "field 'tvOtype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_otype, "field 'llOtype' and method 'onViewClicked'");
    target.llOtype = Utils.castView(view, R.id.ll_otype, "field 'llOtype'", LinearLayout.class);
    view2131297563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups such as this one are type-checked the same way but keep no extra reference,
    // because unbind has no listener to remove from them.
    target.rlTopbar = Utils.findRequiredViewAsType(source, R.id.rl_topbar, "field 'rlTopbar'", RelativeLayout.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.rlRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rlRefresh'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ClassicsHeader.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sort_type, "field 'tvSortType' and method 'onViewClicked'");
    target.tvSortType = Utils.castView(view, R.id.tv_sort_type, "field 'tvSortType'", TextView.class);
    view2131299752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvScreenType = Utils.findRequiredViewAsType(source, R.id.tv_screen_type, "field 'tvScreenType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_screen, "field 'llScreen' and method 'onViewClicked'");
    target.llScreen = Utils.castView(view, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
    view2131297616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", NoDataView.class);
    target.tvOrgSize = Utils.findRequiredViewAsType(source, R.id.tv_orgSize, "field 'tvOrgSize'", TextView.class);
    target.tvHasMark = Utils.findRequiredViewAsType(source, R.id.tv_hasMark, "field 'tvHasMark'", TextView.class);
    target.tvWaitMark = Utils.findRequiredViewAsType(source, R.id.tv_waitMark, "field 'tvWaitMark'", TextView.class);
    target.tvNotLive = Utils.findRequiredViewAsType(source, R.id.tv_notLive, "field 'tvNotLive'", TextView.class);
    target.imgSort = Utils.findRequiredViewAsType(source, R.id.img_sort, "field 'imgSort'", ImageView.class);
    target.rlSort = Utils.findRequiredViewAsType(source, R.id.rl_sort, "field 'rlSort'", RelativeLayout.class);
    target.llRightSort = Utils.findRequiredViewAsType(source, R.id.ll_right_sort, "field 'llRightSort'", LinearLayout.class);

    // The colors are resolved once, from the source view's context at bind time. The activity then
    // uses them as plain ints in blackColor and greyColor.
    Context context = source.getContext();
    target.blackColor = ContextCompat.getColor(context, R.color.color_100);
    target.greyColor = ContextCompat.getColor(context, R.color.color_102);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialOrgSortActivity target = this.target;
    // Calling unbind twice throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The marker is cleared before any other work, so a repeated call is refused even if a later
    // step fails.
    this.target = null;

    // Every bound field becomes null. Any activity code that touches these views after unbind gets
    // a NullPointerException.
    target.imgBack = null;
    target.tvAdd = null;
    target.tvOtype = null;
    target.llOtype = null;
    target.rlTopbar = null;
    target.pb = null;
    target.rlRefresh = null;
    target.header = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.tvSortType = null;
    target.tvScreenType = null;
    target.llScreen = null;
    target.noDataView = null;
    target.tvOrgSize = null;
    target.tvHasMark = null;
    target.tvWaitMark = null;
    target.tvNotLive = null;
    target.imgSort = null;
    target.rlSort = null;
    target.llRightSort = null;

    // Detaching the listeners breaks the link from each view back to the activity, which the
    // anonymous listeners captured through target.
    view2131296855.setOnClickListener(null);
    view2131296855 = null;
    view2131298796.setOnClickListener(null);
    view2131298796 = null;
    view2131297563.setOnClickListener(null);
    view2131297563 = null;
    view2131299752.setOnClickListener(null);
    view2131299752 = null;
    view2131297616.setOnClickListener(null);
    view2131297616 = null;
  }
}
