/*
 * Shows the registered-organisations fragment inside the base list layout's container, with a
 * fixed title.
 */
package com.brarerio.vgmap.activitys.my_add_org;

import android.support.v4.app.FragmentTransaction;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseActivity;

/**
 * Hosts MyAddOrgListFragment, the organisations the sales user registered, in the shared list
 * layout.
 */
public class MyAddOrgListActivity extends BaseActivity {

    @Override
    protected void setupFragment() {
        super.setupFragment();
        // After recreation the fragment manager has already restored the fragment into the
        // container, so adding another would stack a duplicate.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.fragment_container, new MyAddOrgListFragment());
        ft.commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }

    @Override
    protected String getTitleText() {
        return "我添加的机构";
    }
}
