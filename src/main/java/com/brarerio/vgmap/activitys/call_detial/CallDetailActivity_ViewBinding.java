/*
 * Binds CallDetailActivity's @BindView fields to views found in the layout, and clears them again
 * on unbind.
 */
package com.brarerio.vgmap.activitys.call_detial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class CallDetailActivity_ViewBinding implements Unbinder {
  private CallDetailActivity target;

  @UiThread
  public CallDetailActivity_ViewBinding(CallDetailActivity target) {
    // With no explicit root, views are looked up under the window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallDetailActivity_ViewBinding(CallDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears in that error.
    target.imgOrg = Utils.findRequiredViewAsType(source, R.id.img_org, "field 'imgOrg'", ImageView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", RelativeLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOtype = Utils.findRequiredViewAsType(source, R.id.tv_otype, "field 'tvOtype'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.imgFlag = Utils.findRequiredViewAsType(source, R.id.img_flag, "field 'imgFlag'", ImageView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallDetailActivity target = this.target;
    // A second unbind throws, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgOrg = null;
    target.body = null;
    target.imgBack = null;
    target.tvName = null;
    target.tvOtype = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.imgFlag = null;
    target.tvDistance = null;
  }
}
