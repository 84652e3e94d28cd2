/*
 * Retrofit service interface for fund product lists. Each method is a GET returning an ApiCall
 * that wraps a BaseBean response.
 */
package app.fund.api;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.fund.entrance.entity.RankingFundProductListBean;
import com.finance.oneaset.fund.entrance.entity.SelectFundProductBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.List;

import app.net.ApiCall;

public interface FundApi {

    /**
     * Page size and sort field are fixed in the path. Only the orderBy query value changes per
     * call.
     */
    @GET("/api/app/biz/product/fund/rank/list?size=5&sortBy=1")
    ApiCall<BaseBean<RankingFundProductListBean>> getRankingFundList(@Query("orderBy") int orderBy);

    /**
     * 精选基金列表
     */
    @GET("/api/app/biz/product/fund/getTopList")
    ApiCall<BaseBean<List<SelectFundProductBean>>> getTopFundList();

}
