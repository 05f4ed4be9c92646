/*
 * Connects a ForumsDetailCenterView to its child views. The constructor looks up the tab
 * RecyclerView and the sort TextView by id and stores them in the target's fields, and it routes
 * taps on the sort text to onViewClicked; unbind reverses all of this and may run only once.
 */
package com.brarerio.vgmap.weigets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class ForumsDetailCenterView_ViewBinding implements Unbinder {
  private ForumsDetailCenterView target;

  /**
   * Held so that unbind can still remove the click listener from the sort view after the target's
   * own field has been cleared.
   */
  private View view2131299442;

  @UiThread
  public ForumsDetailCenterView_ViewBinding(ForumsDetailCenterView target) {
    // The target is itself the view that is searched, so its own subtree must contain both ids.
    this(target, target);
  }

  @UiThread
  public ForumsDetailCenterView_ViewBinding(final ForumsDetailCenterView target, View source) {
    this.target = target;

    View view;
    target.rvCenterTab = Utils.findRequiredViewAsType(source, R.id.rv_center_tab, "field 'rvCenterTab'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_now_sort, "field 'tvNowSort' and method 'onViewClicked'");
    target.tvNowSort = Utils.castView(view, R.id.tv_now_sort, "field 'tvNowSort'", TextView.class);
    view2131299442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumsDetailCenterView target = this.target;
    // A second unbind call fails here, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCenterTab = null;
    target.tvNowSort = null;

    view2131299442.setOnClickListener(null);
    view2131299442 = null;
  }
}
