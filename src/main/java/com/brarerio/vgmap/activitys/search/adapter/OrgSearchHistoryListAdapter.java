/*
 * Lists search-history keywords in a RecyclerView, one row per string. onCreateViewHolder inflates
 * list_item_search_history and gives the holder the adapter. bindData runs the base holder's
 * binding first and then writes the keyword into the row's text view.
 */
package com.brarerio.vgmap.activitys.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.base.SimpleViewHolder;

/**
 * 搜索历史，每行一个关键词
 */
public class OrgSearchHistoryListAdapter extends SimpleRecyclerAdapter<String> {

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        // Passing parent still lets the row's layout params apply.
        return new HistoryViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_search_history, parent, false), this);
    }

    static class HistoryViewHolder extends SimpleViewHolder<String> {
        TextView tvHistory;

        HistoryViewHolder(View itemView, SimpleRecyclerAdapter<String> adapter) {
            super(itemView, adapter);
            // The text view is looked up once per holder, so recycled rows avoid repeated
            // findViewById calls.
            tvHistory = (TextView) itemView.findViewById(R.id.tv_history);
        }

        @Override
        protected void bindData(String item) {
            super.bindData(item);
            // Each bind overwrites the text, so a recycled row never keeps an old keyword.
            tvHistory.setText(item);
        }
    }
}
