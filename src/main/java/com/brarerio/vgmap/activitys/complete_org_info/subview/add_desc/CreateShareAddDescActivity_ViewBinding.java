/*
 * Connects the activity's topBar and etDesc fields to the views with matching ids under a root
 * view, and releases them on unbind. The one-argument constructor uses the window's decor view as
 * that root. findRequiredViewAsType fails if a view is missing or has another type.
 */
package com.brarerio.vgmap.activitys.complete_org_info.subview.add_desc;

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
    // A second unbind call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.topBar = null;
    target.etDesc = null;
  }
}
