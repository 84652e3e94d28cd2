/*
 * Shared base for investment screens built on InvestPresenter. initView sets a white status bar
 * and toolbar, then lets the presenter restore its state from the fragment arguments. Amount edits
 * go to the presenter, a bank picked in BankListFragment arrives as a TopUpBankHolder event, and
 * the start and end of a request show and dismiss a progress dialog. Keyboard open and close are
 * tracked so that a consumption product refetches expected data only when the amount changed while
 * the keyboard was up.
 */
package com.finance.oneaset.purchase.ui;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.base.BaseFinanceMvpFragment;
import com.finance.oneaset.purchase.R;
import com.finance.oneaset.purchase.view.LendingAmountView;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.Logger;

import dialog.NoticeHelper;

import app.events.TopUpBankHolder;

import invest.InvestPresenter;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import app.purchase.view.TopUpView;

public abstract class BaseInvestFragment<T extends ViewBinding> extends BaseFinanceMvpFragment<InvestPresenter, T> implements TopUpView, LendingAmountView.AmountInputListener, LendingAmountView.AmountChangeListener {
    /**
     * Holds the available amount captured when the keyboard opens; it is compared on close to
     * decide whether to refetch.
     */
    private double lastAmount = 0;

    @Override
    protected InvestPresenter createPresenter() {
        return new InvestPresenter(this);
    }

    private void initToolbar() {

        //设置白色状态栏
        activity.setStatusBarTheme(true, ContextCompat.getColor(activity, R.color.common_color_ffffff));

        activity.setTitleRes(R.string.melmenix_title_investment);

        activity.setFooterVisibility(View.GONE);
        activity.setNavigationIconRes(R.drawable.base_ic_back);
        activity.setTitleColor(R.color.common_color_3e4a5a);//标题颜色
        activity.setToolbarBackgroundRes(R.color.common_color_ffffff);//背景颜色
    }

    @Override
    public void onRequestEnded() {
        NoticeHelper.dismiss();
    }

    @Override
    public void onRequestStarted() {
        NoticeHelper.showProgress(activity);
    }

    /**
     * Delivered on the main thread whatever thread posted the event; it hands the chosen bank to
     * the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TopUpBankHolder reactHolder) {
        getPresenter().selectBank(reactHolder.getBank());
    }

    @Override
    protected void onRefreshClick(View view) {
        getPresenter().loadBanks();
    }

    @Override
    protected void initView(View fragmentView, Bundle savedInstanceState) {
        Logger.logVerboseWithTag("invest", "initView>>>");
        initToolbar();
        getPresenter().restoreState(this.getArguments());
    }

    @Override
    public void showProgress() {
        showContentView();
    }

    /**
     * Shows the network error view; onRefreshClick then retries by asking the presenter to reload
     * banks.
     */
    @Override
    public void hideProgress() {
        showNetworkError();
    }

    @Override
    public void onError(String message) {
        ToastUtil.showShortToast(message);
    }

    @Override
    public void onAmountTextChanged(CharSequence editable) {
        getPresenter().onRetry(editable);
    }

    /**
     * Example: the keyboard opens with 100 available, which is stored as lastAmount. Closing at
     * 150 on a consumption product calls fetchExpectedData(false), while closing at 100 does not;
     * the check uses exact double equality. Opening is logged as state 1 and closing as state 2.
     */
    @Override
    public void onKeyboardStateChanged(boolean startAnim) {
        double currentAmount = getAvailableAmount();
        if (startAnim) {
            lastAmount = getAvailableAmount();
            SensorsDataPoster.create(1012).viewEvent().state(1).elementId("0001").productId(getPresenter().productId()).track();
        } else {
            if (getPresenter().product.isConsumtionProduct()) {
                //若消费模式下的产品金额有变化,则触发单独的请求
                if (currentAmount != lastAmount) {
                    getPresenter().fetchExpectedData(false);
                }
            }
            SensorsDataPoster.create(1012).viewEvent().state(2).elementId("0001").productId(getPresenter().productId()).track();
        }
    }
}
