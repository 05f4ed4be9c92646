/*
 * Creates one MyOrgViewHolder per row by inflating list_item_my_org against the RecyclerView
 * parent without attaching it, since RecyclerView attaches holder views itself, and passes the
 * adapter to the holder.
 */
package com.brarerio.vgmap.activitys.my_org.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.MarkerListBean;

/**
 * Organisations the user manages.
 */
public class MyOrgListAdapter extends SimpleRecyclerAdapter<MarkerListBean.ListBean> {

    @Override
    public MyOrgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyOrgViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_my_org, parent, false), this);
    }
}
