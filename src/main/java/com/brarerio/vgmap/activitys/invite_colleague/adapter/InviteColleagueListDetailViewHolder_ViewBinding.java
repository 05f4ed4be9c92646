/*
 * Binds a colleague row holder's phone, name, status and round avatar views from the row's root
 * view, and clears them on unbind. There are no click bindings, so unbind has no listeners to
 * remove.
 */
package com.brarerio.vgmap.activitys.invite_colleague.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the views of one colleague row.
 */
public class InviteColleagueListDetailViewHolder_ViewBinding implements Unbinder {
  private InviteColleagueListDetailViewHolder target;

  /**
   * Takes the row view as the source directly; there is no one-argument form that searches a
   * window.
   */
  @UiThread
  public InviteColleagueListDetailViewHolder_ViewBinding(InviteColleagueListDetailViewHolder target, View source) {
    this.target = target;

    target.tv_phone_num = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tv_phone_num'", TextView.class);
    target.tv_workmate_name = Utils.findRequiredViewAsType(source, R.id.tv_workmate_name, "field 'tv_workmate_name'", TextView.class);
    target.tv_workmate_status = Utils.findRequiredViewAsType(source, R.id.tv_workmate_status, "field 'tv_workmate_status'", TextView.class);
    // The view must be a CircleImageView in the layout, or binding throws with the field's name.
    target.civ_workmate_head = Utils.findRequiredViewAsType(source, R.id.civ_workmate_head, "field 'civ_workmate_head'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteColleagueListDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target right after the check makes a repeated unbind throw instead of clearing
    // again.
    this.target = null;

    target.tv_phone_num = null;
    target.tv_workmate_name = null;
    target.tv_workmate_status = null;
    target.civ_workmate_head = null;
  }
}
