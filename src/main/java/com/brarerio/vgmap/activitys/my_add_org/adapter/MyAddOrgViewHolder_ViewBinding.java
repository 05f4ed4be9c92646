/*
 * Connects MyAddOrgViewHolder's view fields to the views in a row and releases them again. The
 * constructor looks up each id in the row's root view, checks its class and assigns the matching
 * field. unbind nulls every field and forgets the holder; it works once per binding, since a
 * second call finds target null and throws IllegalStateException.
 */
package com.brarerio.vgmap.activitys.my_add_org.adapter;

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

public class MyAddOrgViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null marks the binding as released.
   */
  private MyAddOrgViewHolder target;

  @UiThread
  public MyAddOrgViewHolder_ViewBinding(MyAddOrgViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is absent or the
    // view is of another class, so a mismatched layout fails here rather than as a null later.
    target.tvOrgCallNum = Utils.findRequiredViewAsType(source, R.id.tv_org_call_num, "field 'tvOrgCallNum'", TextView.class);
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
    // Ids and field names differ here (img_flag to imgLevel), as with tv_nomal_call_num to
    // tvNormalCallNum.
    target.imgLevel = Utils.findRequiredViewAsType(source, R.id.img_flag, "field 'imgLevel'", ImageView.class);
    target.imgRec = Utils.findRequiredViewAsType(source, R.id.img_rec, "field 'imgRec'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddOrgViewHolder target = this.target;
    // Guards against a second unbind of the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding holds no reference to the holder after this call.
    this.target = null;

    // Dropping these references lets the row's views be released even if the holder object
    // outlives them.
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
  }
}
