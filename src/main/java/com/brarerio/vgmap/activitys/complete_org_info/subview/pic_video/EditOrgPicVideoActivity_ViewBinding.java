/*
 * Binds an EditOrgPicVideoActivity's grid view and top bar to its fields from a layout root, and
 * clears those fields again on unbind.
 */
package com.brarerio.vgmap.activitys.complete_org_info.subview.pic_video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.CustomGridView;
import com.brarerio.vgmap.weigets.TopBar;

public class EditOrgPicVideoActivity_ViewBinding implements Unbinder {
  private EditOrgPicVideoActivity target;

  @UiThread
  public EditOrgPicVideoActivity_ViewBinding(EditOrgPicVideoActivity target) {
    // With no explicit root, the window's decor view is used, so the lookups search the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditOrgPicVideoActivity_ViewBinding(EditOrgPicVideoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.customGridView = Utils.findRequiredViewAsType(source, R.id.cgv, "field 'customGridView'", CustomGridView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditOrgPicVideoActivity target = this.target;
    // Clearing target first makes a second unbind fail loudly instead of silently nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customGridView = null;
    target.topBar = null;
  }
}
