/*
 * Connects the activity's annotated fields to its layout views and routes its clicks. The
 * one-argument constructor searches the window's decor view. Each required view is found by id and
 * cast, and the lookup fails with the quoted field description if the view is absent or has the
 * wrong type. The code, identity and next views get debouncing listeners that forward to
 * onViewClicked, and unbind reverses all of this once.
 */
package com.brarerio.vgmap.activitys.add_org.three;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;

public class AddOrgBasicInforActivityThree_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  private AddOrgBasicInforActivityThree target;

  /**
   * The three clickable views are kept so unbind can detach their listeners after the target
   * fields are nulled.
   */
  private View viewTvOrgCode;

  private View viewRlIdenSelect;

  private View viewRlNext;

  @UiThread
  public AddOrgBasicInforActivityThree_ViewBinding(AddOrgBasicInforActivityThree target) {
    // Binds against the whole window, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrgBasicInforActivityThree_ViewBinding(final AddOrgBasicInforActivityThree target,
      View source) {
    this.target = target;

    View view;
    target.etOrgPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etOrgPhone'", EditText.class);
    target.etOrgCode = Utils.findRequiredViewAsType(source, R.id.et_org_code, "field 'etOrgCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_org_code, "field 'tvOrgCode' and method 'onViewClicked'");
    target.tvOrgCode = Utils.castView(view, R.id.tv_org_code, "field 'tvOrgCode'", TextView.class);
    viewTvOrgCode = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, which helps avoid duplicate code
    // requests from one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_iden_select, "field 'rlIdenSelect' and method 'onViewClicked'");
    target.rlIdenSelect = Utils.castView(view, R.id.rl_iden_select, "field 'rlIdenSelect'", RelativeLayout.class);
    viewRlIdenSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_next, "field 'rlNext' and method 'onViewClicked'");
    target.rlNext = Utils.castView(view, R.id.rl_next, "field 'rlNext'", RelativeLayout.class);
    viewRlNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvOrgIden = Utils.findRequiredViewAsType(source, R.id.tv_org_iden, "field 'tvOrgIden'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_org_phone, "field 'etName'", EditText.class);
    target.tvNameStar = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tvNameStar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrgBasicInforActivityThree target = this.target;
    // A second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOrgPhone = null;
    target.etOrgCode = null;
    target.tvOrgCode = null;
    target.rlIdenSelect = null;
    target.rlNext = null;
    target.tvOrgIden = null;
    target.tvNext = null;
    target.etName = null;
    target.tvNameStar = null;

    // Listeners are detached through the saved views because the target's fields are already null
    // here.
    viewTvOrgCode.setOnClickListener(null);
    viewTvOrgCode = null;
    viewRlIdenSelect.setOnClickListener(null);
    viewRlIdenSelect = null;
    viewRlNext.setOnClickListener(null);
    viewRlNext = null;
  }
}
