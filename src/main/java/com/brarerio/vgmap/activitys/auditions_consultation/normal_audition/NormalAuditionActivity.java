/*
 * Shows the user's sent consultations by placing one NormalAuditionListFragment into the
 * fragment_container of the shared list layout, with a fixed page title.
 */
package com.brarerio.vgmap.activitys.auditions_consultation.normal_audition;

import android.support.v4.app.FragmentTransaction;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseActivity;

/**
 * 我的在线咨询: hosts NormalAuditionListFragment, the consultations the user has sent.
 */
public class NormalAuditionActivity extends BaseActivity {

    @Override
    protected void initViews() {
        super.initViews();
        // After recreation the fragment manager restores the earlier fragment, so adding again
        // would stack a second list.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new NormalAuditionListFragment());
        transaction.commit();
    }

    @Override
    protected String getTitleText() {
        return "我的在线咨询";
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain fragment_container for initViews to add the list.
        return R.layout.activity_base_list;
    }
}
