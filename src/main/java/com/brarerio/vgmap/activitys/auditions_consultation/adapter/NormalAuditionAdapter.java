/*
 * Supplies rows for the list of consultations the user has sent. Each holder gets the inflated
 * row, this adapter and the same reply callback, so every row reports to one listener.
 */
package com.brarerio.vgmap.activitys.auditions_consultation.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.OrgAuditionListBean;

/**
 * Consultations the user has sent; every row reports reply taps to callBack.
 */
public class NormalAuditionAdapter extends SimpleRecyclerAdapter<OrgAuditionListBean.ListBean> {

    /**
     * Shared by every row. A null here is passed on to each holder unchanged.
     */
    private NormalAuditionViewHolder.ClickReplyCallBack callBack;

    public NormalAuditionAdapter(NormalAuditionViewHolder.ClickReplyCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public NormalAuditionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows come from list_item_normal_audition and are inflated unattached, since RecyclerView
        // adds them to the parent itself.
        return new NormalAuditionViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_normal_audition, parent, false), this, callBack);
    }
}
