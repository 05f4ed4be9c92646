package com.brarerio.vgmap.activitys.select_sort.base;

/**
 * Presenter of a select_sort page (BaseFragment.createPresenter).
 */
public abstract class BasePresenter {
}
