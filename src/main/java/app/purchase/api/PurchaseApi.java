/*
 * Declares the server endpoints of the P2P purchase flow, which Retrofit turns into an
 * implementation; no method here does any work itself. Each returns an ApiCall of a BaseBean
 * envelope whose data is the typed payload. GET methods send their arguments as query parameters,
 * either named singly with @Query or taken from a map's keys with @QueryMap. The four POST methods
 * are form-encoded and send a map's entries as form fields.
 */
package app.purchase.api;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.CouponBean;
import com.finance.oneaset.entity.ProductDetailBean;
import com.finance.oneaset.entity.TopUpBankBeanNew;
import com.finance.oneaset.purchase.entity.BatchResultBean;
import com.finance.oneaset.purchase.entity.BorrowerListMandatoryBean;
import com.finance.oneaset.purchase.entity.BorrowerSelectStatus;
import com.finance.oneaset.purchase.entity.BorrowerSelectTipsBean;
import com.finance.oneaset.purchase.entity.ContinuePayResult;
import com.finance.oneaset.purchase.entity.DedutionDetailBean;
import com.finance.oneaset.purchase.entity.FundExpectedData;
import com.finance.oneaset.purchase.entity.InvesterDetailBean;
import com.finance.oneaset.purchase.entity.OrderItemNew;
import com.finance.oneaset.purchase.entity.TransferMethodBean;

import java.util.List;
import java.util.Map;

import app.net.ApiCall;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit service of the P2P purchase flow (app.purchase.request.*): the product page, the
 * borrowers, the amount's expected income, the order and its payment.
 */
public interface PurchaseApi {

    /** 产品详情: id, isContinue, couponId. */
    @GET("api/app/biz/product/p2p/detail")
    ApiCall<BaseBean<ProductDetailBean>> getProductDetail(@QueryMap Map<String, Object> params);

    /** 出借人记录 */
    @GET("api/app/biz/product/p2p/investor/list")
    ApiCall<BaseBean<List<InvesterDetailBean>>> getInvesterDetails(@Query("productId") long productId);

    /** 该产品的借款人是否已选 */
    @GET("api/app/biz/product/p2p/borrower/select/status")
    ApiCall<BaseBean<BorrowerSelectStatus>> getOrderItem(@Query("productId") long productId);

    /**
     * Returns the same bean as getBorrowerTips but is keyed by the product only; productId and
     * type go into the URL as query parameters.
     */
    @GET("api/app/biz/product/p2p/borrower/select/tips")
    ApiCall<BaseBean<BorrowerSelectTipsBean>> getSelectTips(@Query("productId") long productId, @Query("type") int type);

    /**
     * Narrows the tips to one borrower by adding borrowerId to the same productId and type
     * parameters.
     */
    @GET("api/app/biz/product/p2p/borrower/tips")
    ApiCall<BaseBean<BorrowerSelectTipsBean>> getBorrowerTips(@Query("borrowerId") long borrowerId, @Query("productId") long productId, @Query("type") int type);

    @GET("api/app/biz/product/p2p/borrower/mandatory/list")
    ApiCall<BaseBean<BorrowerListMandatoryBean>> getMandatoryList(@Query("productId") long productId, @Query("filter") String filter, @Query("type") int type);

    /** 预估收益: productId, couponId, origin, and amount or orderId. */
    @GET("api/app/biz/product/p2p/expected/income")
    ApiCall<BaseBean<FundExpectedData>> getExpectedFund(@QueryMap Map<String, Object> params);

    /**
     * Unlike getExpectedFund, this takes a fixed pair (a double amount and the product id) and
     * calls the /expected path, not /expected/income. Both answer with FundExpectedData.
     */
    @GET("api/app/biz/product/p2p/expected")
    ApiCall<BaseBean<FundExpectedData>> getFundExpected(@Query("amount") double amount, @Query("productId") long productId);

    /** 一张优惠券 */
    @GET("api/app/biz/coupon/detail")
    ApiCall<BaseBean<CouponBean>> queryOrder(@Query("id") long couponId);

    /** 订单的提示状态: productId, couponId, origin, and amount or orderId. */
    @GET("api/app/biz/order/p2p/notice/status")
    ApiCall<BaseBean<BaseBean>> getOrderStatus(@QueryMap Map<String, Object> params);

    /**
     * Both bank lists share TopUpBankBeanNew; this one reads the plain /list path, and the next
     * one reads /quick/list.
     */
    @GET("api/app/biz/topup/bank/list")
    ApiCall<BaseBean<List<TopUpBankBeanNew>>> getTopUpBanks();

    @GET("api/app/biz/topup/bank/quick/list")
    ApiCall<BaseBean<List<TopUpBankBeanNew>>> getTopUpBankList();

    /**
     * Retrofit sends each map value in its string form as a query parameter. It throws
     * IllegalArgumentException if a key or value is null, as it does for every map-based method
     * here.
     */
    @GET("api/app/biz/topup/transfer/method")
    ApiCall<BaseBean<TransferMethodBean>> getTransferMethod(@QueryMap Map<String, Object> params);

    /** 余额抵扣 of the amount not yet paid. */
    @GET("api/app/biz/order/p2p/deduction/detail")
    ApiCall<BaseBean<DedutionDetailBean>> getDeductionDetail(@Query("amount") String amount);

    /** 下单 */
    @FormUrlEncoded
    @POST("api/app/biz/order/p2p/create")
    ApiCall<BaseBean<OrderItemNew>> createOrder(@FieldMap Map<String, Object> params);

    /** 批量下单结果 */
    @FormUrlEncoded
    @POST("api/app/biz/order/p2p/batch")
    ApiCall<BaseBean<BatchResultBean>> requestBatch(@FieldMap Map<String, Object> params);

    /** 复投支付 */
    @FormUrlEncoded
    @POST("api/app/biz/order/p2p/continue/pay")
    ApiCall<BaseBean<ContinuePayResult>> continuePay(@FieldMap Map<String, Object> params);

    /**
     * Takes the same form map and returns the same ContinuePayResult as continuePay, but on the
     * /retry path.
     */
    @FormUrlEncoded
    @POST("api/app/biz/order/p2p/continue/pay/retry")
    ApiCall<BaseBean<ContinuePayResult>> retryContinuePay(@FieldMap Map<String, Object> params);
}
