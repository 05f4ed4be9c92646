/*
 * Adapter for the left column of top-level category names that highlights one row.
 * setCheckedPosition records the chosen index and rebinds every row, and each SortHolder picks the
 * selected or plain colours by comparing its position with that index.
 */
package com.brarerio.vgmap.activitys.select_sort.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.select_sort.base.RvAdapter;
import com.brarerio.vgmap.activitys.select_sort.base.RvHolder;
import com.brarerio.vgmap.activitys.select_sort.base.RvListener;

import java.util.List;

public class LeftSortAdapter extends RvAdapter<String> {
    /**
     * Starts at 0, so the first row is highlighted until setCheckedPosition is called.
     */
    private int checkedPosition;
    public LeftSortAdapter(Context context, List<String> items, RvListener listener) {
        super(context, items, listener);
    }

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        // Rebinds every row so the old highlight is cleared as well as the new one drawn.
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.list_big_type;
    }

    @Override
    protected RvHolder createViewHolder(View view, int viewType) {
        return new SortHolder(view, viewType, listener);
    }

    private class SortHolder extends RvHolder<String> {
        private View item;
        private TextView tvName;
        private View view;

        SortHolder(View item, int viewType, RvListener listener) {
            super(item, viewType, listener);
            this.item = item;
            tvName = item.findViewById(R.id.tv_big_sort);
            view = item.findViewById(R.id.view);
        }

        @Override
        public void bindHolder(String s, int position) {
            // Stores the position as a String tag on the row view.
            item.setTag(position + "");
            tvName.setText(s);
            // The selected row gets its own background and text colour and shows the indicator
            // view, while the others hide it with GONE.
            if (checkedPosition == position) {
                tvName.setBackgroundResource(R.color.color_107);
                view.setVisibility(View.VISIBLE);
                tvName.setTextColor(context.getResources().getColor(R.color.color_002));
            } else {
                view.setVisibility(View.GONE);
                tvName.setBackgroundResource(R.color.color_109);
                tvName.setTextColor(context.getResources().getColor(R.color.color_100));
            }
        }
    }
}
