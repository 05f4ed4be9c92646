/*
 * Builds rows for the call-detail list by inflating list_item_org_call_detial and handing each new
 * holder this adapter together with the row view.
 */
package com.brarerio.vgmap.activitys.call_detial.adpter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.OrgCallDetailBean;

public class OrgCallDetailAdpter extends SimpleRecyclerAdapter<OrgCallDetailBean.ListBean> {

    @Override
    public OrgCallDetialHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrgCallDetialHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_org_call_detial, parent, false), this);
    }
}
