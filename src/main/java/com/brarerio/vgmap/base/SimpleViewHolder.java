/*
 * The adapter calls bindData then bind on each row, and both store the item, so the row's tap and
 * long-press handlers report the last bound item with the holder's current adapter position.
 */
package com.brarerio.vgmap.base;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Row holder: binds its views, keeps the item it shows and hands taps on the row to its
 * adapter's listeners.
 */
public class SimpleViewHolder<T> extends RecyclerView.ViewHolder {

    protected SimpleRecyclerAdapter<T> adapter;
    private T item;

    public SimpleViewHolder(View itemView) {
        // With no adapter, taps are ignored and long presses return false.
        this(itemView, null);
    }

    public SimpleViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<T> adapter) {
        super(itemView);
        this.adapter = adapter;
        // Views are bound here in the constructor, so they are ready before any subclass
        // constructor body runs.
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleViewHolder.this.onClick();
            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return SimpleViewHolder.this.onLongClick();
            }
        });
    }

    private void onClick() {
        if (adapter != null && adapter.onItemClickListener != null && item != null) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the data is changing;
            // it is passed on unchanged.
            adapter.onItemClickListener.onItemClick(item, getAdapterPosition());
        }
    }

    private boolean onLongClick() {
        if (adapter != null && adapter.onItemLongClickListener != null && item != null) {
            adapter.onItemLongClickListener.onItemLongClick(item, getAdapterPosition());
            // Returning true consumes the long press; false lets the view treat it as not handled.
            return true;
        }
        return false;
    }

    protected void bindData(T item) {
        this.item = item;
    }

    protected void bind(T item) {
        this.item = item;
    }

    public Context getContext() {
        return itemView.getContext();
    }
}
