package com.brarerio.vgmap.activitys.select_sort.base;

/**
 * Presenter of SortDetailFragment; the fragment reads its categories itself.
 */
public class SortDetailPresenter extends BasePresenter {
}
