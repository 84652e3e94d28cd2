/*
 * Activity base that holds one presenter, created by createPresenter during initPresenter;
 * BaseActivity.onCreate calls that after initViews and initData, so getPresenter returns null
 * inside those hooks, and onDestroy clears the presenter.
 */
package com.finance.oneaset.base;

import androidx.viewbinding.ViewBinding;

import ui.common.ValueHolder;

/**
 * MVP BaseActivity for Business
 *
 */
public abstract class BaseFinanceMvpActivity<P extends ValueHolder, T extends ViewBinding> extends BaseFinanceActivity<T> {
    private P presenter;

    public P getPresenter(){
        return presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.clear();
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter  = createPresenter();
    }

    public abstract P createPresenter();


}
