/*
 * Hosts the followed-organisation list screen. The base activity uses the overridden hooks for
 * layout and title, and setupFragment places one AttentionOrgFragment in the fragment container.
 */
package com.brarerio.vgmap.activitys.attention_org;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.event.RxBus;

public class AttentionActivity extends BaseActivity{
    @Override
    protected void setupFragment() {
        super.setupFragment();
        // After a configuration change the fragment manager restores the earlier fragment, so
        // adding another here would stack a second list over it.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) return;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, new AttentionOrgFragment());
        fragmentTransaction.commit();
    }
    @Override
    protected String getTitleText() {
        return "关注界面";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attention_list;
    }

    @Override
    protected void onDestroy() {
        // Drops RxBus subscriptions registered under this activity before the base teardown runs.
        RxBus.getInstance().unSubscribe(this);
        super.onDestroy();
    }
}
