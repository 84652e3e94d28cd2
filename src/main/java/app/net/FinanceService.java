/*
 * Declares Retrofit endpoints shared across the app; each method returns an ApiCall wrapping a
 * BaseBean whose data type is the one the caller's observer expects. Paths are relative to the
 * base URL of the Retrofit instance behind RetrofitClient, except fetchUploadUrls, which takes its
 * whole URL as an argument. The GETs carry query parameters, the form-encoded POSTs carry fields,
 * and the other POSTs send a body through the Retrofit converter.
 */
package app.net;

import com.finance.oneaset.entity.ActivateEntity;
import com.finance.oneaset.entity.BannerBean;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.CmtReportBean;
import com.finance.oneaset.entity.CommonUnpaidOrderDetailBean;
import com.finance.oneaset.entity.CouponAvailableList;
import com.finance.oneaset.entity.FundStatus;
import com.finance.oneaset.entity.RmInfoBean;
import com.finance.oneaset.entity.IMInfoBean;
import com.finance.oneaset.entity.MessageDetailBean;
import com.finance.oneaset.entity.OperationalPopup;
import com.finance.oneaset.entity.OrderDetailBean;
import com.finance.oneaset.entity.RequestReportBean;
import com.finance.oneaset.entity.RewardAccountInfo;
import com.finance.oneaset.entity.SignatureToken;
import com.finance.oneaset.entity.TaxIdInfo;
import com.finance.oneaset.entity.UserBean;
import com.finance.oneaset.entity.ValS3Responce;
import com.finance.oneaset.entity.VersionUpdataBean;
import com.finance.oneaset.fund.transaction.entity.BaseListWrapBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The app's common endpoints (banners, captcha and passwords, user, coupons, orders, uploads...).
 * FinanceApi wraps most of them in lifecycle-bound calls.
 */
public interface FinanceService {

    /**
     * Same path as BannerApi.getBannerList, but it takes a map so FinanceApi.requestBanner can
     * leave appPosition out.
     */
    @GET("api/app/banner/list")
    ApiCall<BaseBean<BannerBean>> fetchBannerList(@QueryMap Map<String, Object> params);

    /**
     * FinanceApi has no wrapper for this or for submitReport.
     */
    @GET("api/app/biz/finc/community/report/reasons")
    ApiCall<BaseBean<BaseListWrapBean<CmtReportBean>>> fetchCmtReportReasons();

    /**
     * The converter serializes the RequestReportBean as the request body.
     */
    @POST("api/app/biz/finc/community/report/submit")
    ApiCall<BaseBean<String>> submitReport(@Body RequestReportBean requestReportBean);

    /**
     * Signed upload URLs: bizType tells what the files are for, count how many are wanted.
     */
    @GET
    ApiCall<BaseBean<List<ValS3Responce>>> fetchUploadUrls(@Url String url, @Query("bizType") int bizType,
                                                           @Query("count") int count);

    @FormUrlEncoded
    @POST("api/app/user/captcha/send")
    ApiCall<BaseBean<String>> sendCaptcha(@Field("phone") String phone, @Field("isRegister") boolean isRegister,
                                          @Field("imageCode") String imageCode);

    @FormUrlEncoded
    @POST("api/app/user/captcha/check")
    ApiCall<BaseBean<Object>> checkCaptcha(@Field("phone") String phone, @Field("code") String code);

    /**
     * FinanceApi sends the MD5 hash here, not the raw password.
     */
    @FormUrlEncoded
    @POST("api/app/user/payPassword/set")
    ApiCall<BaseBean<Object>> setPayPassword(@Field("password") String password);

    @FormUrlEncoded
    @POST("api/app/user/payPassword/reset")
    ApiCall<BaseBean<Object>> resetPayPassword(@Field("phone") String phone, @Field("code") String code,
                                               @Field("password") String password);

    @GET("api/app/user/detail")
    ApiCall<BaseBean<UserBean>> fetchUserDetail();

    /**
     * The reply's data is parsed as VersionUpdataBean.
     */
    @GET("api/app/user/commonProperties")
    ApiCall<BaseBean<VersionUpdataBean>> fetchCommonProperties();

    @GET("api/app/user/taxId/status")
    ApiCall<BaseBean<TaxIdInfo>> fetchTaxIdStatus();

    /**
     * referrerCode goes as a single form field.
     */
    @FormUrlEncoded
    @POST("api/app/user/referrer/set")
    ApiCall<BaseBean<Object>> setReferrer(@Field("referrerCode") String referrerCode);

    @GET("api/app/user/signature/token")
    ApiCall<BaseBean<SignatureToken>> fetchSignatureToken();

    @GET("api/app/user/im/info")
    ApiCall<BaseBean<IMInfoBean>> fetchImInfo();

    @GET("api/app/user/garvonor/info")
    ApiCall<BaseBean<RmInfoBean>> fetchRmInfo();

    /**
     * The data is a bare Boolean.
     */
    @GET("api/app/user/pending/status")
    ApiCall<BaseBean<Boolean>> fetchPendingStatus();

    @GET("api/app/biz/coupon/available/list")
    ApiCall<BaseBean<CouponAvailableList>> fetchCouponList(@QueryMap Map<String, Object> params);

    /**
     * A null uid leaves the parameter out.
     */
    @GET("api/app/biz/fund/account/detail")
    ApiCall<BaseBean<FundStatus>> fetchFundAccountDetail(@Query("uid") Long uid);

    @GET("api/app/biz/order/invest/detail")
    ApiCall<BaseBean<OrderDetailBean>> fetchInvestOrderDetail(@Query("orderId") long orderId);

    @GET("api/app/biz/order/unpaid/detail")
    ApiCall<BaseBean<CommonUnpaidOrderDetailBean>> fetchUnpaidOrderInfo(@Query("internalId") String internalId,
                                                                        @Query("type") int type);

    /**
     * The reply's data maps straight to the inner MessageDetailContent type.
     */
    @GET("api/app/message/detail")
    ApiCall<BaseBean<MessageDetailBean.MessageDetailContent>> fetchMessageDetail(@Query("id") long id,
                                                                                 @Query("messageType") int messageType);

    @GET("api/app/operation/popup/list")
    ApiCall<BaseBean<OperationalPopup>> fetchOperationalPopups();

    /**
     * Both ids go as form fields, and the data is an untyped Object.
     */
    @FormUrlEncoded
    @POST("api/app/operation/popup/report")
    ApiCall<BaseBean<Object>> reportPopupDialog(@Field("templateId") int templateId, @Field("conditionId") int conditionId);

    @GET("api/app/biz/order/gold/reward/account")
    ApiCall<BaseBean<RewardAccountInfo>> fetchRewardAccount();

    @POST("api/app/biz/order/gold/reward/activate")
    ApiCall<BaseBean<ActivateEntity>> activateGoldReward(@Body String bodyJson);
}
