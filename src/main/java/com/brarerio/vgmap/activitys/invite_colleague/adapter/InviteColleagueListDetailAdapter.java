/*
 * Inflates list_item_invite_colleague_detail for every row and wraps it in an
 * InviteColleagueListDetailViewHolder given this adapter. viewType is ignored, so every row uses
 * one layout.
 */
package com.brarerio.vgmap.activitys.invite_colleague.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.MarkerListBean;

/**
 * Rows of one organisation's colleagues.
 */
public class InviteColleagueListDetailAdapter extends SimpleRecyclerAdapter<MarkerListBean.ListBean> {

    @Override
    public InviteColleagueListDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the parent still supplies layout params, while the RecyclerView
        // adds the row itself.
        return new InviteColleagueListDetailViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_invite_colleague_detail, parent, false), this);
    }
}
