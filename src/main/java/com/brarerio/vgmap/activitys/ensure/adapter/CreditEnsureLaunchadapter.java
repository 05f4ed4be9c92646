/*
 * Recycler adapter over credit-ensure list items. Every row holder it creates gets the same delete
 * callback and the fromSplash flag given to the constructor.
 */
package com.brarerio.vgmap.activitys.ensure.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.CreditEnsureBean;

/**
 * Each row is a CreditEnsureLaunchViewHolder inflated from list_item_launch_ensure.
 */
public class CreditEnsureLaunchadapter extends SimpleRecyclerAdapter<CreditEnsureBean.ListBean> {
    CreditEnsureLaunchViewHolder.DeleteCallBack callBack;

    boolean fromSplash;

    public CreditEnsureLaunchadapter(boolean fromSplash) {
        this.fromSplash = fromSplash;
    }

    /**
     * The callback is handed over only when a holder is created, so holders made before this call
     * keep the old value; set it before the rows are first created.
     */
    public void setCallBack(CreditEnsureLaunchViewHolder.DeleteCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public CreditEnsureLaunchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CreditEnsureLaunchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_launch_ensure, parent, false), callBack, fromSplash);
    }
}
