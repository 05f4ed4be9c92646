/*
 * Binds the views of a ShowTwentyNewsDialog through ButterKnife. It finds each view by id in the
 * dialog's view tree and stores it in the dialog's fields. It also attaches click handlers to the
 * top view, the cancel row and the bottom view, and all three pass the clicked view to the
 * dialog's onViewClicked. unbind() reverses this and may run only once per binding.
 */
package com.brarerio.vgmap.activitys.visitor_records.weight;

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

public class ShowTwentyNewsDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(), which treats null here as a binding that is
   * already released.
   */
  private ShowTwentyNewsDialog target;

  /**
   * The views that hold click listeners are kept here so unbind() can detach those listeners after
   * the dialog's own fields are nulled.
   */
  private View viewTopClick;
  private View llCancleClick;
  private View viewBottomClick;

  @UiThread
  public ShowTwentyNewsDialog_ViewBinding(ShowTwentyNewsDialog dialog) {
    // Uses the dialog window's decor view as the search root. The dialog's content must already be
    // set, or the required lookups below throw.
    this(dialog, dialog.getWindow().getDecorView());
  }

  @UiThread
  public ShowTwentyNewsDialog_ViewBinding(final ShowTwentyNewsDialog dialog, View source) {
    target = dialog;

    View view;
    // findRequiredView throws if no view with this id exists, and the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop' and method 'onViewClicked'");
    dialog.viewTop = view;
    viewTopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onViewClicked(p0);
      }
    });
    dialog.viewTopview = Utils.findRequiredView(source, R.id.view_topview, "field 'viewTopview'");
    dialog.rvShaixuan = Utils.findRequiredViewAsType(source, R.id.rv_shaixuan, "field 'rvShaixuan'", RecyclerView.class);
    dialog.yvCancle = Utils.findRequiredViewAsType(source, R.id.yv_cancle, "field 'yvCancle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cancle, "field 'llCancle' and method 'onViewClicked'");
    // castView also checks that the found view is a LinearLayout and throws on a mismatch.
    dialog.llCancle = Utils.castView(view, R.id.ll_cancle, "field 'llCancle'", LinearLayout.class);
    llCancleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom' and method 'onViewClicked'");
    dialog.viewBottom = view;
    viewBottomClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onViewClicked(p0);
      }
    });
    dialog.relFilterInfo = Utils.findRequiredViewAsType(source, R.id.rel_filter_info, "field 'relFilterInfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowTwentyNewsDialog target = this.target;
    // A second unbind() fails here instead of clearing references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.viewTopview = null;
    target.rvShaixuan = null;
    target.yvCancle = null;
    target.llCancle = null;
    target.viewBottom = null;
    target.relFilterInfo = null;

    // The listeners are removed through the saved references because the dialog's fields were
    // nulled just above.
    viewTopClick.setOnClickListener(null);
    viewTopClick = null;
    llCancleClick.setOnClickListener(null);
    llCancleClick = null;
    viewBottomClick.setOnClickListener(null);
    viewBottomClick = null;
  }
}
