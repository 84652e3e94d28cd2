/*
 * Declares the Retrofit endpoints behind the home screen, from module and product areas through
 * tasks, alerts and the push topic. Each method returns an ApiCall typed with BaseBean around its
 * payload type, so callers get that wrapper rather than the bare payload.
 */
package home.api;

import app.net.ApiCall;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.GiftRegisterVerifyBean;
import com.finance.oneaset.entity.HomeDialogBean;
import com.finance.oneaset.home.entity.DailyTaskRewardBean;
import com.finance.oneaset.home.entity.HomeFinanceFinanceClassAreaBean;
import com.finance.oneaset.home.entity.HomeP2pProductListBean;
import com.finance.oneaset.home.entity.HomePageModuleAndQuickAreaBean;
import com.finance.oneaset.home.entity.NewUserProductBean;
import com.finance.oneaset.home.entity.UnpaidOrderCount;
import com.finance.oneaset.home.entity.UserTaskAreaBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Some paths start with a slash and some do not; Retrofit resolves a leading slash against the
 * host root of the base URL and appends a relative path to the base URL's path, so the two kinds
 * differ when the base URL has a path. sendTaskEvent posts a raw String body under an explicit
 * JSON content-type header, so the caller passes JSON text that is already serialized, while
 * closeHomeDailyTask uses BaseBean without a type argument.
 */
public interface HomeApi {
    /**
     * 首页 一二级模块和快捷功能区
     */
    @GET("/api/app/homepage/getHomePageModule")
    ApiCall<BaseBean<HomePageModuleAndQuickAreaBean>> getHomePageModule();

    /**
     * 首页 新人专享 产品区
     */
    @GET("/api/app/biz/product/getNewUserProducts")
    ApiCall<BaseBean<List<NewUserProductBean>>> getNewUserProducts();

    /**
     * 首页 循环出借、固定收益产品区
     */
    @GET("api/app/biz/product/getHomeProductList")
    ApiCall<BaseBean<HomeP2pProductListBean>> getHomeProductList();

    /**
     * 首页 精选理财
     */
    @GET("/api/app/biz/finc/home/recommend")
    ApiCall<BaseBean<HomeFinanceFinanceClassAreaBean>> getHomeRecommend();

    /**
     * 首页 用户新手任务
     */
    @GET("/api/app/user/task/overviewList")
    ApiCall<BaseBean<UserTaskAreaBean>> getTaskOverview();

    /**
     * 获取新手礼包
     */
    @GET("api/app/user/alert/noviceBag")
    ApiCall<BaseBean<GiftRegisterVerifyBean>> getNoviceBag(@Query("uid") String uid);

    /**
     * 获取未支付订单数量
     */
    @GET("/api/app/biz/asset/trade/unpaid/count")
    ApiCall<BaseBean<UnpaidOrderCount>> getUnpaidCount();

    /**
     * 获取首页弹窗列表
     */
    @GET("api/app/user/alert/list")
    ApiCall<BaseBean<List<HomeDialogBean>>> getAlertList();

    /**
     * 发送任务事件
     */
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("/api/app/biz/user/vip/task/sendEvent")
    ApiCall<BaseBean<DailyTaskRewardBean>> sendTaskEvent(@Body String bodyString);

    /**
     * 首页关闭任务中心
     */
    @POST("/api/app/biz/user/vip/task/closeHomeDailyTask")
    ApiCall<BaseBean> closeHomeDailyTask();

    /**
     * 获取推送主题
     */
    @GET("api/app/biz/user/push/news/getTopic")
    ApiCall<BaseBean<String>> getTopic();
}
