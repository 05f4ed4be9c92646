/*
 * ButterKnife binding that looks up the grid, text field and top bar by id under a root view and
 * assigns them to the activity's fields. unbind clears those fields and can succeed only once.
 */
package com.brarerio.vgmap.activitys.complete_org_info.subview.multiple_line;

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
        // The single-argument form uses the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditOrgInfoMultipleInputActivity_ViewBinding(EditOrgInfoMultipleInputActivity target, View source) {
        this.target = target;

        target.customGridView = Utils.findRequiredViewAsType(source, R.id.cgv, "field 'customGridView'", CustomGridView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditOrgInfoMultipleInputActivity target = this.target;
        // A second unbind call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customGridView = null;
        target.etContent = null;
        target.topBar = null;
    }
}
