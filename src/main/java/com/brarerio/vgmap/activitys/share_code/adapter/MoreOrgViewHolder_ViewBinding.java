/*
 * Finds the row's body, checkbox, name and address views by id in the item view and assigns them
 * to the holder's fields. No listeners are attached here, because MoreOrgViewHolder sets its own
 * in bind. unbind nulls those fields and throws IllegalStateException if it is called a second
 * time.
 */
package com.brarerio.vgmap.activitys.share_code.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class MoreOrgViewHolder_ViewBinding implements Unbinder {
  private MoreOrgViewHolder target;

  @UiThread
  public MoreOrgViewHolder_ViewBinding(MoreOrgViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, so the item
    // layout must contain all four views.
    target.rlBody = Utils.findRequiredViewAsType(source, R.id.rl_body, "field 'rlBody'", RelativeLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreOrgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a repeated call fail at the check above.
    this.target = null;
    target.rlBody = null;
    target.checkbox = null;
    target.tvName = null;
    target.tvAddress = null;
  }
}
