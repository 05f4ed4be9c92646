/*
 * Supplies rows for the consultations sent to the user's organisations. Each holder gets the
 * inflated row, this adapter and one shared callback for reply and ignore taps.
 */
package com.brarerio.vgmap.activitys.auditions_consultation.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.OrgAuditionListBean;

/**
 * Consultations sent to my organisations; every row reports reply and ignore taps to callBack.
 */
public class OrgAuditionAdapter extends SimpleRecyclerAdapter<OrgAuditionListBean.ListBean> {

    /**
     * The same callback is passed to every holder this adapter creates.
     */
    private OrgAuditionViewHolder.ClickReplyCallBack callBack;

    public OrgAuditionAdapter(OrgAuditionViewHolder.ClickReplyCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public OrgAuditionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows come from list_item_org_audition, inflated unattached because RecyclerView adds
        // them to the parent itself.
        return new OrgAuditionViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_org_audition, parent, false), this, callBack);
    }
}
