/*
 * Generic RecyclerView adapter over a list the caller owns. onCreateViewHolder inflates the layout
 * that a subclass maps from the view type and hands the view to createViewHolder. onBindViewHolder
 * passes the item at each position to the holder's bindHolder. The list is kept by reference, so
 * changes to it appear only after the adapter is notified.
 */
package com.brarerio.vgmap.activitys.select_sort.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter over a list; subclasses name each view type's layout and holder.
 */
public abstract class RvAdapter<T> extends RecyclerView.Adapter<RvHolder> {
    protected Context context;
    protected List<T> items;
    protected RvListener listener;

    public RvAdapter(Context context, List<T> items, RvListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    protected abstract int getLayoutId(int viewType);

    protected abstract RvHolder createViewHolder(View view, int viewType);

    @Override
    public RvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row RecyclerView layout params
        // while leaving the attaching to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(getLayoutId(viewType), parent, false);
        return createViewHolder(view, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RvHolder holder, int position) {
        holder.bindHolder(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
