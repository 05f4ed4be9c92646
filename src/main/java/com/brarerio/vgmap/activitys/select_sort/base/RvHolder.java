/*
 * Base row holder that sets one click listener on the whole item view. The listener forwards the
 * clicked view's id and the row's current adapter position to an RvListener; subclasses fill the
 * row in bindHolder.
 */
package com.brarerio.vgmap.activitys.select_sort.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A row that reports taps on itself to the adapter's listener.
 */
public abstract class RvHolder<T> extends RecyclerView.ViewHolder {

    public RvHolder(View itemView, int type, final RvListener listener) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it follows rows moved since binding.
                listener.onItemClick(v.getId(), getAdapterPosition());
            }
        });
    }

    public abstract void bindHolder(T t, int position);
}
