/*
 * Fills the activity's two view fields from its layout and clears them again on unbind. One
 * binding object serves one bind and one unbind.
 */
package com.brarerio.vgmap.activitys.complete_org_info.subview.signle_line;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TopBar;

public class EditOrgInfoSignleInputActivity_ViewBinding implements Unbinder {
  private EditOrgInfoSignleInputActivity target;

  @UiThread
  public EditOrgInfoSignleInputActivity_ViewBinding(EditOrgInfoSignleInputActivity target) {
    // Without an explicit root, the activity's decor view is searched, so both ids must be in the
    // activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditOrgInfoSignleInputActivity_ViewBinding(EditOrgInfoSignleInputActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent or the view has another
    // type, so a layout without these ids fails at bind time.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditOrgInfoSignleInputActivity target = this.target;
    // Because target is nulled right after the first unbind, a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.etContent = null;
  }
}
