package com.brarerio.vgmap.activitys.select_sort.base;

/**
 * Told which big category the right list shows at its top (Integer.MAX_VALUE: scrolled to the
 * bottom).
 */
public interface CheckListener {
    void check(int position, boolean isScroll);
}
