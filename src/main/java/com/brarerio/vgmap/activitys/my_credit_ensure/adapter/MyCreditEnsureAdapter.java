/*
 * Creates a MyCreditEnsureViewHolder over an inflated list_item_my_credit_ensure row for each
 * NearbyListBean.ListBean item and passes it this adapter; the adapter itself only inflates rows.
 */
package com.brarerio.vgmap.activitys.my_credit_ensure.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.NearbyListBean;

/**
 * The user's organisations with their credit-ensure counts.
 */
public class MyCreditEnsureAdapter extends SimpleRecyclerAdapter<NearbyListBean.ListBean> {

    @Override
    public MyCreditEnsureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyCreditEnsureViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_my_credit_ensure, parent, false), this);
    }
}
