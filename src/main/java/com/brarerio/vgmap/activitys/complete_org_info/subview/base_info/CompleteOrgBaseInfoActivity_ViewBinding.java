/*
 * Connects the views of the organisation base-info screen to the fields of a
 * CompleteOrgBaseInfoActivity, and later releases them. The constructor looks up each view by
 * resource id under a root view and assigns it to the matching field. unbind sets those same
 * fields back to null. Construction must come before unbind, and unbind may run only once per
 * binding object, because a second call finds no target and throws.
 */
package com.brarerio.vgmap.activitys.complete_org_info.subview.base_info;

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
import com.brarerio.vgmap.weigets.TopBar;

public class CompleteOrgBaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbinding; null marks a binding that has already been
   * released.
   */
  private CompleteOrgBaseInfoActivity target;

  @UiThread
  public CompleteOrgBaseInfoActivity_ViewBinding(CompleteOrgBaseInfoActivity target) {
    // Uses the window's decor view as the search root, so the lookups below cover the activity's
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteOrgBaseInfoActivity_ViewBinding(CompleteOrgBaseInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent under source or the view is not
    // of the given class. A layout change that drops or retypes one of these ids therefore breaks
    // the screen at bind time rather than later.
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    target.llOrgName = Utils.findRequiredViewAsType(source, R.id.ll_org_name, "field 'llOrgName'", LinearLayout.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.rlArrow = Utils.findRequiredViewAsType(source, R.id.rl_arrow, "field 'rlArrow'", RelativeLayout.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.llCategory = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    target.tvGps = Utils.findRequiredViewAsType(source, R.id.tv_gps, "field 'tvGps'", TextView.class);
    target.llGps = Utils.findRequiredViewAsType(source, R.id.ll_gps, "field 'llGps'", LinearLayout.class);
    target.tvDetailLocation = Utils.findRequiredViewAsType(source, R.id.tv_detail_location, "field 'tvDetailLocation'", TextView.class);
    target.llDetailLocation = Utils.findRequiredViewAsType(source, R.id.ll_detail_location, "field 'llDetailLocation'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    // The field named tvManager is filled from the tv_user id, so the layout id and the field name
    // differ here.
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvManager'", TextView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.rlLogOff = Utils.findRequiredViewAsType(source, R.id.rl_log_off, "field 'rlLogOff'", RelativeLayout.class);
    target.tvLogOff = Utils.findRequiredViewAsType(source, R.id.tv_log_off, "field 'tvLogOff'", TextView.class);
    target.imgLogYc = Utils.findRequiredViewAsType(source, R.id.img_log_yc, "field 'imgLogYc'", ImageView.class);
    target.llLogYc = Utils.findRequiredViewAsType(source, R.id.ll_log_yc, "field 'llLogYc'", LinearLayout.class);
    target.llOrgYc = Utils.findRequiredViewAsType(source, R.id.ll_org_yc, "field 'llOrgYc'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteOrgBaseInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before its fields, so the binding no longer refers to the
    // activity once this method returns.
    this.target = null;

    // Nulling these fields drops the activity's references to the view tree; code that touches
    // them after unbind sees null.
    target.tvOrgName = null;
    target.llOrgName = null;
    target.imgLogo = null;
    target.rlArrow = null;
    target.tvCategory = null;
    target.llCategory = null;
    target.tvArea = null;
    target.llArea = null;
    target.tvGps = null;
    target.llGps = null;
    target.tvDetailLocation = null;
    target.llDetailLocation = null;
    target.tvPhone = null;
    target.llPhone = null;
    target.tvManager = null;
    target.llUser = null;
    target.topBar = null;
    target.rlLogOff = null;
    target.tvLogOff = null;
    target.imgLogYc = null;
    target.llLogYc = null;
    target.llOrgYc = null;
  }
}
