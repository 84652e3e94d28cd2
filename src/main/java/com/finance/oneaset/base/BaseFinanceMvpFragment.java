/*
 * Fragment base that holds a presenter created by createPresenter in the onPreInit hook and
 * cleared whenever the fragment's view is destroyed.
 */
package com.finance.oneaset.base;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import ui.common.ValueHolder;

public abstract class BaseFinanceMvpFragment<P extends ValueHolder, T extends ViewBinding> extends BaseFinanceFragment<T> {
    protected P presenter;

    public P getPresenter(){
        return presenter;
    }

    @Override
    public void onPreInit() {
        super.onPreInit();
        presenter  = createPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    protected abstract P createPresenter();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Skips clear when no presenter was created; the field is not reset afterwards.
        if(null != presenter)
        presenter.clear();
    }
}
