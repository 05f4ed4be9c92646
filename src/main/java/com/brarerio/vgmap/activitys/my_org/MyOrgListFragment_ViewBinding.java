/*
 * Binds rl_refresh to the fragment's llRefresh field on top of the base list-fragment bindings,
 * and clears that field before the base unbind runs.
 */
package com.brarerio.vgmap.activitys.my_org;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseListFragment_ViewBinding;

public class MyOrgListFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private MyOrgListFragment target;

  @UiThread
  public MyOrgListFragment_ViewBinding(MyOrgListFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws, naming the field, if the layout has no rl_refresh view or that view is not a
    // LinearLayout.
    target.llRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'llRefresh'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyOrgListFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRefresh = null;

    super.unbind();
  }
}
