/*
 * Connects the fourteen view fields of a NearbyOrgViewHolder to the views of a nearby-organisation
 * row, and releases them afterwards. The constructor resolves each field from the source view by
 * id and expected type. unbind nulls the same fields so the holder stops referencing the row's
 * views. unbind can run only once, because it erases its own target reference first.
 */
package com.brarerio.vgmap.activitys.nearby_org.adapter;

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

public class NearbyOrgViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind treats null here as a repeat call.
   */
  private NearbyOrgViewHolder target;

  @UiThread
  public NearbyOrgViewHolder_ViewBinding(NearbyOrgViewHolder target, View source) {
    this.target = target;

    target.tvOrgCallNum = Utils.findRequiredViewAsType(source, R.id.tv_org_call_num, "field 'tvOrgCallNum'", TextView.class);
    // The id is spelled nomal while the field says Normal; only the id string must match the
    // layout, so renaming either one means keeping this line in step.
    target.tvNormalCallNum = Utils.findRequiredViewAsType(source, R.id.tv_nomal_call_num, "field 'tvNormalCallNum'", TextView.class);
    target.llOrgCall = Utils.findRequiredViewAsType(source, R.id.ll_org_call, "field 'llOrgCall'", LinearLayout.class);
    target.llNormalCall = Utils.findRequiredViewAsType(source, R.id.ll_nomal_call, "field 'llNormalCall'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOtype = Utils.findRequiredViewAsType(source, R.id.tv_otype, "field 'tvOtype'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.imgOrg = Utils.findRequiredViewAsType(source, R.id.img_org, "field 'imgOrg'", ImageView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", RelativeLayout.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    // The img_flag id backs the field named imgLevel, and img_test below backs imgTestOrg, so
    // these ids cannot be found by searching for the field names.
    target.imgLevel = Utils.findRequiredViewAsType(source, R.id.img_flag, "field 'imgLevel'", ImageView.class);
    target.imgRec = Utils.findRequiredViewAsType(source, R.id.img_rec, "field 'imgRec'", ImageView.class);
    target.imgTestOrg = Utils.findRequiredViewAsType(source, R.id.img_test, "field 'imgTestOrg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyOrgViewHolder target = this.target;
    // Throws on a second call because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the check above.
    this.target = null;

    target.tvOrgCallNum = null;
    target.tvNormalCallNum = null;
    target.llOrgCall = null;
    target.llNormalCall = null;
    target.tvName = null;
    target.tvOtype = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.imgOrg = null;
    target.body = null;
    target.tvDistance = null;
    target.imgLevel = null;
    target.imgRec = null;
    target.imgTestOrg = null;
  }
}
