/*
 * Binds MainCountsActivity's views from a root view and sends taps on the top area, the cancel bar
 * and the bottom area to its onViewClicked method. Three views are both fields and click targets,
 * so each is stored twice: on the activity, and in a local field used later to detach its
 * listener. unbind reverses the binding once, and a second call throws.
 */
package com.brarerio.vgmap.activitys.my_org_fansorvisitor.visitor_distributed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class MainCountsActivity_ViewBinding implements Unbinder {
  private MainCountsActivity target;

  private View viewViewTop;

  private View viewLlCancle;

  private View viewViewBottom;

  @UiThread
  public MainCountsActivity_ViewBinding(MainCountsActivity target) {
    // Searches the window's decor view, so all ids must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainCountsActivity_ViewBinding(final MainCountsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if view_top is missing, and the quoted text names the field and method that needed
    // it.
    view = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop' and method 'onViewClicked'");
    target.viewTop = view;
    viewViewTop = view;
    // The debouncing listener ignores further taps until its re-enable step runs on the main
    // thread, so a quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewTopview = Utils.findRequiredView(source, R.id.view_topview, "field 'viewTopview'");
    target.rvShaixuan = Utils.findRequiredViewAsType(source, R.id.rv_shaixuan, "field 'rvShaixuan'", RecyclerView.class);
    target.yvCancle = Utils.findRequiredViewAsType(source, R.id.yv_cancle, "field 'yvCancle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cancle, "field 'llCancle' and method 'onViewClicked'");
    // castView checks the found view's type and throws with the quoted text if it is not a
    // LinearLayout.
    target.llCancle = Utils.castView(view, R.id.ll_cancle, "field 'llCancle'", LinearLayout.class);
    viewLlCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom' and method 'onViewClicked'");
    target.viewBottom = view;
    viewViewBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // relFilterInfo is bound as a field only, with no click listener.
    target.relFilterInfo = Utils.findRequiredViewAsType(source, R.id.rel_filter_info, "field 'relFilterInfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainCountsActivity target = this.target;
    // Clearing target first makes a repeat call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.viewTopview = null;
    target.rvShaixuan = null;
    target.yvCancle = null;
    target.llCancle = null;
    target.viewBottom = null;
    target.relFilterInfo = null;

    // Removing the listeners drops the anonymous listeners that reference the activity.
    viewViewTop.setOnClickListener(null);
    viewViewTop = null;
    viewLlCancle.setOnClickListener(null);
    viewLlCancle = null;
    viewViewBottom.setOnClickListener(null);
    viewViewBottom = null;
  }
}
