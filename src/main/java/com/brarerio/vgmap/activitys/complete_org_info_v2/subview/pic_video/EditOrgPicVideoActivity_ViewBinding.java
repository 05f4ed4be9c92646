/*
 * Binds the custom grid and top bar of EditOrgPicVideoActivity by id, and unbind releases them.
 * The single-argument constructor searches the activity's window.
 */
package com.brarerio.vgmap.activitys.complete_org_info_v2.subview.pic_video;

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
    // Delegates with the window's decor view as the root that the ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditOrgPicVideoActivity_ViewBinding(EditOrgPicVideoActivity target, View source) {
    this.target = target;

    // A missing view or one of the wrong type throws an exception naming the field, rather than
    // leaving the field null.
    target.customGridView = Utils.findRequiredViewAsType(source, R.id.cgv, "field 'customGridView'", CustomGridView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditOrgPicVideoActivity target = this.target;
    // unbind may run only once, and a second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customGridView = null;
    target.topBar = null;
  }
}
