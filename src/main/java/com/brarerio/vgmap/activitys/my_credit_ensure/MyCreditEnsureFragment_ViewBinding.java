/*
 * Binds the refresh container and top bar of the credit-ensure list fragment on top of the base
 * list bindings, and clears both before the base unbind runs.
 */
package com.brarerio.vgmap.activitys.my_credit_ensure;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseListFragment_ViewBinding;
import com.brarerio.vgmap.weigets.TopBar;

public class MyCreditEnsureFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private MyCreditEnsureFragment target;

  @UiThread
  public MyCreditEnsureFragment_ViewBinding(MyCreditEnsureFragment target, View source) {
    super(target, source);

    this.target = target;

    target.llRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'llRefresh'", LinearLayout.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top, "field 'topBar'", TopBar.class);
  }

  @Override
  public void unbind() {
    MyCreditEnsureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes any later unbind fail the check above.
    this.target = null;

    target.llRefresh = null;
    target.topBar = null;

    super.unbind();
  }
}
