/*
 * Shows one page-by-page list of orders, with pull-to-refresh and pull-up-to-load. The first
 * onResume, refresh(), a MarkerEntity event or a pull-down all set isRefreshing and request page
 * "1" of 10. Load-more clears the flag and requests the stored nextPage cursor. When
 * OrderListPresenter answers through showOrders or showError, the fragment ends both indicators.
 * It passes isRefreshing to the adapter and enables load-more only when at least 10 orders are
 * held. Tapping a row opens PropertyDetailActivity for a result and remembers the row. That
 * position is later used when the result returns, and FlagHolder events use it to set
 * autoContinue. isRefreshing, nextPage and selectedPosition are shared by these callbacks, so each
 * response is handled with the flag value set last.
 */
package com.finance.oneaset.order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.finance.oneaset.base.BaseFinanceMvpFragment;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.order.databinding.OrderFragmentMyPortfolioBinding;
import com.finance.oneaset.order.entity.OrderBean;
import com.finance.oneaset.order.ui.adapter.FlexibleOrderAdapter;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;
import com.finance.oneaset.view.recyclerview.MyLinearLayoutManager;

import app.analytics.PersonalEventTracker;

import app.events.LevelFlag;
import app.events.MarkerEntity;

import app.order.model.FlagHolder;
import app.order.model.OrderListener;

import app.session.UserHelper;

import order.view.FlexibleOrderView;

import order.presenter.OrderListPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class FlexibleOrderListFragment extends BaseFinanceMvpFragment<OrderListPresenter, OrderFragmentMyPortfolioBinding> implements FlexibleOrderView {
    /**
     * Created in initData. initAdapter creates one only if this is still null.
     */
    private FlexibleOrderAdapter adapter;
    /**
     * True for a reload from the first page, false after load-more. It is read again when the
     * response arrives, so a gesture made in between changes how that response is applied.
     */
    private boolean isRefreshing;
    /**
     * Updated only when a response carries non-null data, so such a response keeps the previous
     * cursor.
     */
    private String nextPage;
    /**
     * Row index of the last tap. The result handler and the FlagHolder subscriber both act on this
     * row.
     */
    private int selectedPosition;
    /**
     * Makes onResume load only once, so returning from the detail screen does not reload the list.
     */
    private boolean isFirstResume = true;

    /**
     * Always asks for page "1" with size 10. With no valid session or no presenter, it returns
     * without a request.
     */
    private void loadOrders() {
        if (UserHelper.hasValidSession() && getPresenter() != null) {
            getPresenter().loadOrders(this, String.valueOf(1), 10, this.isRefreshing);
        }
    }

    private void initAdapter() {
        if (this.adapter == null) {
            FlexibleOrderAdapter flexibleOrderAdapter = new FlexibleOrderAdapter(getContext());
            this.adapter = flexibleOrderAdapter;
            this.binding.portfolioRV.setAdapter(flexibleOrderAdapter);
        }
    }

    /**
     * Clears isRefreshing so the response counts as a following page. An empty cursor just closes
     * the footer. With no session it returns before either step.
     */
    private void loadMore(RefreshLayout refreshLayout) {
        if (!UserHelper.hasValidSession()) {
            return;
        }
        this.isRefreshing = false;
        if (!TextUtils.isEmpty(this.nextPage)) {
            getPresenter().loadOrders(this, this.nextPage, 10, this.isRefreshing);
        } else {
            this.binding.portfolioSRL.finishLoadMore();
        }
    }

    public static FlexibleOrderListFragment newInstance() {
        return new FlexibleOrderListFragment();
    }

    @Override
    public OrderListPresenter createPresenter() {
        return new OrderListPresenter(this);
    }

    @Override
    protected OrderFragmentMyPortfolioBinding createBinding() {
        return OrderFragmentMyPortfolioBinding.inflate(getLayoutInflater());
    }

    /**
     * Ensures an adapter exists before requesting, because showOrders writes into it.
     */
    public void refresh() {
        this.isRefreshing = true;
        initAdapter();
        loadOrders();
    }

    /**
     * Ends both indicators, since either gesture may have started the request. It then posts an
     * OrderListener with loading false on the default EventBus, so subscribers elsewhere can leave
     * their loading state.
     */
    @Override
    public void showError(String code, String message) {
        ToastUtil.showShortToast(message);
        this.binding.portfolioSRL.finishLoadMore();
        this.binding.portfolioSRL.finishRefresh();
        OrderListener orderListener = new OrderListener();
        orderListener.onLoadingChanged(false);
        EventBus.getDefault().post(orderListener);
    }

    /**
     * The response's isRefreshing value is passed through, so the adapter can tell a reload from a
     * following page.
     */
    @Override
    public void showOrders(BaseBean<OrderBean> orderBeanBaseBean) {
        this.binding.portfolioSRL.finishLoadMore();
        this.binding.portfolioSRL.finishRefresh();
        OrderBean orderBean = orderBeanBaseBean.data;
        if (orderBean != null) {
            this.nextPage = orderBean.nextPage;
        }
        this.adapter.loadOrders(orderBeanBaseBean, this.isRefreshing);
        // The second check below sets the final load-more state. With 0 orders the tip shows and
        // load-more is off. With 7 orders it stays off, and with 10 or more it is on.
        if (this.adapter.getOrders().size() == 0) {
            this.binding.noOrderTipTV.setVisibility(View.VISIBLE);
            this.binding.portfolioSRL.setEnableLoadMore(false);
        } else {
            this.binding.noOrderTipTV.setVisibility(View.GONE);
            this.binding.portfolioSRL.setEnableLoadMore(true);
        }
        if (this.adapter.getOrders().size() < 10) {
            this.binding.portfolioSRL.setEnableLoadMore(false);
        } else {
            this.binding.portfolioSRL.setEnableLoadMore(true);
        }
    }

    @Override
    protected void initData() {
        FlexibleOrderAdapter flexibleOrderAdapter = new FlexibleOrderAdapter(getContext());
        this.adapter = flexibleOrderAdapter;
        this.binding.portfolioRV.setAdapter(flexibleOrderAdapter);
        this.binding.portfolioRV.setLayoutManager(new MyLinearLayoutManager(getContext()));
        initAdapter();
        // Stores the position before launching, so the result callback and FlagHolder events
        // target the same row. It then marks the item read locally, redraws the row and reports
        // the click with the item id as a string.
        this.adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                OrderBean.OrderItem orderItem = (OrderBean.OrderItem) data;
                FlexibleOrderListFragment.this.selectedPosition = position;
                // Request code 4129 is matched in onActivityResult below.
                PropertyDetailActivity.startFromFragment(FlexibleOrderListFragment.this, orderItem.id, orderItem.orderType, 4129);
                orderItem.isRead = 1;
                FlexibleOrderListFragment.this.adapter.notifyItemChanged(position);
                PersonalEventTracker.trackProductClick("0001", "" + orderItem.id);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only redraws the remembered row and ignores resultCode and data. Changes made to that
        // item, such as autoContinue from a FlagHolder event, become visible.
        if (requestCode == 4129) {
            this.adapter.notifyItemChanged(this.selectedPosition);
        }
    }

    /**
     * true sets autoContinue to 1 and false sets it to 0, on the last tapped row. This needs a row
     * to have been tapped and still exist at that index in the adapter's list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FlagHolder flagHolder) {
        if (flagHolder.getValue()) {
            this.adapter.getOrders().get(this.selectedPosition).autoContinue = 1;
        } else {
            this.adapter.getOrders().get(this.selectedPosition).autoContinue = 0;
        }
        this.adapter.notifyItemChanged(this.selectedPosition);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.isFirstResume) {
            this.isFirstResume = false;
            loadOrders();
        }
    }

    @Override
    protected void initView(View rootView, @Nullable Bundle savedInstanceState) {
        // Blocks touches on the list while a load or refresh runs, so a tap can't change
        // selectedPosition during the update.
        this.binding.portfolioSRL.setDisableContentWhenLoading(true);
        this.binding.portfolioSRL.setDisableContentWhenRefresh(true);
        this.binding.portfolioSRL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                FlexibleOrderListFragment.this.isRefreshing = true;
                FlexibleOrderListFragment.this.loadOrders();
            }
        });
        this.binding.portfolioSRL.setOnLoadMoreListener(refreshLayout -> loadMore(refreshLayout));
    }

    @Override
    protected void onRefreshClick(View refreshTV) {
        refresh();
    }

    /**
     * Empties the adapter and redraws without requesting new data. The list stays empty until a
     * refresh runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LevelFlag levelFlag) {
        this.adapter.clearOrders();
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Reloads from the first page, the same as tapping refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MarkerEntity markerEntity) {
        refresh();
    }
}
