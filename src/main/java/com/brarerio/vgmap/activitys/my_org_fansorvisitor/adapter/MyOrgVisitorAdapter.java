/*
 * Creates the rows for OrgVisitorBean.ListBean items. Each call inflates list_item_my_org_visitor
 * without attaching it, since RecyclerView attaches holder views itself, and wraps it in a
 * MyOrgVisitorHolder linked back to this adapter.
 */
package com.brarerio.vgmap.activitys.my_org_fansorvisitor.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.OrgVisitorBean;

/**
 * Rows of visits to the user's organisations.
 */
public class MyOrgVisitorAdapter extends SimpleRecyclerAdapter<OrgVisitorBean.ListBean> {

    @Override
    public MyOrgVisitorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyOrgVisitorHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_my_org_visitor, parent, false), this);
    }
}
