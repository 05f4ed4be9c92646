/*
 * Hosts the nearby-organisation list. After the base view setup, it adds a NearbyOrgListFragment
 * to fragment_container in the shared list layout, unless a fragment already sits there, as when
 * the fragment manager restores one after recreation.
 */
package com.brarerio.vgmap.activitys.nearby_org;

import android.support.v4.app.FragmentTransaction;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseActivity;

public class NearbyOrgListActivity extends BaseActivity {
    @Override
    protected void initViews() {
        super.initViews();
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container,new NearbyOrgListFragment());
        transaction.commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }
}
