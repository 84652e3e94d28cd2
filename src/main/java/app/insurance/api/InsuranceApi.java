/*
 * Retrofit service interface for the insurance flows: product details and instructions,
 * linked-insurance data entry, earnings calculation, payment and order submission, and order lists
 * and details. Each method returns an ApiCall wrapping a BaseBean and can be implemented through
 * RetrofitClient.create. GET methods send their arguments as query parameters. The @FormUrlEncoded
 * POST methods send each entry of their map as a form field, and Retrofit rejects a null key or
 * value in such a map. submitInvestmentInfo and submitStepOrderInfo post to the same path and
 * differ only in the type the response body is parsed into.
 */
package app.insurance.api;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.InsuranceValidateBean;
import com.finance.oneaset.insurance.entity.InsuranceBankBean;
import com.finance.oneaset.insurance.entity.InsuranceClaimDescribeBean;
import com.finance.oneaset.insurance.entity.InsuranceOrderBean;
import com.finance.oneaset.insurance.entity.InsuranceOrderInformationConfirmBean;
import com.finance.oneaset.insurance.entity.InsuranceOrderListWrap;
import com.finance.oneaset.insurance.entity.InsuranceOrderPostResultBean;
import com.finance.oneaset.insurance.entity.InsurancePayResultBean;
import com.finance.oneaset.insurance.entity.InsuranceProductBasicInfoBean;
import com.finance.oneaset.insurance.entity.InsuranceProductFeatureBean;
import com.finance.oneaset.insurance.entity.InsurancePurchaseDetailsBean;
import com.finance.oneaset.insurance.entity.InsuranceResponseCityBean;
import com.finance.oneaset.insurance.entity.InsuranceRiskAppraisalBean;
import com.finance.oneaset.insurance.entity.InsuranceStepOrderBean;
import com.finance.oneaset.insurance.entity.InsuranceUnpaidOrderDetailsBean;
import com.finance.oneaset.insurance.entity.UploadImageInfoBean;
import com.finance.oneaset.insurance.entity.InsuranceUserDiscountInfoBean;
import com.finance.oneaset.insurance.entity.LInkedInsuranceCalculateExpectBean;
import com.finance.oneaset.insurance.entity.LinkedInsuranceExpectedInfoBean;
import com.finance.oneaset.insurance.entity.LinkedInsuranceIllustrationBean;
import com.finance.oneaset.insurance.entity.PolicyUrlBean;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import java.util.Map;

import app.net.ApiCall;

@SuppressWarnings("unused")
public interface InsuranceApi {

    /**
     * 检查用户信息用于验证
     */
    @GET("/api/app/biz/order/insure/investment/getSubmitPersonalInfo")
    ApiCall<BaseBean<InsuranceValidateBean>> getSubmitPersonalInfo(@Query("thirdPartyCode") String thirdPartyCode);

    /**
     * 说明
     */
    @GET("/api/app/biz/product/insure/featuresDetail")
    ApiCall<BaseBean<InsuranceProductFeatureBean>> getProductFeatures(@Query("productCode")String productCode);

    /**
     * 提交联接险填入的信息
     */
    @FormUrlEncoded
    @POST("/api/app/biz/order/insure/investment/submitInfo")
    ApiCall<BaseBean> submitInvestmentInfo(@FieldMap Map<String, Object> params);

    /**
     * 获取银行列表
     */
    @GET("/api/app/biz/order/insure/investment/bankInfoList")
    ApiCall<BaseBean<InsuranceBankBean>> getBankList(@Query("thirdPartyCode") String thirdPartyCode);

    /**
     * 我的保险订单详情
     */
    @GET("/api/app/biz/order/insure/order/detail")
    ApiCall<BaseBean<InsuranceOrderBean>> getOrderDetail(@Query(("id"))Long id);

    /**
     * 未支付订单进度详情
     */
    @GET("/api/app/biz/order/insure/ordered/progress")
    ApiCall<BaseBean<InsuranceUnpaidOrderDetailsBean>> getUnpaidOrderProgress(@Query("id") long orderId);

    /**
     * 保险订单列表
     * page - 查询分页第几页
     */
    @GET("/api/app/biz/order/insure/order/list")
    ApiCall<BaseBean<InsuranceOrderListWrap<InsuranceOrderBean>>> getOrderList(@Query("page") String page, @Query("orderType") int orderType);

    /**
     * 产品理赔说明
     */
    @GET("/api/app/biz/product/insure/claimPageInstructionDetail")
    ApiCall<BaseBean<InsuranceClaimDescribeBean>> getClaimPageInstructions(@Query("productCode") String productCode);

    /**
     * 保险计算器
     */
    @FormUrlEncoded
    @POST("/api/app/biz/order/insure/investment/calculateEarnings")
    ApiCall<BaseBean<LInkedInsuranceCalculateExpectBean>> calculateEarnings(@FieldMap Map<String, Object> params);

    /**
     * 获取风险评测信息
     */
    @GET("/api/app/biz/order/insure/investment/getRiskAppraisalInfo")
    ApiCall<BaseBean<InsuranceRiskAppraisalBean>> getRiskAppraisalInfo();

    /**
     * 获取城市信息列表
     */
    @GET("/api/app/biz/order/insure/investment/cityInfoList")
    ApiCall<BaseBean<InsuranceResponseCityBean>> getCityList(@Query("provinceId") String provinceId, @Query("thirdPartyCode") String thirdPartyCode);

    /**
     * 联接险投保详情
     */
    @GET("/api/app/biz/product/insure/insureDetail")
    ApiCall<BaseBean<InsurancePurchaseDetailsBean>> getInsureDetail(@Query("productCode") String productCode);

    /**
     * 付款
     */
    @FormUrlEncoded
    @POST("/api/app/biz/order/insure/ordered/payment")
    ApiCall<BaseBean<InsurancePayResultBean>> submitPayment(@FieldMap Map<String, Object> params);

    /**
     * 向指定地址提交保险订单
     */
    @FormUrlEncoded
    @POST
    ApiCall<BaseBean<InsuranceOrderPostResultBean>> postToUrl(@Url String url, @FieldMap Map<String, Object> values);

    /**
     * 预期收益——描述页
     */
    @GET("/api/app/biz/order/insure/investment/expectedReturnInfo")
    ApiCall<BaseBean<LinkedInsuranceExpectedInfoBean>> getExpectedReturnInfo(@Query("thirdPartyCode") String thirdPartyCode);

    /**
     * 提交联接险分步订单信息
     */
    @FormUrlEncoded
    @POST("/api/app/biz/order/insure/investment/submitInfo")
    ApiCall<BaseBean<InsuranceStepOrderBean>> submitStepOrderInfo(@FieldMap Map<String, Object> params);

    /**
     * 保险订单确认信息详情
     */
    @GET("/api/app/biz/order/insure/ordered/detail")
    ApiCall<BaseBean<InsuranceOrderInformationConfirmBean>> getOrderConfirmDetail(@Query("id") long id);

    /**
     * 获取可上传的图片信息
     */
    @GET("/api/app/biz/order/insure/investment/getUploadImageInfo")
    ApiCall<BaseBean<UploadImageInfoBean>> getUploadImageInfo();

    /**
     * 获取产品基本信息
     */
    @GET("/api/app/biz/product/insure/baseDetail")
    ApiCall<BaseBean<InsuranceProductBasicInfoBean>> getProductBaseDetail(@Query("productCode") String productCode);

    /**
     * 产品理赔说明
     * @param productCode 产品码
     */
    @GET("/api/app/biz/product/insure/claimInstructionDetail")
    ApiCall<BaseBean<InsuranceClaimDescribeBean>> getClaimInstructions(@Query("productCode") String productCode);

    /**
     * 获取保险订单的保单URL地址
     */
    @GET("/api/app/biz/order/insure/order/policyUrl")
    ApiCall<BaseBean<PolicyUrlBean>> getPolicyUrl(@Query("id") String id);

    /**
     * 获取用户优惠信息
     */
    @GET("/api/app/biz/order/insure/detail/status")
    ApiCall<BaseBean<InsuranceUserDiscountInfoBean>> getUserDiscountInfo(@Query("productCode") String thirdPartyCode);

    /**
     * 联接险说明
     */
    @GET("/api/app/biz/product/insure/illustrationDetail")
    ApiCall<BaseBean<LinkedInsuranceIllustrationBean>> getIllustrationDetail(@Query("productCode") String productCode);
}
