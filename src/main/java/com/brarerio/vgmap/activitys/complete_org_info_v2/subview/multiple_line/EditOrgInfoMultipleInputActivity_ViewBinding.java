/*
 * Looks up the grid, the text input and the top bar for EditOrgInfoMultipleInputActivity by id and
 * assigns them to its fields. unbind clears those fields again.
 */
package com.brarerio.vgmap.activitys.complete_org_info_v2.subview.multiple_line;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.CustomGridView;
import com.brarerio.vgmap.weigets.TopBar;

public class EditOrgInfoMultipleInputActivity_ViewBinding implements Unbinder {
  private EditOrgInfoMultipleInputActivity target;

  @UiThread
  public EditOrgInfoMultipleInputActivity_ViewBinding(EditOrgInfoMultipleInputActivity target) {
    // With no root given, the lookup searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditOrgInfoMultipleInputActivity_ViewBinding(EditOrgInfoMultipleInputActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field.
    target.customGridView = Utils.findRequiredViewAsType(source, R.id.cgv, "field 'customGridView'", CustomGridView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditOrgInfoMultipleInputActivity target = this.target;
    // Bindings can be cleared only once, because a second call finds target already null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity.
    this.target = null;

    target.customGridView = null;
    target.etContent = null;
    target.topBar = null;
  }
}
