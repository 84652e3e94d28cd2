/*
 * Retrofit endpoint declarations for product categories, activity banners, product lists (regular,
 * continued and by coupon), the continue list for one order, an entrance lookup and a repayment
 * rate tip; each returns an ApiCall wrapping a BaseBean.
 */
package app.p2p.api;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.SelectProductBean;
import com.finance.oneaset.p2p.entity.BatchEnterBean;
import com.finance.oneaset.p2p.entity.P2pBannerBean;
import com.finance.oneaset.p2p.entity.P2pProductListBean;
import com.finance.oneaset.p2p.entity.P2pTypeInfoBean;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

import app.net.ApiCall;

/**
 * QueryMap methods send every map entry as a query parameter, and Retrofit throws if a map key or
 * value is null.
 */
public interface P2pApi {
    /***
     * 获取p2p产品分类
     */
    @GET("api/app/biz/product/p2p/getProductCategoryList")
    ApiCall<BaseBean<List<P2pTypeInfoBean>>> getProductCategories();

    /***
     * 获取banner数据
     */
    @GET("api/app/activity/activity/list/version/app")
    ApiCall<BaseBean<P2pBannerBean>> getActivityBanners(@QueryMap Map<String, Object> map);

    /**
     * 获取p2p产品列表
     */
    @GET("api/app/biz/product/p2p/list")
    ApiCall<BaseBean<P2pProductListBean>> getP2pProductList(@QueryMap Map<String, Object> map);

    /**
     * 获取p2p复投产品列表
     */
    @GET("api/app/biz/product/p2p/continue/list")
    ApiCall<BaseBean<P2pProductListBean>> getContinueP2pProductList(@QueryMap Map<String, Object> map);

    /**
     * 获取复投产品列表
     */
    @GET("api/app/product/template/queryContinueList")
    ApiCall<BaseBean<List<SelectProductBean>>> getContinueProductList(@Query("orderId") String orderId);

    @GET("api/app/product/getEntrance")
    ApiCall<BaseBean<BatchEnterBean>> getEntrance(@Query("isContinue") String isContinue, @Query("entranceId") String entranceId);

    /**
     * 查询还款利率提示
     */
    @GET("api/app/tips/repayment/rate")
    ApiCall<BaseBean<String>> getRepaymentRate();

    /**
     * This path starts with a slash, so Retrofit resolves it from the host root and drops any path
     * in the base URL, unlike the other relative paths here.
     */
    @GET("/api/app/biz/product/p2p/getListByCouponId")
    ApiCall<BaseBean<P2pProductListBean>> getProductListByCoupon(@QueryMap Map<String, Object> map);
}
