/*
 * Retrofit interface for the fund order endpoints: reading purchase and redeem info for a fund,
 * creating purchase and redeem orders, fetching an order's detail and getting an order number for
 * a product. Each call returns an ApiCall wrapping a BaseBean of the matching entity.
 */
package app.order.api;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.redeem.entity.FundOrderDetailBean;
import com.finance.oneaset.redeem.entity.FundProductSellDetailBean;
import com.finance.oneaset.redeem.entity.FundPurchaseProductBean;
import com.finance.oneaset.redeem.entity.OrderNoResultBean;
import com.finance.oneaset.redeem.entity.PurchaseOrderBean;
import com.finance.oneaset.redeem.entity.RedeemBean;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.Map;

import app.net.ApiCall;

/**
 * The GET endpoints send their single identifier as a query parameter. The two create calls are
 * form-encoded POSTs that send each entry of the given map as one form field.
 */
public interface OrderApi {


    /**
     * 买入信息
     */
    @GET("/api/app/biz/order/fund/product/purchaseInfo")
    ApiCall<BaseBean<FundPurchaseProductBean>> getPurchaseInfo(@Query("fundId") String id);
    /**
     * 赎回信息
     */
    @GET("/api/app/biz/order/fund/product/redeemInfo")
    ApiCall<BaseBean<FundProductSellDetailBean>> getRedeemInfo(@Query("fundId") String id);

    /**
     * 创建买入订单
     */
    @FormUrlEncoded
    @POST("/api/app/biz/order/fund/purchase")
    ApiCall<BaseBean<PurchaseOrderBean>> createPurchaseOrder(@FieldMap Map<String, Object> params);


    /**
     * 创建赎回订单
     */
    @FormUrlEncoded
    @POST("/api/app/biz/order/fund/redeem")
    ApiCall<BaseBean<RedeemBean>> createRedeemOrder(@FieldMap Map<String, Object> params);

    /**
     * 基金订单详情
     */
    @GET("/api/app/biz/order/fund/detail")
    ApiCall<BaseBean<FundOrderDetailBean>> getOrderDetail(@Query("id") String id);


    /**
     * 获取订单号
     */
    @GET("/api/app/biz/order/fund/getOrderNo")
    ApiCall<BaseBean<OrderNoResultBean>> getOrderNo(@Query("productId") long productId);
}
