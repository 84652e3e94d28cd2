package net;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.redeem.entity.FundOrderDetailBean;

import app.net.retrofit.RetrofitClient;
import app.order.api.OrderApi;

/**
 * 基金订单: the detail of one fund order (purchase or sell), delivered to the observer on the main
 * thread and dropped when the owner is destroyed.
 */
public class FundOrderApi {

    public static void getOrderDetail(LifecycleOwner owner, String orderId, ApiObserver<FundOrderDetailBean> observer) {
        ApiHelper.getInstance().subscribeData(owner, RetrofitClient.create(OrderApi.class).getOrderDetail(orderId), observer);
    }
}
