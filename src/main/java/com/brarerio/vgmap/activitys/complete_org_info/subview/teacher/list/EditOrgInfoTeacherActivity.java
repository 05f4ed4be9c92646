/*
 * Hosts the teacher-management list fragment in one container and, when destroyed, posts a
 * RefreshTeacherEvent on the bus so other listeners can reload teacher data.
 */
package com.brarerio.vgmap.activitys.complete_org_info.subview.teacher.list;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.event.RefreshTeacherEvent;
import com.brarerio.vgmap.event.RxBus;

/**
 * <p>
 * 机构信息编辑>>管理机构老师
 * </p>
 */

public class EditOrgInfoTeacherActivity extends BaseActivity {

    /**
     * Same key string the fragment uses to read the organization id from this activity's intent.
     */
    public static final String ARG_RBIID = "arg_rbiid";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_org_info_teacher;
    }

    @Override
    protected void setupFragment() {
        super.setupFragment();
        // After recreation the fragment manager restores the earlier fragment into the container,
        // so adding another would stack a second list on top.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) return;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment fragment = new EditOrginfoTeacherFragment();
        transaction.add(R.id.fragment_container, fragment);
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        // The event is posted before this activity's subscriptions are dropped and before
        // super.onDestroy() runs.
        RxBus.getInstance().post(new RefreshTeacherEvent());
        RxBus.getInstance().unSubscribe(this);
        super.onDestroy();
    }
}
