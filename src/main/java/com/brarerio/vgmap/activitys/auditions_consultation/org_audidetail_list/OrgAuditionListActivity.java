/*
 * Hosts the organisation's online consultation list: it uses the shared list layout, sets the
 * title text, and places one OrgAuditionListFragment into fragment_container.
 */
package com.brarerio.vgmap.activitys.auditions_consultation.org_audidetail_list;

import android.support.v4.app.FragmentTransaction;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseActivity;

/**
 * 在线咨询收件箱
 */
public class OrgAuditionListActivity extends BaseActivity {

    @Override
    protected void initViews() {
        super.initViews();
        // When the container already holds a fragment, for example one the fragment manager
        // restored after the activity was recreated, this returns early so a second list is not
        // stacked on top.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container,new OrgAuditionListFragment());
        transaction.commit();
    }

    /**
     * 设置标题栏的文字
     *
     * @return 标题栏的文字
     * */
    @Override
    protected String getTitleText() {
        return "机构的在线咨询列表";
    }

    /**
     * 设置整个页面的布局
     *
     * @return 布局资源文件id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }
}
