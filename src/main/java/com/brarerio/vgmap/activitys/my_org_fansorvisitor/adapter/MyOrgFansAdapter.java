/*
 * Inflates list_item_my_org_fans for each new row and wraps it in a MyOrgFansHolder that is given
 * this adapter. viewType is ignored, so every row uses the same layout.
 */
package com.brarerio.vgmap.activitys.my_org_fansorvisitor.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.MarkerListBean;

/**
 * Rows of the user's organisations with their fan counts.
 */
public class MyOrgFansAdapter extends SimpleRecyclerAdapter<MarkerListBean.ListBean> {

    @Override
    public MyOrgFansHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyOrgFansHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_my_org_fans, parent, false), this);
    }
}
