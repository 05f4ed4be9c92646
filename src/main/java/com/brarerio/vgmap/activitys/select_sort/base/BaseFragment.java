package com.brarerio.vgmap.activitys.select_sort.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment of the category picker: inflates getLayoutId(), then runs initViews, createPresenter,
 * initListeners and onViewReady once, in that order.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    protected Context context;
    protected BasePresenter presenter;
    private View rootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        initViews(rootView);
        presenter = createPresenter();
        initListeners();
        onViewReady();
        return rootView;
    }

    /**
     * Page 1 is the content; this fragment has no other page (loading, empty), so any other
     * value hides the content.
     */
    protected void showRightPage(int page) {
        rootView.setVisibility(page == 1 ? View.VISIBLE : View.GONE);
    }

    protected abstract BasePresenter createPresenter();

    public abstract void refreshView(int what, Object data);

    protected abstract int getLayoutId();

    protected abstract void initViews(View view);

    protected abstract void initListeners();

    protected abstract void onViewReady();
}
