/*
 * Binds fifteen views of one organisation row into OrgViewHolder's fields, searching the source
 * view passed in for every id, and nulls them all on unbind(). There is no window-based
 * constructor, because a holder is bound to its own item view. No click listeners are set, so
 * unbind() has no listeners to remove. Renaming any layout id or field requires matching edits
 * here.
 */
package com.brarerio.vgmap.activitys.search.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class OrgViewHolder_ViewBinding implements Unbinder {
  private OrgViewHolder target;

  @UiThread
  public OrgViewHolder_ViewBinding(OrgViewHolder target, View source) {
    this.target = target;

    target.imgOrg = Utils.findRequiredViewAsType(source, R.id.img_org, "field 'imgOrg'", ImageView.class);
    // The field imgIdenty is bound to the id img_identing. The names differ, so a rename has to
    // change both sides.
    target.imgIdenty = Utils.findRequiredViewAsType(source, R.id.img_identing, "field 'imgIdenty'", ImageView.class);
    target.imgTest = Utils.findRequiredViewAsType(source, R.id.img_test, "field 'imgTest'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // imgLevel reads from the id img_flag, not from an id named after the field.
    target.imgLevel = Utils.findRequiredViewAsType(source, R.id.img_flag, "field 'imgLevel'", ImageView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvOtype = Utils.findRequiredViewAsType(source, R.id.tv_otype, "field 'tvOtype'", TextView.class);
    target.tvOrgCallNum = Utils.findRequiredViewAsType(source, R.id.tv_org_call_num, "field 'tvOrgCallNum'", TextView.class);
    // The layout id is spelled tv_nomal_call_num while the field is tvNormalCallNum. Lookups use
    // the id exactly as written.
    target.tvNormalCallNum = Utils.findRequiredViewAsType(source, R.id.tv_nomal_call_num, "field 'tvNormalCallNum'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // body must be a RelativeLayout in the row layout, or the type check throws.
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", RelativeLayout.class);
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'imgLocation'", ImageView.class);
    target.llOrgCall = Utils.findRequiredViewAsType(source, R.id.ll_org_call, "field 'llOrgCall'", LinearLayout.class);
    // This id is also spelled ll_nomal_call, unlike the field name llNormalCall.
    target.llNormalCall = Utils.findRequiredViewAsType(source, R.id.ll_nomal_call, "field 'llNormalCall'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrgViewHolder target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgOrg = null;
    target.imgIdenty = null;
    target.imgTest = null;
    target.tvName = null;
    target.imgLevel = null;
    target.tvDistance = null;
    target.tvOtype = null;
    target.tvOrgCallNum = null;
    target.tvNormalCallNum = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.body = null;
    target.imgLocation = null;
    target.llOrgCall = null;
    target.llNormalCall = null;
  }
}
