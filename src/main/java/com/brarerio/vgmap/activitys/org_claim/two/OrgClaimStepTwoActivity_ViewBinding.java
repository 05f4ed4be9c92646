/*
 * Binds the top bar, hint, phone and code titles and inputs, and the next and get-code views onto
 * an OrgClaimStepTwoActivity. Taps on next and get-code go to its onClick with the clicked view,
 * so one method serves both. unbind nulls the eight activity fields, then detaches both listeners
 * through the views kept here.
 */
package com.brarerio.vgmap.activitys.org_claim.two;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TopBar;

/**
 * Binds the claim's phone step and routes the code and next buttons to onClick.
 */
public class OrgClaimStepTwoActivity_ViewBinding implements Unbinder {
  private OrgClaimStepTwoActivity target;

  private View view2131689000;

  private View view2131689768;

  @UiThread
  public OrgClaimStepTwoActivity_ViewBinding(OrgClaimStepTwoActivity target) {
    // Convenience form for an activity: binds against its decor view, which holds the content set
    // by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrgClaimStepTwoActivity_ViewBinding(final OrgClaimStepTwoActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tvPhoneTitle'", TextView.class);
    // Both inputs must be TextInputEditText in the layout; a view of any other class fails the
    // typed lookup.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextInputEditText.class);
    target.tvCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_code_title, "field 'tvCodeTitle'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131689000 = view;
    // The listener stays on the view and holds the activity through target until unbind removes
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    // Kept so unbind can reach the get-code view after the activity's tvGetCode field is already
    // null.
    view2131689768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrgClaimStepTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.tvHint = null;
    target.tvPhoneTitle = null;
    target.etPhone = null;
    target.tvCodeTitle = null;
    target.etCode = null;
    target.tvNext = null;
    target.tvGetCode = null;

    // Listeners are removed after the fields are nulled; the views stay reachable through these
    // fields, which are then cleared too.
    view2131689000.setOnClickListener(null);
    view2131689000 = null;
    view2131689768.setOnClickListener(null);
    view2131689768 = null;
  }
}
