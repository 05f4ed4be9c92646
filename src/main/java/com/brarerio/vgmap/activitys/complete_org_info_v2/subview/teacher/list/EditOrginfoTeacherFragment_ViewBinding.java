/*
 * Binds the fragment's top bar on top of the fields bound by BaseListFragment_ViewBinding. unbind
 * clears its own field first and then lets the base class clear the rest.
 */
package com.brarerio.vgmap.activitys.complete_org_info_v2.subview.teacher.list;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseListFragment_ViewBinding;
import com.brarerio.vgmap.weigets.TopBar;

public class EditOrginfoTeacherFragment_ViewBinding extends BaseListFragment_ViewBinding {
    private EditOrginfoTeacherFragment target;

    @UiThread
    public EditOrginfoTeacherFragment_ViewBinding(EditOrginfoTeacherFragment target, View source) {
        // The base binding runs first, so the inherited list views are assigned before topBar.
        super(target, source);
        this.target = target;

        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    }

    @Override
    public void unbind() {
        EditOrginfoTeacherFragment target = this.target;
        // A second unbind throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;

        // The base class fields are cleared after this class's own field.
        super.unbind();
    }
}
