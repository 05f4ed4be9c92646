/*
 * Recycler adapter that inflates select_org_ensure_item rows and passes each new holder the
 * selection callback it was given at construction.
 */
package com.brarerio.vgmap.activitys.my_credit_ensure.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.MyOrgCanCreditInsurBean;

public class SelectMyOrgEnsureAdapter extends SimpleRecyclerAdapter<MyOrgCanCreditInsurBean.ListBean> {

    private Context context;
    /**
     * The same callback goes to every holder this adapter creates, so all checkbox changes reach
     * one listener.
     */
    SelectMyOrgEnsureViewHolder.SelectOrgCallBack callBack;

    public SelectMyOrgEnsureAdapter(Context context, SelectMyOrgEnsureViewHolder.SelectOrgCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    @Override
    public SelectMyOrgEnsureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is passed
        // only so the row's layout params come from it.
        return new SelectMyOrgEnsureViewHolder(LayoutInflater.from(context).inflate(R.layout.select_org_ensure_item, parent, false), callBack);
    }
}
