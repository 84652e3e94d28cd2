/*
 * Shows the products that the order named by the "orderId" string extra may continue into, and
 * records the user's choice with the server. initViews creates the adapter and attaches it to the
 * list. initData then fetches the product list and fills that adapter or shows the empty view.
 * initListeners hooks the adapter's item taps to a second server call. The screen returns a result
 * only after that call answers with data. Both later steps dereference the adapter, so it has to
 * be built first.
 */
package com.finance.oneaset.p2p;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.entity.AutoContinueProduct;
import com.finance.oneaset.entity.SelectProductBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.p2p.adpter.SelectProductAdapter;
import com.finance.oneaset.p2p.databinding.P2pActivityProductSelectBinding;
import com.luojilab.router.facade.annotation.RouteNode;

import java.util.List;

import app.net.retrofit.RetrofitClient;
import app.property.order.OrderLoader;
import app.p2p.api.P2pApi;

/**
 * The products that a held order ("orderId") may continue into at maturity; tapping a product's
 * button sets it as the order's auto-continue product and returns it to the caller as the
 * "SELECT_PRODUCT_BEAN" extra of RESULT_OK.
 */
@RouteNode(path = "/p2p/product/select", desc = "复投产品选择页面")
public class SelectProductActivity extends BaseFinanceActivity<P2pActivityProductSelectBinding> {

    /**
     * Created in initViews and used later by both the list callback and the tap listener, so a
     * null here means initViews has not run yet.
     */
    private SelectProductAdapter adapter;

    @Override
    protected P2pActivityProductSelectBinding createBinding() {
        return P2pActivityProductSelectBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleRes(R.string.p2p_select_product_title);
        adapter = new SelectProductAdapter(this);
        binding.productSelectList.setLayoutManager(new LinearLayoutManager(this));
        binding.productSelectList.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The extra is read as a String and passed to the request as it is, so a missing extra
        // sends null as the order id.
        String orderId = getIntent().getStringExtra("orderId");
        ApiHelper.getInstance().subscribeData(this, RetrofitClient.create(P2pApi.class).getContinueProductList(orderId),
                new ApiObserver<List<SelectProductBean>>() {
                    @Override
                    protected void onData(List<SelectProductBean> products) {
                        // A null list and an empty list are handled the same way: the no-data view
                        // shows, the list hides, and the adapter keeps whatever it already held.
                        boolean empty = products == null || products.isEmpty();
                        binding.noDataBinding.getRoot().setVisibility(empty ? View.VISIBLE : View.GONE);
                        binding.productSelectList.setVisibility(empty ? View.GONE : View.VISIBLE);
                        if (!empty) {
                            adapter.setData(products);
                        }
                    }

                    @Override
                    protected void handleComplete() {
                    }

                    @Override
                    protected void onApiError(String errorCode, String errorMsg) {
                        // On an API error only a toast appears, and the two views keep their
                        // current visibility.
                        ToastUtil.showShortToast(errorMsg);
                    }
                });
    }

    @Override
    protected void initListeners() {
        // The extra is read again on each tap and must be a decimal long, so "1024" becomes 1024L.
        // A null or non-numeric value makes Long.parseLong throw NumberFormatException before any
        // request is sent.
        adapter.setOnItemClickListener((v, item, position) -> OrderLoader.fetchAutoContinue(this,
                Long.parseLong(getIntent().getStringExtra("orderId")), ((SelectProductBean) item).id,
                new ApiObserver<AutoContinueProduct>() {
                    @Override
                    protected void onData(AutoContinueProduct product) {
                        // The intent carries the tapped list item back to the caller, not the
                        // AutoContinueProduct the server returned.
                        Intent data = new Intent();
                        data.putExtra("SELECT_PRODUCT_BEAN", (SelectProductBean) item);
                        // setResult and finish run only after a successful call, so a failed call
                        // leaves the page open with no result set.
                        setResult(RESULT_OK, data);
                        finish();
                    }

                    @Override
                    protected void handleComplete() {
                    }

                    @Override
                    protected void onApiError(String errorCode, String errorMsg) {
                        // A failed update only shows the message, so the user can tap the same or
                        // another product again.
                        ToastUtil.showShortToast(errorMsg);
                    }
                }));
    }
}
