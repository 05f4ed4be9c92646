/*
 * Binds the manager page's top bar and its name and phone inputs by id, and unbind clears them.
 * The one-argument constructor searches the decor view, so it must run after the content view is
 * set.
 */
package com.brarerio.vgmap.activitys.complete_org_info.subview.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TopBar;

public class EditOrgManagerActivity_ViewBinding implements Unbinder {
  private EditOrgManagerActivity target;

  @UiThread
  public EditOrgManagerActivity_ViewBinding(EditOrgManagerActivity target) {
    // Uses the decor view as the root for lookups when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditOrgManagerActivity_ViewBinding(EditOrgManagerActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditOrgManagerActivity target = this.target;
    // A repeated unbind throws here rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.etName = null;
    target.etPhone = null;
  }
}
