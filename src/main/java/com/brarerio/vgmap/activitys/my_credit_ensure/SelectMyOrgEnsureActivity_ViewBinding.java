/*
 * Binds the activity's recycler view and top bar by id and releases them on unbind; a second
 * unbind throws.
 */
package com.brarerio.vgmap.activitys.my_credit_ensure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TopBar;

public class SelectMyOrgEnsureActivity_ViewBinding implements Unbinder {
  private SelectMyOrgEnsureActivity target;

  @UiThread
  public SelectMyOrgEnsureActivity_ViewBinding(SelectMyOrgEnsureActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectMyOrgEnsureActivity_ViewBinding(SelectMyOrgEnsureActivity target, View source) {
    this.target = target;

    target.rcl = Utils.findRequiredViewAsType(source, R.id.rcl, "field 'rcl'", RecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMyOrgEnsureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object lives on.
    target.rcl = null;
    target.topBar = null;
  }
}
