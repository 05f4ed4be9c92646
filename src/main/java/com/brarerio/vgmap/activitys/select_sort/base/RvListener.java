package com.brarerio.vgmap.activitys.select_sort.base;

/**
 * Row taps of an RvAdapter: the tapped view's id and the row's adapter position.
 */
public interface RvListener {
    void onItemClick(int id, int position);
}
