/*
 * Fragment counterpart of the MVVM activity base: after BaseFragment finishes binding with the
 * saved state, mViewModel is filled from the subclass's initViewModel.
 */
package com.brarerio.vgmap.base;

import android.arch.lifecycle.ViewModel;
import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * Fragment在需要MVVM模式的地方使用(如果页面简单可以不需要暂时，那就继承BaseFragment)
 * 继承该类自己实现Model和LayoutResId
 */

public abstract class MVVMFragment<M extends ViewModel> extends BaseFragment {
    protected M mViewModel;

    @Override
    protected void onViewBindFinish(@Nullable Bundle savedInstanceState) {
        super.onViewBindFinish(savedInstanceState);
        mViewModel = initViewModel();
    }

    /**
     * Defaults the layout resource to 0; per the class note, subclasses supply their own layout.
     */
    @Override
    protected int getLayoutRes() {
        return 0;
    }

    protected abstract M initViewModel();

}
