/*
 * Binds SelectOtypeDialogActivity's two ListViews and two plain views, viewTop and viewBottom,
 * sending clicks on those two views to onClick. Both clickable views are also kept in this
 * binding, so unbind() can remove their listeners after clearing the activity's fields. The
 * one-argument constructor searches the window's decor view.
 */
package com.brarerio.vgmap.activitys.select_sort;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class SelectOtypeDialogActivity_ViewBinding implements Unbinder {
  private SelectOtypeDialogActivity target;

  /**
   * Kept so unbind() can detach the top view's listener after target.viewTop is nulled.
   */
  private View viewViewTop;

  private View viewViewBottom;

  @UiThread
  public SelectOtypeDialogActivity_ViewBinding(SelectOtypeDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOtypeDialogActivity_ViewBinding(final SelectOtypeDialogActivity target, View source) {
    this.target = target;

    View view;
    // Stored as a plain View, so no cast is needed, only the lookup that throws if view_top is
    // missing.
    view = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop' and method 'onClick'");
    target.viewTop = view;
    viewViewTop = view;
    // Debouncing ignores further clicks until the main thread re-enables them, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom' and method 'onClick'");
    target.viewBottom = view;
    viewViewBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Despite the rv_ ids, both lists must be ListViews in the layout, or the type check throws.
    target.lvBigType = Utils.findRequiredViewAsType(source, R.id.rv_bigtype, "field 'lvBigType'", ListView.class);
    target.lvSmallType = Utils.findRequiredViewAsType(source, R.id.rv_smalltype, "field 'lvSmallType'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectOtypeDialogActivity target = this.target;
    // Unbinding is allowed once. A second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.viewBottom = null;
    target.lvBigType = null;
    target.lvSmallType = null;

    // Listeners come off through the kept references, because the activity's fields are already
    // null.
    viewViewTop.setOnClickListener(null);
    viewViewTop = null;
    viewViewBottom.setOnClickListener(null);
    viewViewBottom = null;
  }
}
