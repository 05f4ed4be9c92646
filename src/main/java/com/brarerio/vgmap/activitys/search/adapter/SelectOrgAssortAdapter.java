/*
 * Feeds a grid with up to MAX_CATE category codes from the list given to setListData, each shown
 * by its CategoryUtil name, plus one final cell labelled all categories. For example, 12 codes
 * give 10 cells: the first 9 codes, then the extra cell. An empty list gives just the single extra
 * cell.
 */
package com.brarerio.vgmap.activitys.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.utils.CategoryUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页的分类格子：最近用过的前9个大类，最后一格是“全部分类”
 */
public class SelectOrgAssortAdapter extends BaseAdapter {
    private static final int MAX_CATE = 9;
    private List<String> list = new ArrayList<>();

    public void setListData(List<String> list) {
        // The caller's list is stored as is. The grid shows it once it next asks the adapter for
        // data.
        this.list = list;
    }

    @Override
    public int getCount() {
        // One cell is always added on top of the capped count, for the all-categories entry.
        return Math.min(list.size(), MAX_CATE) + 1;
    }

    @Override
    public Object getItem(int position) {
        // Positions past the shown codes return null, which getView turns into the all-categories
        // label.
        return position < Math.min(list.size(), MAX_CATE) ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_item_org_assort, parent, false);
        }
        // The label is set on every call, so recycled cells never keep an old category name.
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_assort);
        String cate = (String) getItem(position);
        tvName.setText(cate == null ? "全部分类" : CategoryUtil.getCategoryName(cate));
        return convertView;
    }
}
