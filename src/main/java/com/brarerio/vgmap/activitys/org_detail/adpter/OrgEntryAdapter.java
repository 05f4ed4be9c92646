/*
 * Creates a SimpleViewHolder per row from item_org_entry and fills its title and time texts from
 * each OrgEntryOrConsultBean.ListBean when the holder binds data.
 */
package com.brarerio.vgmap.activitys.org_detail.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.base.SimpleViewHolder;
import com.brarerio.vgmap.bean.OrgEntryOrConsultBean;

/**
 * An organisation's entries: title and time per row; taps reach the item click listener.
 */
public class OrgEntryAdapter extends SimpleRecyclerAdapter<OrgEntryOrConsultBean.ListBean> {

    @Override
    public SimpleViewHolder<OrgEntryOrConsultBean.ListBean> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_org_entry, parent, false);
        // Looked up once per holder and captured by the anonymous holder, so bindData does no view
        // lookup on each rebind.
        final TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        final TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
        return new SimpleViewHolder<OrgEntryOrConsultBean.ListBean>(view, this) {
            @Override
            protected void bindData(OrgEntryOrConsultBean.ListBean item) {
                // Calling the base bindData first lets the base holder handle the item before the
                // texts are set.
                super.bindData(item);
                tvTitle.setText(item.title);
                tvTime.setText(item.createtime);
            }
        };
    }
}
