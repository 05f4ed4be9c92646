/*
 * Hosts the organisation list: on setup it adds one MyOrgListFragment into the fragment container
 * of a shared list layout, under a fixed screen title.
 */
package com.brarerio.vgmap.activitys.my_org;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseActivity;

public class MyOrgListActivity extends BaseActivity{


    @Override
    protected void initViews() {
        super.initViews();
        // Skips the add when the container already holds a fragment, for example one the framework
        // restored after recreation, so two lists are never stacked.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) return;
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        MyOrgListFragment fragment = new MyOrgListFragment();
        ft.add(R.id.fragment_container,fragment);
        ft.commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }

    @Override
    protected String getTitleText() {
        return "我的机构";
    }
}
