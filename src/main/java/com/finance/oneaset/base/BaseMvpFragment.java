/*
 * Creates the presenter in onPreInit, before initView and initData, and clears it in
 * onDestroyView, so each new view gets a fresh presenter.
 */
package com.finance.oneaset.base;

import ui.common.ValueHolder;

public abstract class BaseMvpFragment<P extends ValueHolder> extends BaseFragment {

    protected P presenter;

    @Override
    public void onPreInit() {
        super.onPreInit();

        presenter = createPresenter();
    }

    /**
     * 具现化泛型P
     */
    protected abstract P createPresenter();

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (presenter != null) {
            presenter.clear();
        }
    }
}
