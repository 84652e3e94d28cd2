package api;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.entity.CouponAvailableList;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.redeem.entity.FundProductSellDetailBean;
import com.finance.oneaset.redeem.entity.FundPurchaseProductBean;
import com.finance.oneaset.redeem.entity.OrderNoResultBean;
import com.finance.oneaset.redeem.entity.PurchaseOrderBean;
import com.finance.oneaset.redeem.entity.RedeemBean;

import java.util.Map;

import app.net.FinanceApi;
import app.net.retrofit.RetrofitClient;
import app.order.api.OrderApi;

/**
 * The requests of buying and selling a fund: each sends one call, hands the reply's data to the
 * observer on the main thread, and is dropped when the owner is destroyed.
 */
public class FundApi {

    private static OrderApi service() {
        return RetrofitClient.create(OrderApi.class);
    }

    /**
     * 买入信息 of the fund productId.
     */
    public static void getPurchaseProduct(LifecycleOwner owner, String productId, ApiObserver<FundPurchaseProductBean> observer) {
        ApiHelper.getInstance().subscribeData(owner, service().getPurchaseInfo(productId), observer);
    }

    /**
     * The coupons usable on a purchase (productId, buyAmt, page, size, channel).
     */
    public static void getAvailableCoupons(LifecycleOwner owner, Map<String, Object> params, ApiObserver<CouponAvailableList> observer) {
        FinanceApi.fetchCouponList(owner, params, observer);
    }

    /**
     * A new order number for a purchase of the fund productId.
     */
    public static void getOrderNo(LifecycleOwner owner, long productId, ApiObserver<OrderNoResultBean> observer) {
        ApiHelper.getInstance().subscribeData(owner, service().getOrderNo(productId), observer);
    }

    /**
     * Places the purchase order; the keys are those of PurchaseParamsKey.
     */
    public static void submitPurchaseOrder(LifecycleOwner owner, Map<String, Object> params, ApiObserver<PurchaseOrderBean> observer) {
        ApiHelper.getInstance().subscribeData(owner, service().createPurchaseOrder(params), observer);
    }

    /**
     * 赎回信息 of the fund fundId.
     */
    public static void getSellDetail(LifecycleOwner owner, String fundId, ApiObserver<FundProductSellDetailBean> observer) {
        ApiHelper.getInstance().subscribeData(owner, service().getRedeemInfo(fundId), observer);
    }

    /**
     * Places the sell order (fundId, share, payPassword as MD5).
     */
    public static void redeem(LifecycleOwner owner, Map<String, Object> params, ApiObserver<RedeemBean> observer) {
        ApiHelper.getInstance().subscribeData(owner, service().createRedeemOrder(params), observer);
    }
}
