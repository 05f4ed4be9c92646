/*
 * Backs an adapter-view list of CateV2Bean.DescBean categories. getView shows each lname; the row
 * whose index equals the stored position gets color_002 text and a visible marker, and every other
 * row gets color_100 and a hidden marker.
 */
package com.brarerio.vgmap.activitys.nearby_org.adapter;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.bean.CateV2Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Big categories of weigets.SelectOtypeDialog; the row at setPosition is marked.
 */
public class BigTypeAdapter extends BaseAdapter {
    private List<CateV2Bean.DescBean> list = new ArrayList<>();
    private int position;

    /**
     * Only stores the index, which defaults to 0. Rows change only when the list next calls
     * getView, for example after notifyDataSetChanged.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Keeps the given list itself and does not redraw. The list must not be null, since getCount
     * calls size on it.
     */
    public void setListData(List<CateV2Bean.DescBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView keeps the colour and marker of its earlier row, so both are set
        // on every call, not only after inflating.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_big_type, parent, false);
        }
        TextView tvName = convertView.findViewById(R.id.tv_big_sort);
        tvName.setText(list.get(position).lname);
        tvName.setTextColor(ContextCompat.getColor(parent.getContext(), this.position == position ? R.color.color_002 : R.color.color_100));
        convertView.findViewById(R.id.view).setVisibility(this.position == position ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
