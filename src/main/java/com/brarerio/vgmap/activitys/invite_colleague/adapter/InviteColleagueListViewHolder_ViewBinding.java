/*
 * Butter Knife binding for one row holder of the invite lists: the constructor looks up eleven
 * views inside the row's root view and writes them straight into the holder's fields, and unbind
 * writes null back into the same eleven fields. The two calls pair up: one construction, then at
 * most one unbind, since a second unbind throws.
 */
package com.brarerio.vgmap.activitys.invite_colleague.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

/**
 * Binds the views of one organisation row with its colleague count.
 */
public class InviteColleagueListViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private InviteColleagueListViewHolder target;

  /**
   * Each lookup throws when its id is missing from the row layout or the view there has another
   * type, so a layout lacking one of these ids cannot be bound.
   */
  @UiThread
  public InviteColleagueListViewHolder_ViewBinding(InviteColleagueListViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgFlag = Utils.findRequiredViewAsType(source, R.id.img_flag, "field 'imgFlag'", ImageView.class);
    target.imgOrg = Utils.findRequiredViewAsType(source, R.id.img_org, "field 'imgOrg'", ImageView.class);
    target.tvNomalCallNum = Utils.findRequiredViewAsType(source, R.id.tv_nomal_call_num, "field 'tvNomalCallNum'", TextView.class);
    target.llNomalCall = Utils.findRequiredViewAsType(source, R.id.ll_nomal_call, "field 'llNomalCall'", LinearLayout.class);
    // The field tvOrgEnsuer takes the view with id tv_org_call_num; field and id names differ, so
    // search by id when changing the layout.
    target.tvOrgEnsuer = Utils.findRequiredViewAsType(source, R.id.tv_org_call_num, "field 'tvOrgEnsuer'", TextView.class);
    target.llOrgCall = Utils.findRequiredViewAsType(source, R.id.ll_org_call, "field 'llOrgCall'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvOtype = Utils.findRequiredViewAsType(source, R.id.tv_otype, "field 'tvOtype'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvNotify = Utils.findRequiredViewAsType(source, R.id.tv_notify, "field 'tvNotify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteColleagueListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.imgFlag = null;
    target.imgOrg = null;
    target.tvNomalCallNum = null;
    target.llNomalCall = null;
    target.tvOrgEnsuer = null;
    target.llOrgCall = null;
    target.tvAddress = null;
    target.tvOtype = null;
    target.tvNumber = null;
    target.tvNotify = null;
  }
}
