/*
 * Binds the activity's view fields by looking up each id under a source view and casting it to the
 * field's type, in the style of Butter Knife. unbind clears every field so the views are no longer
 * held.
 */
package com.brarerio.vgmap.activitys.add_org.sale_add_org;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TopBar;

public class SaleAddOrgActivity_ViewBinding implements Unbinder {
  private SaleAddOrgActivity target;

  @UiThread
  public SaleAddOrgActivity_ViewBinding(SaleAddOrgActivity target) {
    // With no source given, lookups search the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleAddOrgActivity_ViewBinding(SaleAddOrgActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing view or one of the wrong type fails here, and the quoted
    // field name is used in the error.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_org_name, "field 'etName'", EditText.class);
    target.etDetailLocation = Utils.findRequiredViewAsType(source, R.id.et_detail_location, "field 'etDetailLocation'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvGps = Utils.findRequiredViewAsType(source, R.id.tv_gps, "field 'tvGps'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.ckeckbox, "field 'checkBox'", CheckBox.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleAddOrgActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeated call is detected by the check above.
    this.target = null;

    target.etName = null;
    target.etDetailLocation = null;
    target.etDesc = null;
    target.etPhone = null;
    target.tvLocation = null;
    target.tvTag = null;
    target.tvGps = null;
    target.tvContact = null;
    target.checkBox = null;
    target.topBar = null;
  }
}
