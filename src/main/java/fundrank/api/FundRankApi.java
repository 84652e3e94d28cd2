/*
 * Declares Retrofit GET endpoints for fund ranking data: product types, the type-to-risk mapping,
 * filter enums and the ranked list, each returned as an ApiCall wrapping a BaseBean.
 */
package fundrank.api;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.fund.ranking.entity.FundFilterEntity;
import com.finance.oneaset.fund.ranking.entity.FundRankListEntity;
import com.finance.oneaset.fund.ranking.entity.FundRankTypeEntity;
import com.finance.oneaset.fund.ranking.entity.RiskTypeRelationShipEntity;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

import app.net.ApiCall;

/**
 * 基金排行api
 */

public interface FundRankApi {

    @GET("api/app/biz/product/fund/listFundProductType")
    ApiCall<BaseBean<List<FundRankTypeEntity>>> listFundProductTypes();

    @GET("api/app/biz/product/fund/getTypeAndRiskMapInfo")
    ApiCall<BaseBean<RiskTypeRelationShipEntity>> getTypeAndRiskMap();

    @GET("api/app/biz/product/fund/getFundProductEnum")
    ApiCall<BaseBean<FundFilterEntity>> getFundProductEnum();

    /**
     * Each map entry becomes a query parameter, and Retrofit rejects a null key or value when the
     * request is built.
     */
    @GET("api/app/biz/product/fund/rank/list")
    ApiCall<BaseBean<FundRankListEntity>> listFundRank(@QueryMap Map<String, Object> params);
}
