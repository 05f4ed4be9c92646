/*
 * Creates CreditEnsureViewHolder rows inflated from list_item_recive_new_one, giving each the
 * current delete callback and the fromSplash flag passed at construction. setCallBack should run
 * before rows are created, because each holder keeps the callback it received when it was built.
 */
package com.brarerio.vgmap.activitys.ensure.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.CreditEnsureBean;

public class CreditEnsureadapter extends SimpleRecyclerAdapter<CreditEnsureBean.ListBean> {
    CreditEnsureViewHolder.DeleteCallBack callBack;

    boolean fromSplash;

    public CreditEnsureadapter(boolean fromSplash) {
        this.fromSplash = fromSplash;
    }

    public void setCallBack(CreditEnsureViewHolder.DeleteCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public CreditEnsureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CreditEnsureViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_recive_new_one, parent, false), callBack, fromSplash);
    }

}
