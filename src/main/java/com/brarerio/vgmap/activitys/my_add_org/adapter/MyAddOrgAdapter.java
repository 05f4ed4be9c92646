/*
 * Creates a MyAddOrgViewHolder over an inflated list_item_my_add_org row for each item and hands
 * it this adapter; the adapter itself only inflates rows.
 */
package com.brarerio.vgmap.activitys.my_add_org.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.MarkerListBean;

/**
 * Rows of organisations a sales user registered, developed or introduced.
 */
public class MyAddOrgAdapter extends SimpleRecyclerAdapter<MarkerListBean.ListBean> {

    @Override
    public MyAddOrgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyAddOrgViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_my_add_org, parent, false), this);
    }
}
