/*
 * Supplies NearbyOrgViewHolder rows for NearbyListBean.ListBean items. Each is inflated from
 * list_item_nearby_org with the parent's layout parameters but left for RecyclerView to attach,
 * and viewType plays no part.
 */
package com.brarerio.vgmap.activitys.nearby_org.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.NearbyListBean;

/**
 * Nearby organisations, the recommended ones first.
 */
public class NearbyOrgAdapter extends SimpleRecyclerAdapter<NearbyListBean.ListBean> {

    @Override
    public NearbyOrgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NearbyOrgViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_nearby_org, parent, false), this);
    }
}
