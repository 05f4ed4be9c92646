/*
 * Binds the seven view fields of a SelectMyOrgEnsureViewHolder to child views of a row layout,
 * found by resource id, and clears them again on request. The constructor does every lookup at
 * once, so a layout lacking any of these ids fails when the binding is built rather than leaving a
 * field null. unbind may run only once per binding.
 */
package com.brarerio.vgmap.activitys.my_credit_ensure.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class SelectMyOrgEnsureViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the holder; it is set to null there, which also marks the
   * binding as already cleared.
   */
  private SelectMyOrgEnsureViewHolder target;

  @UiThread
  public SelectMyOrgEnsureViewHolder_ViewBinding(SelectMyOrgEnsureViewHolder target, View source) {
    this.target = target;

    // Each lookup passes a field description that Butter Knife's Utils puts in its error if the id
    // is absent or the view has another type.
    target.imgTestOrg = Utils.findRequiredViewAsType(source, R.id.img_test_org, "field 'imgTestOrg'", ImageView.class);
    target.ckSelect = Utils.findRequiredViewAsType(source, R.id.ck_select, "field 'ckSelect'", CheckBox.class);
    target.tvOname = Utils.findRequiredViewAsType(source, R.id.tv_oname, "field 'tvOname'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvOrgContacts = Utils.findRequiredViewAsType(source, R.id.tv_org_contacts, "field 'tvOrgContacts'", TextView.class);
    target.imgRenzheng = Utils.findRequiredViewAsType(source, R.id.img_renzheng, "field 'imgRenzheng'", ImageView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMyOrgEnsureViewHolder target = this.target;
    // A second call finds target already null and throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTestOrg = null;
    target.ckSelect = null;
    target.tvOname = null;
    target.tvAddress = null;
    target.tvOrgContacts = null;
    target.imgRenzheng = null;
    target.tvLocation = null;
  }
}
