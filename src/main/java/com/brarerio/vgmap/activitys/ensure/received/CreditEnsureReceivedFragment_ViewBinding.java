/*
 * Binds the received fragment's count label and empty-view container after the base binding, and
 * on unbind clears them before the base clears its own.
 */
package com.brarerio.vgmap.activitys.ensure.received;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseListFragment_ViewBinding;

public class CreditEnsureReceivedFragment_ViewBinding extends BaseListFragment_ViewBinding {

    private CreditEnsureReceivedFragment target;

    @UiThread
    public CreditEnsureReceivedFragment_ViewBinding(CreditEnsureReceivedFragment target, View source) {
        super(target, source);
        this.target=target;
        // Throws if the layout lacks the id or the view has another type.
        target.tvOrgNum= Utils.findRequiredViewAsType(source, R.id.tv_org_num, "field 'tvOrgNum'", TextView.class);
        target.llNoData=Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }
    @Override
    public void unbind() {
        CreditEnsureReceivedFragment target = this.target;
        // Calling unbind twice throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOrgNum=null;
        target.llNoData=null;
        super.unbind();
    }
}
