/*
 * Binds the organisation row's logo, name, address and check box by id. unbind clears them and
 * throws if it runs a second time.
 */
package com.brarerio.vgmap.activitys.complete_org_info.subview.copy_org_info.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class CopyOrgInfoViewHolder_ViewBinding implements Unbinder {
  private CopyOrgInfoViewHolder target;

  @UiThread
  public CopyOrgInfoViewHolder_ViewBinding(CopyOrgInfoViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from item_copy_org_info or has another view type,
    // and the message names the field.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CopyOrgInfoViewHolder target = this.target;
    // Setting target to null right after this check is what makes a repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.tvOrgName = null;
    target.tvAddress = null;
    target.cbCheck = null;
  }
}
