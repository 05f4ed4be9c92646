/*
 * Binds the call-detail row's views by id: the organisation logo, the name, the address, a flag
 * image, the type text, the counts and notify text, the two call sections, and a label image.
 * unbind empties the same fields and refuses to run a second time.
 */
package com.brarerio.vgmap.activitys.call_detial.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class OrgCallDetialHolder_ViewBinding implements Unbinder {
  private OrgCallDetialHolder target;

  @UiThread
  public OrgCallDetialHolder_ViewBinding(OrgCallDetialHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The message quotes the
    // field name, which helps find the broken layout id.
    target.imgOrg = Utils.findRequiredViewAsType(source, R.id.img_org, "field 'imgOrg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.imgFlag = Utils.findRequiredViewAsType(source, R.id.img_flag, "field 'imgFlag'", ImageView.class);
    target.tvOtype = Utils.findRequiredViewAsType(source, R.id.tv_otype, "field 'tvOtype'", TextView.class);
    target.tvNomalCallNum = Utils.findRequiredViewAsType(source, R.id.tv_nomal_call_num, "field 'tvNomalCallNum'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvNotify = Utils.findRequiredViewAsType(source, R.id.tv_notify, "field 'tvNotify'", TextView.class);
    target.llOrgCall = Utils.findRequiredViewAsType(source, R.id.ll_org_call, "field 'llOrgCall'", LinearLayout.class);
    target.llNomalCall = Utils.findRequiredViewAsType(source, R.id.ll_nomal_call, "field 'llNomalCall'", LinearLayout.class);
    // The id and the field name differ here. A lookup failure reports 'imgTestOrg', not
    // img_new_lable.
    target.imgTestOrg = Utils.findRequiredViewAsType(source, R.id.img_new_lable, "field 'imgTestOrg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrgCallDetialHolder target = this.target;
    // This check makes a double unbind fail loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgOrg = null;
    target.tvName = null;
    target.tvAddress = null;
    target.imgFlag = null;
    target.tvOtype = null;
    target.tvNomalCallNum = null;
    target.tvNumber = null;
    target.tvNotify = null;
    target.llOrgCall = null;
    target.llNomalCall = null;
    target.imgTestOrg = null;
  }
}
