/*
 * Feeds organisation rows to CopyOrgInfoViewHolder by inflating item_copy_org_info, and hands
 * every holder the same adapter and selection callback.
 */
package com.brarerio.vgmap.activitys.complete_org_info.subview.copy_org_info.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.MarkerListBean;

/**
 * Organisations to copy the profile from; one of them can be ticked.
 */
public class CopyOrgInfoAdapter extends SimpleRecyclerAdapter<MarkerListBean.ListBean> {

    /**
     * Shared by all holders. It receives the tick and untick events, so one owner can keep the
     * choice down to a single item.
     */
    private CopyOrgInfoViewHolder.CopyOrgCallback callback;

    public CopyOrgInfoAdapter(CopyOrgInfoViewHolder.CopyOrgCallback callback) {
        this.callback = callback;
    }

    @Override
    public CopyOrgInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CopyOrgInfoViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_copy_org_info, parent, false), this, callback);
    }
}
