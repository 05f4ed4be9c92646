/*
 * Binds three views of the list fragment by id after the base binding has set up the shared list
 * views. On unbind it clears them before letting the base clear its own.
 */
package com.brarerio.vgmap.activitys.my_add_org;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseListFragment_ViewBinding;

/**
 * Adds the registered-organisations list's own views on top of the base list bindings.
 */
public class MyAddOrgListFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private MyAddOrgListFragment target;

  @UiThread
  public MyAddOrgListFragment_ViewBinding(MyAddOrgListFragment target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws if the id is absent or holds another view type. llRefresh is found by the
    // id rl_refresh, so layout edits must follow the id, not the field name.
    target.llRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'llRefresh'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.orgSum = Utils.findRequiredViewAsType(source, R.id.tv_org_sum, "field 'orgSum'", TextView.class);
  }

  @Override
  public void unbind() {
    MyAddOrgListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRefresh = null;
    target.llNoData = null;
    target.orgSum = null;

    super.unbind();
  }
}
