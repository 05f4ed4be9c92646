/*
 * Binds the FansOrgSelctedActivity layout. Six views are looked up by id and assigned to the
 * activity's fields. The top area, the cancel row and the bottom area get click listeners that
 * forward to onViewClicked. unbind nulls those fields and detaches the three listeners, and it
 * throws if run a second time.
 */
package com.brarerio.vgmap.activitys.institutional_fans.fans_selected;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class FansOrgSelctedActivity_ViewBinding implements Unbinder {
  private FansOrgSelctedActivity target;

  private View viewTopView;
  private View llCancelView;
  private View viewButtomView;

  @UiThread
  public FansOrgSelctedActivity_ViewBinding(FansOrgSelctedActivity target) {
    // Searches from the decor view, which covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FansOrgSelctedActivity_ViewBinding(final FansOrgSelctedActivity target, View source) {
    this.target = target;

    View view;
    // The top and bottom areas are stored as plain View, so they need no cast. A required lookup
    // throws with this description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop' and method 'onViewClicked'");
    target.viewTop = view;
    viewTopView = view;
    // Debouncing ignores further taps until the main thread resets it, so one burst of taps on a
    // dismiss area sets the result and finishes once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds the view and checks its class, and fails with the field name in
    // the message on a mismatch.
    target.rvOrglist = Utils.findRequiredViewAsType(source, R.id.rv_orglist, "field 'rvOrglist'", RecyclerView.class);
    target.vSpace = Utils.findRequiredView(source, R.id.v_space, "field 'vSpace'");
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cancel, "field 'llCancel' and method 'onViewClicked'");
    target.llCancel = Utils.castView(view, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
    llCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_buttom, "field 'viewButtom' and method 'onViewClicked'");
    target.viewButtom = view;
    viewButtomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FansOrgSelctedActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeat call throws instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.rvOrglist = null;
    target.vSpace = null;
    target.tvCancel = null;
    target.llCancel = null;
    target.viewButtom = null;

    // Only the three clickable views were saved, so only they need their listeners removed.
    viewTopView.setOnClickListener(null);
    viewTopView = null;
    llCancelView.setOnClickListener(null);
    llCancelView = null;
    viewButtomView.setOnClickListener(null);
    viewButtomView = null;
  }
}
