/*
 * Binds a history row's name, year, day and time texts by id. unbind clears them and throws if it
 * runs a second time.
 */
package com.brarerio.vgmap.activitys.complete_org_info.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class GetChanceViewHolder_ViewBinding implements Unbinder {
  private GetChanceViewHolder target;

  @UiThread
  public GetChanceViewHolder_ViewBinding(GetChanceViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from item_get_chance or is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetChanceViewHolder target = this.target;
    // Clearing the target after this check is what makes a later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvYear = null;
    target.tvDay = null;
    target.tvTime = null;
  }
}
