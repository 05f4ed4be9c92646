/*
 * Base activity whose mViewModel is created by the subclass's initViewModel once BaseActivity
 * finishes view binding; before that callback the field is still null.
 */
package com.brarerio.vgmap.base;

import android.arch.lifecycle.ViewModel;

/**
 * 在需要MVVM模式的地方使用(如果页面简单可以不需要暂时，那就继承BaseActivity)
 * 继承该类自己实现Model和LayoutResId
 */

public abstract class MVVMActivity<M extends ViewModel> extends BaseActivity {

    protected M mViewModel;

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        mViewModel = initViewModel();
    }

    protected abstract M initViewModel();
}
