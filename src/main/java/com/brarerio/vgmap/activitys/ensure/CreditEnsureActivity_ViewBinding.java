/*
 * Binds CreditEnsureActivity's views to its fields and wires three clickable views to its
 * onViewClicked, then reverses both in unbind. The one-argument constructor uses the window's
 * decor view as the lookup root, so it must run after the activity's content view is set. Every
 * lookup is required, so a missing id or a view of the wrong type fails the whole binding. The
 * clickable views are also kept in fields here, so unbind can still remove their listeners after
 * the target's fields are nulled.
 */
package com.brarerio.vgmap.activitys.ensure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class CreditEnsureActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as released.
   */
  private CreditEnsureActivity target;

  /**
   * Back view, kept so unbind can detach its click listener.
   */
  private View view2131689634;

  private View view2131689761;

  private View view2131689764;

  @UiThread
  public CreditEnsureActivity_ViewBinding(CreditEnsureActivity target) {
    // The decor view of the activity window is the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditEnsureActivity_ViewBinding(final CreditEnsureActivity target, View source) {
    this.target = target;

    View view;
    target.imgOrg = Utils.findRequiredViewAsType(source, R.id.img_org, "field 'imgOrg'", ImageView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", RelativeLayout.class);
    // Looked up as a plain View first because the same view is both stored on the target and given
    // a listener; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131689634 = view;
    // All three listeners call the same target method, so the activity has to tell the clicks
    // apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOtype = Utils.findRequiredViewAsType(source, R.id.tv_otype, "field 'tvOtype'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.imgFlag = Utils.findRequiredViewAsType(source, R.id.img_flag, "field 'imgFlag'", ImageView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvReceived = Utils.findRequiredViewAsType(source, R.id.tv_received, "field 'tvReceived'", TextView.class);
    // Bound as a plain View with no type check.
    target.viewReceived = Utils.findRequiredView(source, R.id.view_received, "field 'viewReceived'");
    view = Utils.findRequiredView(source, R.id.ll_received, "field 'llReceived' and method 'onViewClicked'");
    target.llReceived = Utils.castView(view, R.id.ll_received, "field 'llReceived'", LinearLayout.class);
    view2131689761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLaunch = Utils.findRequiredViewAsType(source, R.id.tv_launch, "field 'tvLaunch'", TextView.class);
    target.viewLaunch = Utils.findRequiredView(source, R.id.view_launch, "field 'viewLaunch'");
    view = Utils.findRequiredView(source, R.id.ll_launch, "field 'llLaunch' and method 'onViewClicked'");
    target.llLaunch = Utils.castView(view, R.id.ll_launch, "field 'llLaunch'", LinearLayout.class);
    view2131689764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlCreditEnsure = Utils.findRequiredViewAsType(source, R.id.rl_credit_ensure, "field 'rlCreditEnsure'", RelativeLayout.class);
    target.tvNowOrg = Utils.findRequiredViewAsType(source, R.id.tv_now_org, "field 'tvNowOrg'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditEnsureActivity target = this.target;
    // A second unbind call throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the binding counts as released even before the fields below are reset.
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
    target.tvReceived = null;
    target.viewReceived = null;
    target.llReceived = null;
    target.tvLaunch = null;
    target.viewLaunch = null;
    target.llLaunch = null;
    target.rlCreditEnsure = null;
    target.tvNowOrg = null;
    target.viewPager = null;

    // Listeners are removed through the kept views because the target's own fields are already
    // null at this point.
    view2131689634.setOnClickListener(null);
    view2131689634 = null;
    view2131689761.setOnClickListener(null);
    view2131689761 = null;
    view2131689764.setOnClickListener(null);
    view2131689764 = null;
  }
}
