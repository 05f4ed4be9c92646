/*
 * Binds the top bar and the description input of the share-description screen to the activity's
 * fields, looking them up under the decor view or a given root, and clears both once on unbind. A
 * second unbind throws because the stored target is nulled on the first.
 */
package com.brarerio.vgmap.activitys.complete_org_info_v2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TopBar;

public class CreateShareAddDescActivity_ViewBinding implements Unbinder {
  private CreateShareAddDescActivity target;

  @UiThread
  public CreateShareAddDescActivity_ViewBinding(CreateShareAddDescActivity target) {
    // The decor view covers the activity's full layout, so it must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateShareAddDescActivity_ViewBinding(CreateShareAddDescActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateShareAddDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.etDesc = null;
  }
}
