/*
 * Adds a presenter to BaseActivity. It is created just after super.onCreate returns, so it is
 * still null during anything super.onCreate runs, and its clear method is called after
 * super.onDestroy.
 */
package com.finance.oneaset.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import ui.common.ValueHolder;

public abstract class BaseMvpActivity<P extends ValueHolder, T extends ViewBinding> extends BaseActivity<T> {

    protected P presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
    }

    /**
     * 具现化泛型P
     */
    protected abstract P createPresenter();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.clear();
        }
    }
}
