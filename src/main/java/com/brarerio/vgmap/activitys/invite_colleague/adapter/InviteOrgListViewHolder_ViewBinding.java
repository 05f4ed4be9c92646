/*
 * Butter Knife binding for a selectable organisation row holder: the constructor fills the
 * holder's checkbox, name, address and body fields from the row view, and unbind nulls those four
 * fields again.
 */
package com.brarerio.vgmap.activitys.invite_colleague.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

/**
 * Binds the views of one selectable organisation row.
 */
public class InviteOrgListViewHolder_ViewBinding implements Unbinder {
  private InviteOrgListViewHolder target;

  @UiThread
  public InviteOrgListViewHolder_ViewBinding(InviteOrgListViewHolder target, View source) {
    // Kept only so unbind can reach the holder; unbind nulls it, and a second unbind then throws.
    this.target = target;

    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlBody = Utils.findRequiredViewAsType(source, R.id.rl_body, "field 'rlBody'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteOrgListViewHolder target = this.target;
    // Checked before clearing, so a repeated unbind throws instead of touching an already released
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.tvName = null;
    target.tvAddress = null;
    target.rlBody = null;
  }
}
