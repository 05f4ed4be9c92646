/*
 * Builds the rows of a tab strip of ForumsTabItem entries. Each holder finds its title view once,
 * when it is created. On every bind it sets the tab title and picks the highlight colour for the
 * selected tab, or the normal list text colour for any other tab.
 */
package com.brarerio.vgmap.activitys.main.fragment.forums.widgets.adapter;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.base.SimpleViewHolder;

/**
 * The tabs in a row; the selected tab's title shows in the highlight colour. Taps reach the
 * adapter's item click listener.
 */
public class ForumsTabAdapter extends SimpleRecyclerAdapter<ForumsTabItem> {

    @Override
    public SimpleViewHolder<ForumsTabItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_forums_tab, parent, false);
        final TextView tvTab = (TextView) view.findViewById(R.id.tv_tab);
        return new SimpleViewHolder<ForumsTabItem>(view, this) {
            @Override
            protected void bindData(ForumsTabItem item) {
                super.bindData(item);
                tvTab.setText(item.title);
                // The colour follows isSelected at bind time, so a change of selection only shows
                // once the adapter rebinds the rows involved.
                tvTab.setTextColor(ContextCompat.getColor(getContext(), item.isSelected ? R.color.color_001 : R.color.list_item_text_color));
            }
        };
    }
}
