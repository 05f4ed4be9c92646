/*
 * Binds MoreOrgActivity's topBar and recycler from the given source view, or from the window's
 * decor view in the one-argument form, and clears both fields on unbind. Both views are required,
 * so a layout missing either id makes the constructor throw. unbind works once; a second call
 * throws IllegalStateException.
 */
package com.brarerio.vgmap.activitys.share_code;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TopBar;

public class MoreOrgActivity_ViewBinding implements Unbinder {
  private MoreOrgActivity target;

  @UiThread
  public MoreOrgActivity_ViewBinding(MoreOrgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreOrgActivity_ViewBinding(MoreOrgActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreOrgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.recycler = null;
  }
}
