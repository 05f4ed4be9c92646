/*
 * Binds tv_org_num into CreditEnsureReceivedFragment.tvOrgNum and fails at construction if the
 * layout lacks that view. On unbind it clears the field and then the base bindings. The target is
 * nulled first, so a second unbind call throws IllegalStateException.
 */
package com.brarerio.vgmap.activitys.ensure;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseListFragment_ViewBinding;

public class CreditEnsureReceivedFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private CreditEnsureReceivedFragment target;

  @UiThread
  public CreditEnsureReceivedFragment_ViewBinding(CreditEnsureReceivedFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.tvOrgNum = Utils.findRequiredViewAsType(source, R.id.tv_org_num, "field 'tvOrgNum'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditEnsureReceivedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrgNum = null;

    super.unbind();
  }
}
