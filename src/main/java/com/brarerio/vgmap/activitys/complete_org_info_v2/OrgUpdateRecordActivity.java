/*
 * Hosts the update-record list by placing one OrgUpdateRecordFragment into the container once the
 * layout's views are bound.
 */
package com.brarerio.vgmap.activitys.complete_org_info_v2;

import android.support.v4.app.FragmentTransaction;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseActivity;

public class OrgUpdateRecordActivity extends BaseActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_org_update_record;
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();

        // After recreation the fragment manager restores the earlier fragment itself, so adding
        // here would stack a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        OrgUpdateRecordFragment fragment=new OrgUpdateRecordFragment();
        transaction.add(R.id.fragment_container,fragment);
        transaction.commit();
    }
}
