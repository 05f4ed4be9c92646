/*
 * Creates the rows of the organisation picker, inflating list_item_join_org for each and handing
 * every holder the selection callback given to the constructor.
 */
package com.brarerio.vgmap.activitys.invite_colleague.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.MarkerListBean;

public class InviteOrgListAdapter extends SimpleRecyclerAdapter<MarkerListBean.ListBean> {

    public InviteOrgListViewHolder.SelectOrgCallBack callBack;

    public InviteOrgListAdapter(InviteOrgListViewHolder.SelectOrgCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public InviteOrgListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent is still
        // passed so its layout params resolve.
        return new InviteOrgListViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_join_org, parent, false), callBack);
    }
}
