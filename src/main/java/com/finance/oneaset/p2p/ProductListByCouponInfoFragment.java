/*
 * Lists the P2P products that a given coupon can be used on. The coupon comes from the "coupon"
 * argument in initView. Each resume, refresh gesture, retry click and login event calls
 * loadCouponProducts, which asks the presenter for products by coupon id. Results come back
 * through showProductList, showError or showMessage. All products sit in one list that the adapter
 * also holds: a refresh result replaces its contents and any other result is appended. Tapping a
 * product opens its detail page with the coupon attached.
 */
package com.finance.oneaset.p2p;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.base.BaseFinanceMvpFragment;
import com.finance.oneaset.entity.CouponBean;
import com.finance.oneaset.p2p.adpter.P2pProductListAdapter;
import com.finance.oneaset.p2p.databinding.P2pFragmentProductListSearchByCouponBinding;
import com.finance.oneaset.p2p.entity.P2pProductElement;
import com.finance.oneaset.p2p.entity.ProductBean;
import com.finance.oneaset.router.PurchaseRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;

import java.util.ArrayList;
import java.util.List;

import app.events.LoginEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import p2p.view.P2pProductListView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.p2p.presenter.P2pProductPresenter;

public class ProductListByCouponInfoFragment extends BaseFinanceMvpFragment<P2pProductPresenter, P2pFragmentProductListSearchByCouponBinding> implements SwipeRefreshLayout.OnRefreshListener, OnRefreshListener, P2pProductListView {

    private P2pProductListAdapter adapter;
    /**
     * This same list instance is handed to the adapter in initView and again on every result, so
     * clearing or appending here changes what the adapter holds.
     */
    private List<P2pProductElement> products = new ArrayList<>();
    private CouponBean coupon;

    /**
     * The loading indicator is shown whenever requested, but products are requested only when a
     * coupon was supplied; the coupon id is sent as a string.
     */
    private void loadCouponProducts(boolean showLoading, boolean needTraceFilterTime) {
        if (showLoading) {
            showLoading();
        }
        if (coupon != null) {
            getPresenter().loadProducts(activity, needTraceFilterTime, coupon.id + "");
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    protected P2pProductPresenter createPresenter() {
        return new P2pProductPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadCouponProducts(true, true);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // Config is requested once at setup, separately from the product load that runs on each
        // resume.
        getPresenter().loadConfig(this);
    }

    @Override
    protected P2pFragmentProductListSearchByCouponBinding createBinding() {
        return P2pFragmentProductListSearchByCouponBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // If "coupon" is missing, coupon stays null and no product request is ever made.
            coupon = getArguments().getParcelable("coupon");
        }
        binding.refreshHeader.setColorSchemeResources(R.color.common_color_3e4a5a);
        // This list passes "-1" as bizType and no continue order, unlike the main product list.
        adapter = new P2pProductListAdapter(this, getActivity(), "-1", null);
        adapter.setDataNoNotify(products);
        binding.rvProductList.setAdapter(adapter);
        binding.rvProductList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.refreshLayout.setOnRefreshListener(this);
        adapter.setItemClickListener(new AbstractViewHolder.ItemClickListener() {
            @Override
            public void onItemClick(View view, Object object, int position) {
                if (object instanceof ProductBean) {
                    ProductBean productModel = (ProductBean) object;

                    PurchaseRouterUtil.launchP2pProductDescFragment(activity, productModel.getId(), coupon);
                    SensorsDataPoster.newBuilderWithPageId(1118).clickEvent().setPositionId("0002").setProductId(productModel.getId() + "").post();
                }
            }
        });

        // The empty view's tv_btn closes the hosting activity and returns the user to the previous
        // screen.
        View emptyView = getEmptyView();
        View button = emptyView.findViewById(R.id.tv_btn);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    @Override
    protected void onRefreshClick(View view) {
        loadCouponProducts(true, true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadCouponProducts(false, true);
    }

    @Override
    public void onRefresh() {
        loadCouponProducts(false, true);
    }

    public static ProductListByCouponInfoFragment newInstance(Bundle bundle) {
        ProductListByCouponInfoFragment fragment = new ProductListByCouponInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showProductList(long count, List<ProductBean> dataList, boolean isRefresh, String errorMsg) {
        // Both animations are stopped first, so whichever gesture started the load stops spinning.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        // Example: a refresh returning 3 items followed by a non-refresh returning 2 shows 5 rows,
        // while a refresh returning 0 items empties the list and shows the no-record layout.
        if (isRefresh) {
            products.clear();
        }
        products.addAll(dataList);
        if (products.isEmpty()) {
            showNoRecord();
        } else {
            showContentView();
            adapter.setProducts(products);
        }
        // The tip is formatted with the count argument, not with products.size(), so it can differ
        // from the number of rows shown.
        binding.tvFilterTips.setText(getString(R.string.P2p_product_filter_tips, count));
    }

    @Override
    public void showError(String errorMsg) {
        // Only the adapter footer changes; the refresh animations and the content view are left as
        // they are.
        adapter.setFooterText(errorMsg);
    }

    @Override
    public void showMessage(String code, String msg) {
        binding.refreshLayout.finishLoadMore();
        // finishRefresh(false) marks the refresh as failed; whatever code and message arrive, the
        // network error view replaces the content.
        binding.refreshLayout.finishRefresh(false);
        showNetworkError();
    }

    @Override
    protected int getNoRecordLayoutId() {
        // Supplies the layout the base class uses when showNoRecord is called for an empty result.
        return R.layout.p2p_layout_product_no_data;
    }

    /**
     * Delivered on the main thread, so the reload can touch views; it runs without the loading
     * indicator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        loadCouponProducts(false, true);
    }

}
