/*
 * Fetches gold trading data from the backend and hands each result to a caller-supplied observer.
 * Each fetch method asks RetrofitClient for a GoldApi implementation, builds an ApiCall whose
 * payload is a BaseBean wrapping the expected entity, and passes that call to the ApiHelper
 * singleton with the caller's LifecycleOwner and observer. Nothing is returned, so results arrive
 * only through the observer. The class holds no state, so its static methods can be called in any
 * order.
 */
package app.gold;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.gredemption.entity.GoldBuyOrderBean;
import com.finance.oneaset.gredemption.entity.GoldBuyProductBean;
import com.finance.oneaset.gredemption.entity.GoldOrderDetailBean;
import com.finance.oneaset.gredemption.entity.GoldPriceBean;
import com.finance.oneaset.gredemption.entity.GoldProductSellConfigBean;
import com.finance.oneaset.gredemption.entity.GoldSellBean;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.net.ApiHelper;

import java.util.Map;

import app.net.ApiCall;
import app.net.FinanceApi;
import app.net.retrofit.RetrofitClient;

/**
 * Static entry points only. Every method passes its LifecycleOwner through to the network layer
 * unchanged.
 */
public class GoldRepository {

    /**
     * Forwards the untyped params map and observer as-is to FinanceApi.fetchCouponList, so the
     * observer receives whatever that call delivers.
     */
    public static void submitOrder(LifecycleOwner lifecycleOwner, Map params, ApiObserver observer) {
        FinanceApi.fetchCouponList(lifecycleOwner, params, observer);
    }

    /**
     * Both productCode and the int type go straight to GoldApi.getPrice, and no check is made on
     * their values here.
     */
    public static void fetchGoldPrice(LifecycleOwner lifecycleOwner, String productCode, int type, ApiObserver<GoldPriceBean> apiObserver) {
        // RetrofitClient.create is called on every fetch instead of a GoldApi instance being kept
        // in a field.
        ApiCall<BaseBean<GoldPriceBean>> call = RetrofitClient.create(GoldApi.class).getPrice(productCode, type);
        ApiHelper.getInstance().subscribeData(lifecycleOwner, call, apiObserver);
    }

    public static void fetchOrderDetail(LifecycleOwner lifecycleOwner, String orderNo, ApiObserver<GoldOrderDetailBean> observer) {
        ApiCall<BaseBean<GoldOrderDetailBean>> call = RetrofitClient.create(GoldApi.class).getOrderDetail(orderNo);
        ApiHelper.getInstance().subscribeData(lifecycleOwner, call, observer);
    }

    public static void fetchBuyProduct(LifecycleOwner lifecycleOwner, String productId, ApiObserver<GoldBuyProductBean> observer) {
        ApiCall<BaseBean<GoldBuyProductBean>> call = RetrofitClient.create(GoldApi.class).getBuyProduct(productId);
        ApiHelper.getInstance().subscribeData(lifecycleOwner, call, observer);
    }

    public static void fetchSellConfig(LifecycleOwner lifecycleOwner, String productCode, ApiObserver<GoldProductSellConfigBean> observer) {
        ApiCall<BaseBean<GoldProductSellConfigBean>> call = RetrofitClient.create(GoldApi.class).getSellConfig(productCode);
        ApiHelper.getInstance().subscribeData(lifecycleOwner, call, observer);
    }

    public static void fetchSellInfo(LifecycleOwner lifecycleOwner, String productCode, ApiObserver<GoldSellBean> observer) {
        ApiCall<BaseBean<GoldSellBean>> call = RetrofitClient.create(GoldApi.class).getSellInfo(productCode);
        ApiHelper.getInstance().subscribeData(lifecycleOwner, call, observer);
    }

    public static void fetchBuyOrder(LifecycleOwner lifecycleOwner, String orderNo, ApiObserver<GoldBuyOrderBean> observer) {
        ApiCall<BaseBean<GoldBuyOrderBean>> call = RetrofitClient.create(GoldApi.class).getBuyOrder(orderNo);
        ApiHelper.getInstance().subscribeData(lifecycleOwner, call, observer);
    }
}
