/*
 * Ties view binding to the fragment's view lifecycle: views are bound in onCreateView, the hooks
 * run from onViewCreated, and everything is unbound in onDestroyView so no view field outlives its
 * view.
 */
package com.brarerio.vgmap.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the fragments: inflates the layout a subclass names, binds its views, then runs each
 * set-up hook once.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getLayoutId wins when it is non-zero, otherwise getLayoutRes; inflating with
        // attachToRoot false leaves attaching the view to the fragment manager.
        int layout = getLayoutId();
        if (layout == 0) layout = getLayoutRes();
        View view = inflater.inflate(layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned, so the bound fields are already set when these
        // hooks run.
        onViewBindFinish(savedInstanceState);
        onInitialize(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null before the first onCreateView and after unbinding, so this check
        // prevents a second unbind.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    protected int getLayoutId() {
        return 0;
    }

    protected int getLayoutRes() {
        return 0;
    }

    protected void onViewBindFinish(@Nullable Bundle savedInstanceState) {
    }

    protected void onInitialize(@Nullable Bundle savedInstanceState) {
    }
}
