/*
 * Hosts a single OrgCallDetailFragment inside the base list layout and sets the page title.
 */
package com.brarerio.vgmap.activitys.call_detial;

import android.support.v4.app.FragmentTransaction;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseActivity;

/**
 * 我的机构的学员打Call: hosts OrgCallDetailFragment, the list of my organisations with their call
 * counts.
 */
public class OrgCallDetialActivity extends BaseActivity {

    @Override
    protected void initViews() {
        super.initViews();
        // After recreation, the fragment manager has already restored the fragment. Returning here
        // stops a second copy from being stacked in the same container.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The layout from getLayoutId must contain R.id.fragment_container for this add to show
        // anything.
        transaction.add(R.id.fragment_container, new OrgCallDetailFragment());
        transaction.commit();
    }

    @Override
    protected String getTitleText() {
        return "学员打Call";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }
}
