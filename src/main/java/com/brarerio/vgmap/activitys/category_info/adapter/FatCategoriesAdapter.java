/*
 * Shows a list of CategoriesBean items as single-TextView rows, each with the item's getLname
 * text. The row at selectedPosition gets a highlight text and background color, and every other
 * row gets the normal pair. The caller moves the highlight with notifyDataSetChanged(int), which
 * stores the index and redraws the list.
 */
package com.brarerio.vgmap.activitys.category_info.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.bean.CategoriesBean;

import java.util.List;

public class FatCategoriesAdapter extends BaseAdapter {

    private Context context;
    private List<CategoriesBean> fatDataList;
    /**
     * Index of the highlighted row. As an int field it starts at 0, so the first row is
     * highlighted until notifyDataSetChanged(int) sets another value.
     */
    private int selectedPosition;

    public FatCategoriesAdapter(List<CategoriesBean> fatDataList, Context context) {
        // The list is kept by reference, not copied, so outside changes show after the next
        // refresh. It must be non-null because getCount reads its size.
        this.fatDataList = fatDataList;
        this.context = context;

    }

    @Override
    public int getCount() {
        return fatDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return fatDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FatHolder holder;
        //取view或者初始化view
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_categories_left, parent, false);
            holder = new FatHolder();
            holder.tvLeft = (TextView) convertView.findViewById(R.id.tv_left);
            // The holder is stored in the tag so a recycled row reuses its TextView without
            // another findViewById.
            convertView.setTag(holder);
        } else {
            holder = (FatHolder) convertView.getTag();
        }
        //给view填数据
        TextView tvLeft = holder.tvLeft;
        tvLeft.setText(fatDataList.get(position).getLname());

        //给view配置颜色
        if (selectedPosition == position) {
            tvLeft.setTextColor(ContextCompat.getColor(context, R.color.weilai_color_003));
            tvLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.weilai_color_002));
        } else {
            tvLeft.setTextColor(ContextCompat.getColor(context, R.color.weilai_color_005));
            tvLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.weilai_color_001));
        }

        return convertView;
    }

    /**
     * 刷新数据方法
     */
    public void notifyDataSetChanged(int selectedPosition) {
        // 当前选中项的index
        this.selectedPosition = selectedPosition;
        super.notifyDataSetChanged();
    }

    class FatHolder {
        TextView tvLeft;
    }
}
