/*
 * Only supplies view holders. Each row inflates list_item_attention_org, unattached, and passes
 * this adapter to AttentionViewHolder; the list data handling comes from SimpleRecyclerAdapter.
 */
package com.brarerio.vgmap.activitys.attention_org.adpter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.AttentionListBean;

/**
 * Organisations the user follows.
 */
public class AttentionAdapter extends SimpleRecyclerAdapter<AttentionListBean.ListBean> {

    @Override
    public AttentionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new AttentionViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_attention_org, parent, false), this);
    }
}
