/*
 * Connects ten views of a visitor row to a MyOrgVisitorHolder: picture, name, phone, address,
 * device, time, GPS text, location icon, organisation and a marker view. The constructor fills the
 * holder fields in one pass and unbind clears the same fields, so a field added to one must also
 * be added to the other.
 */
package com.brarerio.vgmap.activitys.my_org_fansorvisitor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the views of one visitor row.
 */
public class MyOrgVisitorHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check there turns a second unbind into an IllegalStateException.
   */
  private MyOrgVisitorHolder target;

  @UiThread
  public MyOrgVisitorHolder_ViewBinding(MyOrgVisitorHolder target, View source) {
    this.target = target;

    // The picture must be a CircleImageView; a view of any other class under this id makes the
    // typed lookup throw.
    target.imgVisitor = Utils.findRequiredViewAsType(source, R.id.img_visitor_pic, "field 'imgVisitor'", CircleImageView.class);
    target.visitorName = Utils.findRequiredViewAsType(source, R.id.tv_visitor_name, "field 'visitorName'", TextView.class);
    target.visitorPhone = Utils.findRequiredViewAsType(source, R.id.tv_visitor_phone, "field 'visitorPhone'", TextView.class);
    target.visitorAddress = Utils.findRequiredViewAsType(source, R.id.tv_visitor_address, "field 'visitorAddress'", TextView.class);
    target.visitorDevice = Utils.findRequiredViewAsType(source, R.id.tv_visitor_device, "field 'visitorDevice'", TextView.class);
    target.visitorTime = Utils.findRequiredViewAsType(source, R.id.tv_visitor_time, "field 'visitorTime'", TextView.class);
    target.visitorGps = Utils.findRequiredViewAsType(source, R.id.tv_visitor_gps, "field 'visitorGps'", TextView.class);
    target.visitorLocation = Utils.findRequiredViewAsType(source, R.id.img_visitor_location, "field 'visitorLocation'", ImageView.class);
    target.visitorOrg = Utils.findRequiredViewAsType(source, R.id.tv_visitor_org, "field 'visitorOrg'", TextView.class);
    // Looked up as a plain View, so any widget class under v_visitor_new passes the type check.
    target.visitorNew = Utils.findRequiredViewAsType(source, R.id.v_visitor_new, "field 'visitorNew'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrgVisitorHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgVisitor = null;
    target.visitorName = null;
    target.visitorPhone = null;
    target.visitorAddress = null;
    target.visitorDevice = null;
    target.visitorTime = null;
    target.visitorGps = null;
    target.visitorLocation = null;
    target.visitorOrg = null;
    target.visitorNew = null;
  }
}
