/*
 * Shows a paged list of orders in a pull-up-to-load screen. initData builds the adapter, and
 * afterInit asks UnpaidOrderPresenter for the first page of 20 with a null cursor. The presenter
 * answers through showLoading, showOrders or showError. showOrders appends the page, keeps the
 * returned nextPage and switches between the list and the empty-state text. Each load-more gesture
 * requests the stored cursor until it is empty. The adapter and the cursor are shared between
 * those callbacks, so showOrders depends on initData having created the adapter.
 */
package com.finance.oneaset.order.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.finance.oneaset.base.BaseFinanceMvpActivity;
import com.finance.oneaset.order.R;
import com.finance.oneaset.order.databinding.OrderActivityExpiredOrderBinding;
import com.finance.oneaset.order.entity.UnpaidOrderBean;
import com.finance.oneaset.order.ui.adapter.ExpiredOrderAdapter;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.view.recyclerview.MyLinearLayoutManager;
import com.luojilab.router.facade.annotation.RouteNode;

import dialog.NoticeHelper;

import order.view.ExpiredOrderView;

import order.presenter.UnpaidOrderPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Registers this screen with the router under the given path, so other modules can open it without
 * a direct class reference.
 */
@RouteNode(desc = "失效订单列表", path = "/p2p/Expire")
public class ExpiredOrderActivity extends BaseFinanceMvpActivity<UnpaidOrderPresenter, OrderActivityExpiredOrderBinding> implements ExpiredOrderView {
    /**
     * Accumulates orders across pages. It is only appended to and never cleared here.
     */
    private ExpiredOrderAdapter adapter;
    /**
     * Cursor from the most recent response. It starts null, so the first request carries no
     * cursor.
     */
    private String nextPage;

    /**
     * Plain launch with no extras and no result expected.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ExpiredOrderActivity.class));
    }

    @Override
    public UnpaidOrderPresenter createPresenter() {
        return new UnpaidOrderPresenter(this);
    }

    @Override
    protected OrderActivityExpiredOrderBinding createBinding() {
        return OrderActivityExpiredOrderBinding.inflate(getLayoutInflater());
    }

    /**
     * Hides the progress dialog and ends the load-more footer, so the list does not stay stuck in
     * loading. Rows already shown are kept.
     */
    @Override
    public void showError(String code, String message) {
        NoticeHelper.dismiss();
        ToastUtil.showShortToast(message);
        this.binding.expiredOrderRefresh.finishLoadMore();
    }

    @Override
    public void showLoading() {
        NoticeHelper.showProgress(this);
    }

    /**
     * Overwrites the cursor even when the response has none, so a null nextPage ends paging. The
     * empty check uses the adapter's total after appending: if page one has 5 rows and page two
     * has 0, the count is 5 and the list stays visible. If page one has 0 rows, the empty text
     * shows and the refresh layout is hidden.
     */
    @Override
    public void showOrders(UnpaidOrderBean orders) {
        NoticeHelper.dismiss();
        this.binding.expiredOrderRefresh.finishLoadMore();
        this.nextPage = orders.getNextPage();
        this.adapter.appendData(orders.getContent());
        if (this.adapter.getDataCount() == 0) {
            this.binding.noResultText.setVisibility(View.VISIBLE);
            this.binding.expiredOrderRefresh.setVisibility(View.GONE);
        } else {
            this.binding.noResultText.setVisibility(View.GONE);
            this.binding.expiredOrderRefresh.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void afterInit() {
        // First load. nextPage is still null here, and 20 is the page size that the load-more path
        // also uses.
        getPresenter().loadUnpaidOrder(this, this.nextPage, 20);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_expired_order;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitleRes(R.string.order_expired_orders);
        // Pull-to-refresh is off because the adapter only appends, and a refresh would duplicate
        // rows.
        this.binding.expiredOrderRefresh.setEnableRefresh(false);
        this.adapter = new ExpiredOrderAdapter(this);
        this.binding.expiredOrderRecycler.setAdapter(this.adapter);
        this.binding.expiredOrderRecycler.setLayoutManager(new MyLinearLayoutManager(this));
    }

    @Override
    protected void initListeners() {
        // Loads the next page while one is left, otherwise just ends the loading state.
        this.binding.expiredOrderRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // isEmpty is true for both null and "", so either one just stops the footer
                // without a request.
                if (TextUtils.isEmpty(ExpiredOrderActivity.this.nextPage)) {
                    ExpiredOrderActivity.this.binding.expiredOrderRefresh.finishLoadMore();
                } else {
                    ExpiredOrderActivity.this.getPresenter().loadUnpaidOrder(ExpiredOrderActivity.this, ExpiredOrderActivity.this.nextPage, 20);
                }
            }
        });
    }

    @Override
    protected void onVisible() {
    }
}
