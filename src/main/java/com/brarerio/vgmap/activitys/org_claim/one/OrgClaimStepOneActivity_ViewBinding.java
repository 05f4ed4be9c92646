/*
 * Binds OrgClaimStepOneActivity to its layout with Butter Knife. The constructor looks up each
 * bound id under the source view, assigns it to the matching activity field, and routes tv_job and
 * tv_next clicks to the activity's onClick through debouncing listeners. unbind reverses this by
 * nulling the fields and removing both click listeners, and it may succeed only once.
 */
package com.brarerio.vgmap.activitys.org_claim.one;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.CustomGridView;
import com.brarerio.vgmap.weigets.TopBar;

public class OrgClaimStepOneActivity_ViewBinding implements Unbinder {
  private OrgClaimStepOneActivity target;

  /**
   * Holds the tv_next view so that unbind can clear its click listener.
   */
  private View view2131689682;

  /**
   * Holds the tv_job view so that unbind can clear its click listener.
   */
  private View view2131689680;

  @UiThread
  public OrgClaimStepOneActivity_ViewBinding(OrgClaimStepOneActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrgClaimStepOneActivity_ViewBinding(final OrgClaimStepOneActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time when an id is missing or its view is not of the stated
    // class.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextInputEditText.class);
    target.tvJobTitle = Utils.findRequiredViewAsType(source, R.id.tv_job_title, "field 'tvJobTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_job, "field 'tvJob' and method 'onClick'");
    target.tvJob = Utils.castView(view, R.id.tv_job, "field 'tvJob'", TextView.class);
    view2131689680 = view;
    // Both clickable views forward to the same onClick, which tells them apart by view id; the
    // debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.customGridView = Utils.findRequiredViewAsType(source, R.id.cgv, "field 'customGridView'", CustomGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131689682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrgClaimStepOneActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.tvNameTitle = null;
    target.etName = null;
    target.tvJobTitle = null;
    target.tvJob = null;
    target.customGridView = null;
    target.tvNext = null;
    target.tvHint = null;

    // Removes the listeners so the views kept here no longer reference the activity.
    view2131689680.setOnClickListener(null);
    view2131689680 = null;
    view2131689682.setOnClickListener(null);
    view2131689682 = null;
  }
}
