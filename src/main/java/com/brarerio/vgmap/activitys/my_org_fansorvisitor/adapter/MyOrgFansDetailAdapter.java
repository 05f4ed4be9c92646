/*
 * Builds every row the same way whatever the viewType. list_item_my_org_fans_detail is inflated
 * against the parent for its layout parameters, left unattached for RecyclerView to add, and
 * wrapped in a MyOrgFansDetailViewHolder that holds this adapter.
 */
package com.brarerio.vgmap.activitys.my_org_fansorvisitor.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.MarkerListBean;

/**
 * Rows of one organisation's fans.
 */
public class MyOrgFansDetailAdapter extends SimpleRecyclerAdapter<MarkerListBean.ListBean> {

    @Override
    public MyOrgFansDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyOrgFansDetailViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_my_org_fans_detail, parent, false), this);
    }
}
