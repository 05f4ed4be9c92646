/*
 * Inflates list_item_invite_colleague_org for every row and wraps it in an
 * InviteColleagueListViewHolder, handing over the adapter itself. viewType is ignored, so all rows
 * share one layout.
 */
package com.brarerio.vgmap.activitys.invite_colleague.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.MarkerListBean;

/**
 * Rows of the user's organisations with their colleague counts.
 */
public class InviteColleagueListAdapter extends SimpleRecyclerAdapter<MarkerListBean.ListBean> {

    @Override
    public InviteColleagueListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the parent still supplies layout params, while the RecyclerView
        // adds the row itself.
        return new InviteColleagueListViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_invite_colleague_org, parent, false), this);
    }
}
