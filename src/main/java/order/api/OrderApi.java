/*
 * Retrofit service interface for order and asset endpoints. Each method maps to one HTTP call and
 * returns an RxJava Observable of a BaseBean wrapper around the parsed body. Retrofit builds the
 * implementation at runtime, and with the RxJava call adapter the request runs when the Observable
 * is subscribed. GET methods send their arguments as query parameters, and @FormUrlEncoded POST
 * methods send them as form fields in the body. List endpoints take a page string as a cursor.
 */
package order.api;

import com.finance.oneaset.entity.AutoContinueProduct;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.fund.transaction.entity.BaseListWrapBean;
import com.finance.oneaset.entity.OrderDetailBean;
import com.finance.oneaset.order.entity.AssetIndexBean;
import com.finance.oneaset.order.entity.EarningBean;
import com.finance.oneaset.order.entity.FlexibleSummaryBean;
import com.finance.oneaset.order.entity.IncomeTrendData;
import com.finance.oneaset.order.entity.OrderBean;
import com.finance.oneaset.order.entity.PortfolioDetailBean;
import com.finance.oneaset.order.entity.PreWithdrawResultBean;
import com.finance.oneaset.order.entity.PropertyOrderSummaryBean;
import com.finance.oneaset.order.entity.RecommendTemplateBean;
import com.finance.oneaset.order.entity.SimpleHistoryBeanList;
import com.finance.oneaset.order.entity.UnSignedBean;
import com.finance.oneaset.order.entity.UnpaidOrderBean;
import com.finance.oneaset.order.entity.WithdrawBean;
import com.finance.oneaset.order.entity.WithdrawResultBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface OrderApi {

    /**
     * A path starting with a slash resolves against the host root of the Retrofit base URL, while
     * a path without one, as in getAssetIndex, resolves against the base URL's own path.
     */
    @GET("/api/app/assets/flexible")
    Observable<BaseBean<FlexibleSummaryBean>> getFlexibleSummary();

    /**
     * Takes no arguments, so the POST carries no form fields.
     */
    @POST("api/app/order/continue/verify")
    Observable<BaseBean<Double>> verifyContinueOrder();

    @GET("/api/app/order/flexible/apply/param")
    Observable<BaseBean<WithdrawBean>> getFlexibleApplyParam();

    @GET("/api/app/biz/order/p2p/fiexed/overview")
    Observable<BaseBean<PropertyOrderSummaryBean>> getFixedOverview();

    @GET("api/app/assets/index")
    Observable<BaseBean<AssetIndexBean>> getAssetIndex();

    /**
     * Retrofit drops a query parameter whose value is null, so a null cursor sends only size.
     */
    @GET("/api/app/order/flexible/list")
    Observable<BaseBean<OrderBean>> getFlexibleOrderList(@Query("page") String cursor , @Query("size") int size);

    /**
     * The amount is a boxed Double; a null amount leaves the amount field out of the form body.
     */
    @FormUrlEncoded
    @POST("/api/app/order/flexible/applyVerify")
    Observable<BaseBean<PreWithdrawResultBean>> applyFlexibleVerify(@Field("amount") Double amount);
    @GET("/api/app/biz/order/p2p/fiexed/incomeDetail")
    Observable<BaseBean<BaseListWrapBean<EarningBean>>> getFixedIncomeDetail(@Query("page") String cursor);

    /**
     * Sends status, page and size as three query parameters in that order of declaration.
     */
    @GET("api/app/order/invest/list/unpaid")
    Observable<BaseBean<UnpaidOrderBean>> getUnpaidOrders(@Query("status") int orderStatus, @Query("page") String cursor, @Query("size") int size);

    @FormUrlEncoded
    @POST("api/app/order/continue/toggle/btn")
    Observable<BaseBean<Integer>> toggleContinueButton(@Field("orderId") long orderId);

    @GET("/api/app/order/invest/list/historyDetailList")
    Observable<BaseBean<SimpleHistoryBeanList>> getHistoryDetailList(@Query("orderId") long orderId);

    /**
     * Declared with a raw BaseBean, so the response carries no typed payload.
     */
    @FormUrlEncoded
    @POST("api/app/biz/order/p2p/cancel")
    Observable<BaseBean> cancelP2pOrder(@Field("payId") String payId);

    @GET("api/app/order/flexible/detail")
    Observable<BaseBean<OrderDetailBean>> getFlexibleOrderDetail(@Query("id") long orderId);

    /**
     * These static headers are added only to this request, on top of any headers the client adds.
     */
    @Headers({"Content-Type: application/json;charset=utf-8" , "Accept-Encoding: identity","Content-Encoding: deflate"})
    @GET("api/app/biz/order/p2p/fiexed/list/v2")
    Observable<BaseBean<OrderBean>> getFixedOrderList(@Query("page") String cursor);

    @GET("api/app/product/template/getRecommendTemplate")
    Observable<BaseBean<RecommendTemplateBean>> getRecommendTemplate(@Query("orderId") long orderId);

    @GET("/api/app/biz/order/all/order/monthlyIncommeTrend")
    Observable<BaseBean<IncomeTrendData>> getMonthlyIncomeTrend();

    @GET("/api/app/biz/order/all/order/assets/detail/new")
    Observable<BaseBean<PortfolioDetailBean>> getPortfolioDetail();

    /**
     * Both amount and password travel as form fields in the request body, not in the URL.
     */
    @FormUrlEncoded
    @POST("/api/app/order/flexible/apply")
    Observable<BaseBean<WithdrawResultBean>> applyFlexibleWithdraw(@Field("amount") Double amount , @Field("password")String password);

    /**
     * Unlike the other list calls, the argument is named page but is sent the same way as a
     * cursor.
     */
    @GET("/api/app/order/contact/signing/list")
    Observable<BaseBean<BaseListWrapBean<UnSignedBean>>> getUnsignedContracts(@Query("page") String page);

    /**
     * Sets the recommended product (shelvesId) that a matured order is reinvested into; the answer
     * is that product.
     */
    @FormUrlEncoded
    @POST("api/app/order/continue/template/set")
    Observable<BaseBean<AutoContinueProduct>> setAutoContinueProduct(@Field("orderId") long orderId, @Field("shelvesId") long shelvesId);
}
