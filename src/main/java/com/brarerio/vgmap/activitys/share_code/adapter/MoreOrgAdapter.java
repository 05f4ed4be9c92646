/*
 * Recycler adapter for the organisation list. Each new MoreOrgViewHolder gets the row layout, the
 * current organisation's rbiname and rbiid, and the selection callback, so every row can be
 * compared with the current one. Name and id are fixed at construction, so a different current
 * organisation needs a new adapter.
 */
package com.brarerio.vgmap.activitys.share_code.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.MarkerListBean;

/**
 * The organisations to pick from; the row whose rbiid is the current one shows checked.
 */
public class MoreOrgAdapter extends SimpleRecyclerAdapter<MarkerListBean.ListBean> {

    private String rbiname;
    private String rbiid;
    private Context context;
    MoreOrgViewHolder.SelectOrgCallBack callBack;

    public MoreOrgAdapter(String rbiname, String rbiid, Context context, MoreOrgViewHolder.SelectOrgCallBack callBack) {
        this.rbiname = rbiname;
        this.rbiid = rbiid;
        this.context = context;
        this.callBack = callBack;
    }

    @Override
    public MoreOrgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row RecyclerView layout params
        // without attaching it.
        return new MoreOrgViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_more_org, parent, false), rbiname, rbiid, callBack);
    }
}
