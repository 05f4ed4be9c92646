/*
 * Supplies the communication-history list by inflating item_get_chance for each row and returning
 * a GetChanceViewHolder built from that view alone.
 */
package com.brarerio.vgmap.activitys.complete_org_info.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.CommunicationHistoryBean;

public class GetChanceRecyclerAdapter extends SimpleRecyclerAdapter<CommunicationHistoryBean.ListBean> {

    @Override
    public GetChanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GetChanceViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_get_chance, parent, false));
    }
}
