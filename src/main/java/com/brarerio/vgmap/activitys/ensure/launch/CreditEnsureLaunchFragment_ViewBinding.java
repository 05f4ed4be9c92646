/*
 * Connects the fragment's count label and empty-view container to views in the inflated layout
 * after the base class binds its own views, and detaches them again on unbind.
 */
package com.brarerio.vgmap.activitys.ensure.launch;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseListFragment_ViewBinding;

public class CreditEnsureLaunchFragment_ViewBinding extends BaseListFragment_ViewBinding {

    private CreditEnsureLaunchFragment target;

    @UiThread
    public CreditEnsureLaunchFragment_ViewBinding(CreditEnsureLaunchFragment target, View source) {
        super(target, source);
        this.target=target;
        // Throws if the layout lacks the id or the view is not of the given type.
        target.tvOrgNum= Utils.findRequiredViewAsType(source, R.id.tv_org_num, "field 'tvOrgNum'", TextView.class);
        target.llNoData=Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }
    @Override
    public void unbind() {
        CreditEnsureLaunchFragment target = this.target;
        // A second unbind fails here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOrgNum=null;
        target.llNoData=null;
        super.unbind();
    }
}
