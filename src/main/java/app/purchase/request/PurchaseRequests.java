/*
 * Static helpers for the purchase flow: placing and paying orders, reading order, product and fund
 * estimate data, and listing banks and transfer methods. Most methods create a PurchaseApi through
 * RetrofitClient, build one call and subscribe the observer through the ApiHelper singleton with
 * the caller's LifecycleOwner. Results reach the caller only through that observer. submitOrder
 * builds a parameter map and forwards it to createOrder. requestExpectedFund and
 * requestOrderStatus build their own maps, choosing between an order id and a rounded amount.
 */
package app.purchase.request;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.ProductDetailBean;
import com.finance.oneaset.entity.TopUpBankBeanNew;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.purchase.entity.ContinuePayResult;
import com.finance.oneaset.purchase.entity.DedutionDetailBean;
import com.finance.oneaset.purchase.entity.FundExpectedData;
import com.finance.oneaset.purchase.entity.InvesterDetailBean;
import com.finance.oneaset.purchase.entity.OrderItemNew;
import com.finance.oneaset.purchase.entity.TransferMethodBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.FinanceApi;
import app.net.ApiCall;
import app.net.retrofit.RetrofitClient;
import app.purchase.api.PurchaseApi;

public class PurchaseRequests {

    /**
     * 提交下单
     */
    public static void submitOrder(LifecycleOwner lifecycleOwner, long payMethodId,
                                   long subId, long bankId, long productId, double amount,
                                   long couponId, long rmId, int selection, double insureAmount,
                                   ApiObserver<OrderItemNew> apiObserver) {
        // The pay method, sub, bank and product ids are always sent, even when zero; only the
        // coupon and rm ids are dropped when they are not positive.
        Map<String, Object> params = new HashMap<>();
        params.put("payMethodId", payMethodId);
        params.put("subId", subId);
        params.put("bankId", bankId);
        params.put("productId", productId);
        // The amount is passed through StringFormatUtils.roundToInteger before sending, while
        // insureAmount goes out as the raw double.
        params.put("amount", StringFormatUtils.roundToInteger(amount));
        // A couponId of 0 or below leaves the key out of the map; for example, couponId 0 sends no
        // couponId field.
        if (couponId > 0) {
            params.put("couponId", couponId);
        }
        if (rmId > 0) {
            params.put("rmId", rmId);
        }
        params.put("insureAmount", insureAmount);
        // version is fixed at 1 for every order submitted through this method.
        params.put("version",1);
        // selection is added only when it equals 0; any other value, such as 1, is left out of the
        // request.
        if (selection == 0) {
            params.put("selection", selection);
        }
        // The finished map goes to createOrder, so both entry points reach the same createOrder
        // endpoint.
        createOrder(lifecycleOwner, params, apiObserver);
    }

    /**
     * 创建订单
     */
    public static void createOrder(LifecycleOwner lifecycleOwner,
                                   Map params,
                                   ApiObserver<OrderItemNew> apiObserver) {
        // params is a raw Map, so callers can pass any key and value types; nothing is checked
        // before the call.
        PurchaseApi api = RetrofitClient.create(PurchaseApi.class);
        ApiCall<BaseBean<OrderItemNew>> result = api.createOrder(params);
        ApiHelper.getInstance().subscribeData(lifecycleOwner, result, apiObserver);
    }

    /**
     * 继续支付接口
     */
    public static void continuePay(LifecycleOwner lifecycleOwner,
                                   Map params,
                                   ApiObserver<ContinuePayResult> apiObserver) {
        PurchaseApi api = RetrofitClient.create(PurchaseApi.class);
        ApiCall<BaseBean<ContinuePayResult>> result = api.continuePay(params);
        ApiHelper.getInstance().subscribeData(lifecycleOwner, result, apiObserver);
    }

    /**
     * 请求支付接口
     */
    public static void requestPayment(LifecycleOwner lifecycleOwner,
                                      Map params, ApiObserver apiObserver) {

        // This method delegates to FinanceApi.fetchCouponList instead of PurchaseApi, handing over
        // the map and observer unchanged.
        FinanceApi.fetchCouponList(lifecycleOwner, params, apiObserver);
    }

    /**
     * 查询订单接口
     */
    public static void queryOrder(LifecycleOwner lifecycleOwner, long orderId, ApiObserver apiObserver) {
        PurchaseApi purchaseApi = RetrofitClient.create(PurchaseApi.class);
        // Because ApiCall and ApiObserver are raw types, the compiler does not check the
        // observer's data type here.
        ApiCall apiCall = purchaseApi.queryOrder(orderId);
        ApiHelper.getInstance().subscribeData(lifecycleOwner, apiCall, apiObserver);
    }

    /**
     * 快捷充值银行列表
     */
    public static void requestTopUpBanks(BaseFinanceFragment lifecycleOwner,
                                         ApiObserver<List<TopUpBankBeanNew>> apiObserver) {
        // This takes a BaseFinanceFragment instead of a plain LifecycleOwner, so only such
        // fragments can call it. requestTopUpBankList below reads getTopUpBankList with any
        // LifecycleOwner.
        PurchaseApi purchaseApi = RetrofitClient.create(PurchaseApi.class);
        ApiCall<BaseBean<List<TopUpBankBeanNew>>> apiCall = purchaseApi.getTopUpBanks();
        ApiHelper.getInstance().subscribeData(lifecycleOwner,
                apiCall, apiObserver);
    }

    /**
     * 余额抵扣弹层详情
     *
     * @param unDeduction    抵扣需要的"未抵扣的支付金额"
     */
    public static void requestDeduction(LifecycleOwner lifecycleOwner, double unDeduction,
                                        ApiObserver<DedutionDetailBean> apiObserver) {
        PurchaseApi purchaseApi = RetrofitClient.create(PurchaseApi.class);
        // The undeducted amount is rounded with StringFormatUtils.roundToInteger before it becomes
        // the request argument.
        ApiCall<BaseBean<DedutionDetailBean>> apiCall = purchaseApi.getDeductionDetail(StringFormatUtils.roundToInteger(unDeduction));
        ApiHelper.getInstance().subscribeData(lifecycleOwner,
                apiCall, apiObserver);
    }

    /**
     * 预估金额计算返回收益
     */
    public static void requestExpectedFund(LifecycleOwner lifecycleOwner, double amount, String orderId,
                                           String productId, String couponId, int origin,
                                           ApiObserver<FundExpectedData> apiObserver) {
        // productId, couponId and orderId arrive as strings and are placed in the map as strings.
        Map<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        // A null or empty couponId leaves the key out.
        if (!TextUtils.isEmpty(couponId)) {
            params.put("couponId", couponId);
        }
        params.put("origin", origin);
        // orderId takes priority over amount. "123" sends orderId and no amount, while null, "" or
        // "0" falls through and sends the rounded amount instead, so exactly one of the two keys
        // is present.
        if (!TextUtils.isEmpty(orderId) && !"0".equals(orderId)) {
            params.put("orderId", orderId);
        } else {
            params.put("amount", StringFormatUtils.roundToInteger(amount));
        }
        PurchaseApi purchaseApi = RetrofitClient.create(PurchaseApi.class);
        ApiCall<BaseBean<FundExpectedData>> apiCall = purchaseApi.getExpectedFund(params);
        ApiHelper.getInstance().subscribeData(lifecycleOwner, apiCall, apiObserver);
    }

    /**
     * 获取快捷充值银行列表
     */
    public static void requestTopUpBankList(LifecycleOwner lifecycleOwner,
                                            ApiObserver<List<TopUpBankBeanNew>> apiObserver) {
        PurchaseApi purchaseApi = RetrofitClient.create(PurchaseApi.class);
        ApiCall<BaseBean<List<TopUpBankBeanNew>>> apiCall = purchaseApi.getTopUpBankList();
        ApiHelper.getInstance().subscribeData(lifecycleOwner,
                apiCall, apiObserver);
    }

    /**
     * 查询产品信息
     */
    public static void requestProductDetail(LifecycleOwner lifecycleOwner, Map params,
                                            ApiObserver<ProductDetailBean> apiObserver) {
        PurchaseApi purchaseApi = RetrofitClient.create(PurchaseApi.class);
        // params is handed to getProductDetail unchanged; the caller sets the keys.
        ApiCall<BaseBean<ProductDetailBean>> apiCall = purchaseApi.getProductDetail(params);
        ApiHelper.getInstance().subscribeData(lifecycleOwner, apiCall, apiObserver);
    }

    /**
     * 获取投资借款史
     */
    public static void requestInvesterDetails(LifecycleOwner lifecycleOwner, long productId,
                                              ApiObserver<List<InvesterDetailBean>> apiObserver) {
        PurchaseApi purchaseApi = RetrofitClient.create(PurchaseApi.class);
        ApiCall<BaseBean<List<InvesterDetailBean>>> apiCall = purchaseApi.getInvesterDetails(productId);
        ApiHelper.getInstance().subscribeData(lifecycleOwner, apiCall, apiObserver);
    }

    /**
     * 订单详情
     */
    public static void requestOrderItem(LifecycleOwner lifecycleOwner, long orderId, ApiObserver apiObserver) {
        PurchaseApi purchaseApi = RetrofitClient.create(PurchaseApi.class);
        ApiCall apiCall = purchaseApi.getOrderItem(orderId);
        ApiHelper.getInstance().subscribeData(lifecycleOwner,
                apiCall, apiObserver);
    }

    /**
     * 获取线下转帐充值接口
     */
    public static void requestTransferMethod(LifecycleOwner lifecycleOwner, Map params,
                                             ApiObserver<TransferMethodBean> apiObserver) {
        PurchaseApi purchaseApi = RetrofitClient.create(PurchaseApi.class);
        ApiCall<BaseBean<TransferMethodBean>> apiCall = purchaseApi.getTransferMethod(params);
        ApiHelper.getInstance().subscribeData(lifecycleOwner, apiCall, apiObserver);
    }

    /**
     * 次级还款接口
     */
    public static void retryContinuePay(LifecycleOwner lifecycleOwner,
                                        Map params, ApiObserver<ContinuePayResult> apiObserver) {
        PurchaseApi purchaseApi = RetrofitClient.create(PurchaseApi.class);
        // Same request shape as continuePay but a different PurchaseApi method; both deliver a
        // ContinuePayResult.
        ApiCall<BaseBean<ContinuePayResult>> apiCall = purchaseApi.retryContinuePay(params);
        ApiHelper.getInstance().subscribeData(lifecycleOwner, apiCall, apiObserver);
    }

    /**
     * 这个接口是查询单个产品下 某个notice的状态
     */
    public static void requestOrderStatus(LifecycleOwner lifecycleOwner, double amount,
                                          long orderId,
                                          long productId, long couponId, int origin,
                                          ApiObserver<BaseBean> apiObserver) {
        // The map has the same shape as in requestExpectedFund, but the ids are longs, and zero or
        // a negative value counts as absent.
        Map<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        if (couponId > 0) {
            params.put("couponId", couponId);
        }
        // For example, orderId 42 sends orderId and no amount, while orderId 0 sends the rounded
        // amount instead.
        if (orderId > 0) {
            params.put("orderId", orderId);
        } else {
            params.put("amount", StringFormatUtils.roundToInteger(amount));
        }
        params.put("origin", origin);
        PurchaseApi api = RetrofitClient.create(PurchaseApi.class);
        ApiCall<BaseBean<BaseBean>> result = api.getOrderStatus(params);
        ApiHelper.getInstance().subscribeData(lifecycleOwner, result, apiObserver);
    }

    /**
     * 预估金额计算返回收益
     */
    public static void requestFundExpected(LifecycleOwner lifecycleOwner, double amount,
                                           long productId, ApiObserver apiObserver) {
        PurchaseApi purchaseApi = RetrofitClient.create(PurchaseApi.class);
        // amount goes to getFundExpected as the raw double, without the roundToInteger step used
        // for the other amount fields.
        ApiCall apiCall = purchaseApi.getFundExpected(amount, productId);
        ApiHelper.getInstance().subscribeData(lifecycleOwner, apiCall, apiObserver);
    }
}
