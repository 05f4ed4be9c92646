/*
 * Binds the activity's top bar and logo image fields to the views with ids top_bar and img, found
 * under a given root view or, by default, under the window's decor view. unbind clears both fields
 * and may run only once.
 */
package com.brarerio.vgmap.activitys.complete_org_info.subview.org_logo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TopBar;

public class EditOrgLogoActivity_ViewBinding implements Unbinder {
  private EditOrgLogoActivity target;

  @UiThread
  public EditOrgLogoActivity_ViewBinding(EditOrgLogoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditOrgLogoActivity_ViewBinding(EditOrgLogoActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img, "field 'imgLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditOrgLogoActivity target = this.target;
    // A second unbind finds target already null and throws here, so the fields are cleared at most
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.imgLogo = null;
  }
}
