/*
 * Looks up the avatar, name, time, gender, age and marker views of a MyOrgFansDetailViewHolder in
 * its row view, and unbind sets all seven fields back to null.
 */
package com.brarerio.vgmap.activitys.my_org_fansorvisitor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the views of one fan row.
 */
public class MyOrgFansDetailViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the holder's fields; null means the binding is already released.
   */
  private MyOrgFansDetailViewHolder target;

  @UiThread
  public MyOrgFansDetailViewHolder_ViewBinding(MyOrgFansDetailViewHolder target, View source) {
    this.target = target;

    // Some field names differ from their ids, such as tv_fan_name and tv_fans_name. The quoted
    // text names the field, so the exception for a missing view points at the field, while the id
    // decides which view is bound.
    target.civ_fans_head = Utils.findRequiredViewAsType(source, R.id.civ_fans_head, "field 'civ_fans_head'", CircleImageView.class);
    target.tv_fan_name = Utils.findRequiredViewAsType(source, R.id.tv_fans_name, "field 'tv_fan_name'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_created_time, "field 'tv_create_time'", TextView.class);
    target.ll_fans_gender = Utils.findRequiredViewAsType(source, R.id.ll_fans_gender, "field 'll_fans_gender'", LinearLayout.class);
    // The field is looked up as an ImageView, so the view under this id must be one or the type
    // check throws.
    target.tv_fans_gender = Utils.findRequiredViewAsType(source, R.id.iv_fans_gender, "field 'tv_fans_gender'", ImageView.class);
    target.tv_fans_age = Utils.findRequiredViewAsType(source, R.id.tv_fans_age, "field 'tv_fans_age'", TextView.class);
    target.fanHit = Utils.findRequiredViewAsType(source, R.id.v_fan_hint, "field 'fanHit'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrgFansDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civ_fans_head = null;
    target.tv_fan_name = null;
    target.tv_create_time = null;
    target.ll_fans_gender = null;
    target.tv_fans_gender = null;
    target.tv_fans_age = null;
    target.fanHit = null;
  }
}
