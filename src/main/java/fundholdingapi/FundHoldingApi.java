package fundholdingapi;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.fund.holding.entity.FundHoldBean;
import com.finance.oneaset.fund.holding.entity.FundHoldingSummaryBean;
import com.finance.oneaset.fund.transaction.entity.BaseListWrapBean;

import app.net.ApiCall;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 基金持仓汇总: the totals of the user's funds and the pages of the funds held.
 */
public interface FundHoldingApi {

    @GET("api/app/biz/fund/hold/summary")
    ApiCall<BaseBean<FundHoldingSummaryBean>> holdSummaryRequest();

    /**
     * nextPage: the cursor of the page before (none for the first page).
     */
    @GET("api/app/biz/fund/hold/list")
    ApiCall<BaseBean<BaseListWrapBean<FundHoldBean>>> holdListRequest(@Query("nextPage") String nextPage);
}
