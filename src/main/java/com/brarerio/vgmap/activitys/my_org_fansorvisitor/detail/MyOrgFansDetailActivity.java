/*
 * Shows the fan detail list by placing MyOrgFansDetailFragment in this activity's fragment
 * container.
 */
package com.brarerio.vgmap.activitys.my_org_fansorvisitor.detail;

import android.support.v4.app.FragmentTransaction;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseActivity;

public class MyOrgFansDetailActivity extends BaseActivity {

    @Override
    protected void setupFragment() {
        super.setupFragment();
        // Adds the fragment only when the container is empty, so a recreated activity with a
        // restored fragment does not get a second copy.
        if (getSupportFragmentManager().findFragmentById(com.brarerio.vgmap.R.id.fragment_container) == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(com.brarerio.vgmap.R.id.fragment_container, new MyOrgFansDetailFragment());
            ft.commit();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }
}
