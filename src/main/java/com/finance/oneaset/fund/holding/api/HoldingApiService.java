package com.finance.oneaset.fund.holding.api;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.fund.holding.entity.FundHoldDetailBean;
import com.finance.oneaset.fund.holding.entity.FundIncomeBean;
import com.finance.oneaset.fund.holding.entity.FundReturnBean;
import com.finance.oneaset.fund.transaction.entity.BaseListWrapBean;

import java.util.List;

import app.net.ApiCall;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 基金持仓: one fund's holding and its daily income, and the pages of return records.
 */
public interface HoldingApiService {

    @GET("api/app/biz/fund/hold/detail")
    ApiCall<BaseBean<FundHoldDetailBean>> getFundHoldDetail(@Query("fundCode") String fundCode);

    @GET("api/app/biz/fund/hold/incomeTrend")
    ApiCall<BaseBean<List<FundIncomeBean>>> getFundHoldTranData(@Query("fundCode") String fundCode);

    /**
     * The return records of all funds; nextPage is the cursor of the page before (none for the first).
     */
    @GET("api/app/biz/fund/hold/returnList")
    ApiCall<BaseBean<BaseListWrapBean<FundReturnBean>>> getFundReturnList(@Query("nextPage") String nextPage);

    @GET("api/app/biz/fund/hold/returnList")
    ApiCall<BaseBean<BaseListWrapBean<FundReturnBean>>> getFundReturnListByCode(@Query("fundCode") String fundCode,
                                                                               @Query("nextPage") String nextPage);
}
