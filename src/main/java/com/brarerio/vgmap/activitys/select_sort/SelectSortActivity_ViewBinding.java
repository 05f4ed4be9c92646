/*
 * Looks up the sort screen's top bar, list and fragment container by id and stores them in
 * SelectSortActivity's fields. The one-argument constructor searches the activity's whole window.
 * unbind nulls the three fields.
 */
package com.brarerio.vgmap.activitys.select_sort;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TopBar;

public class SelectSortActivity_ViewBinding implements Unbinder {
  private SelectSortActivity target;

  @UiThread
  public SelectSortActivity_ViewBinding(SelectSortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSortActivity_ViewBinding(SelectSortActivity target, View source) {
    this.target = target;

    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", TopBar.class);
    target.rvSort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rvSort'", RecyclerView.class);
    target.linFragment = Utils.findRequiredViewAsType(source, R.id.lin_fragment, "field 'linFragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSortActivity target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top = null;
    target.rvSort = null;
    target.linFragment = null;
  }
}
