/*
 * Extends the base list fragment's binding so it also binds the teacher fragment's top bar and
 * refresh layout, and releases both on unbind.
 */
package com.brarerio.vgmap.activitys.complete_org_info.subview.teacher.list;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseListFragment_ViewBinding;
import com.brarerio.vgmap.weigets.TopBar;

public class EditOrginfoTeacherFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private EditOrginfoTeacherFragment target;

  @UiThread
  public EditOrginfoTeacherFragment_ViewBinding(EditOrginfoTeacherFragment target, View source) {
    // The base constructor binds the inherited list views first, using the same root.
    super(target, source);

    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.llRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'llRefresh'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EditOrginfoTeacherFragment target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.llRefresh = null;

    // This class's own fields are cleared before the base class clears the inherited ones.
    super.unbind();
  }
}
