/*
 * Binds the top bar, phone title, phone input, skip view and next view of an
 * OrgClaimStepThreeActivity. Taps on skip and next go to the activity's onClick through debouncing
 * listeners. The two clickable views are also kept in fields here, so unbind can detach their
 * listeners after clearing the activity's fields.
 */
package com.brarerio.vgmap.activitys.org_claim;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TopBar;

/**
 * Binds the claim's sales phone step and routes skip and next to onClick.
 */
public class OrgClaimStepThreeActivity_ViewBinding implements Unbinder {
  private OrgClaimStepThreeActivity target;

  /**
   * Kept so unbind can remove the skip listener after the activity's tvSkip field is nulled.
   */
  private View view2131689597;

  private View view2131689000;

  @UiThread
  public OrgClaimStepThreeActivity_ViewBinding(OrgClaimStepThreeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrgClaimStepThreeActivity_ViewBinding(final OrgClaimStepThreeActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tvPhoneTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // Found untyped first, so the same view can both be cast into the field and receive the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onClick'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    view2131689597 = view;
    // DebouncingOnClickListener drops a further click that arrives before it re-enables itself on
    // the main thread, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131689000 = view;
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
    OrgClaimStepThreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.tvPhoneTitle = null;
    target.etPhone = null;
    target.tvSkip = null;
    target.tvNext = null;

    view2131689597.setOnClickListener(null);
    view2131689597 = null;
    view2131689000.setOnClickListener(null);
    view2131689000 = null;
  }
}
