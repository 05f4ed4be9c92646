/*
 * Hosts MyCreditEnsureFragment in the shared list layout under a fixed toolbar title.
 */
package com.brarerio.vgmap.activitys.my_credit_ensure;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseActivity;

public class MyCreditEnsureActivity extends BaseActivity{

    @Override
    protected void initViews() {
        super.initViews();
        // When the container already holds a fragment, as after the activity is recreated, nothing
        // is added, so no second copy gets stacked.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) return;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.fragment_container, new MyCreditEnsureFragment());
        ft.commit();
    }

    @Override
    protected String getTitleText() {
        return "附近机构";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }
}
