/*
 * Butter Knife binding for CreditEnsureFragment. The base BaseListFragment_ViewBinding binds the
 * inherited views first, then tvOrgNum and llNoData are looked up in the fragment's root view.
 * unbind clears these two fields before handing over to the base unbind.
 */
package com.brarerio.vgmap.activitys.ensure;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseListFragment_ViewBinding;

public class CreditEnsureFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private CreditEnsureFragment target;

  @UiThread
  public CreditEnsureFragment_ViewBinding(CreditEnsureFragment target, View source) {
    super(target, source);
    this.target = target;

    target.tvOrgNum = Utils.findRequiredViewAsType(source, R.id.tv_org_num, "field 'tvOrgNum'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreditEnsureFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrgNum = null;
    target.llNoData = null;

    // This subclass's fields are cleared first, and then the base binding clears its own.
    super.unbind();
  }
}
