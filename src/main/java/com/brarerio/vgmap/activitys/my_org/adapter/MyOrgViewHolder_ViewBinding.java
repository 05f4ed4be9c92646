/*
 * Fills the seven view fields of one MyOrgViewHolder row from its inflated item view and sets them
 * back to null on unbind. The binding keeps the holder in target so unbind can reach it. After
 * unbind, target is null and a repeat call throws.
 */
package com.brarerio.vgmap.activitys.my_org.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class MyOrgViewHolder_ViewBinding implements Unbinder {
  private MyOrgViewHolder target;

  @UiThread
  public MyOrgViewHolder_ViewBinding(MyOrgViewHolder target, View source) {
    this.target = target;

    // Every field is required: a missing id, or a view of the wrong class, makes the lookup throw
    // IllegalStateException naming the field.
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", RelativeLayout.class);
    target.imgTestOrg = Utils.findRequiredViewAsType(source, R.id.img_test_org, "field 'imgTestOrg'", ImageView.class);
    target.imgRenzheng = Utils.findRequiredViewAsType(source, R.id.img_renzheng, "field 'imgRenzheng'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvOname = Utils.findRequiredViewAsType(source, R.id.tv_oname, "field 'tvOname'", TextView.class);
    target.tvOrgContacts = Utils.findRequiredViewAsType(source, R.id.tv_org_contacts, "field 'tvOrgContacts'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.body = null;
    target.imgTestOrg = null;
    target.imgRenzheng = null;
    target.tvAddress = null;
    target.tvLocation = null;
    target.tvOname = null;
    target.tvOrgContacts = null;
  }
}
