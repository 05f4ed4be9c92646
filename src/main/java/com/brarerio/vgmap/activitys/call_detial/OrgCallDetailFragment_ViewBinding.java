/*
 * Binds this fragment's refresh view by id on top of the list bindings from
 * BaseListFragment_ViewBinding. unbind clears the field, then calls the base unbind, and it throws
 * if called twice.
 */
package com.brarerio.vgmap.activitys.call_detial;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseListFragment_ViewBinding;

public class OrgCallDetailFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private OrgCallDetailFragment target;

  @UiThread
  public OrgCallDetailFragment_ViewBinding(OrgCallDetailFragment target, View source) {
    // The base class binds the shared list views before the refresh view is bound here.
    super(target, source);

    this.target = target;

    target.llRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'llRefresh'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrgCallDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRefresh = null;

    super.unbind();
  }
}
