/*
 * Activity shell with a fixed title. Once view binding has finished, it places one
 * OrgUpdateRecordFragment into its fragment container.
 */
package com.brarerio.vgmap.activitys.complete_org_info.subview.update_record;

import android.support.v4.app.FragmentTransaction;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseActivity;

/**
 * Hosts the organisation's edit history; the fragment reads "arg_rbiid" from this intent.
 */
public class OrgUpdateRecordActivity extends BaseActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_org_update_record;
    }

    @Override
    protected String getTitleText() {
        return "编辑记录";
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        // After a recreation, the fragment manager restores the earlier fragment into the
        // container, so this check stops a second copy being stacked on top of it.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        OrgUpdateRecordFragment fragment = new OrgUpdateRecordFragment();
        transaction.add(R.id.fragment_container, fragment);
        transaction.commit();
    }
}
