/*
 * Static entry points for fund ranking data. Each method builds a Retrofit call on
 * fundrank.api.FundRankApi and passes it, with the lifecycle owner and observer, to
 * ApiHelper.subscribeData. Only requestFundRankList takes filter arguments, which it packs into a
 * query map, leaving out blank strings and -1 sort values.
 */
package app.fundrank;

import androidx.lifecycle.LifecycleOwner;

import app.net.retrofit.RetrofitClient;

import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.fund.ranking.entity.FundFilterEntity;
import com.finance.oneaset.fund.ranking.entity.FundRankListEntity;
import com.finance.oneaset.fund.ranking.entity.FundRankTypeEntity;
import com.finance.oneaset.fund.ranking.entity.RiskTypeRelationShipEntity;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.ApiCall;

public class FundRankApi {
    public static void requestFilter(LifecycleOwner owner, ApiObserver<FundFilterEntity> observer) {
        ApiCall call = RetrofitClient.create(fundrank.api.FundRankApi.class).getFundProductEnum();
        ApiHelper.getInstance().subscribeData(owner,call,observer);

    }

    public static void requestRiskTypes(LifecycleOwner owner, ApiObserver<RiskTypeRelationShipEntity> observer) {
        ApiCall call = RetrofitClient.create(fundrank.api.FundRankApi.class).getTypeAndRiskMap();
        ApiHelper.getInstance().subscribeData(owner,call,observer);
    }

    public static void requestFundRankList(LifecycleOwner owner, String type, String islam, String riskLevel,
                                           String isAsetku, int orderBy,int sortBy,String page,
                                           ApiObserver<FundRankListEntity> observer) {
        // Keys are added only when a value is given: for example, page "2", blank type, islam,
        // riskLevel and isAsetku, orderBy -1 and sortBy 0 give the map {page=2, size=10,
        // sortBy=0}.
        Map<String, Object> map = new HashMap<>();
        if (!StringFormatUtils.isBlank(page))
            map.put("page",page);
        // Page size is not a parameter, so every list request asks for 10 items.
        map.put("size",10);
        if (!StringFormatUtils.isBlank(type))
            map.put("type",type);
        if (!StringFormatUtils.isBlank(islam))
            map.put("islam",islam);
        if (!StringFormatUtils.isBlank(riskLevel))
            map.put("riskLevel",riskLevel);
        if (!StringFormatUtils.isBlank(isAsetku))
            map.put("isAsetku",isAsetku);
        // -1 marks no ordering and is left out, while any other value, including 0, is sent as is.
        if (orderBy != -1)
            map.put("orderBy",orderBy);
        if (sortBy != -1)
            map.put("sortBy",sortBy);
        ApiCall call = RetrofitClient.create(fundrank.api.FundRankApi.class).listFundRank(map);
        ApiHelper.getInstance().subscribeData(owner,call,observer);
    }

    public static void requestRankTypes(LifecycleOwner owner, ApiObserver<List<FundRankTypeEntity>> observer) {
        ApiCall call = RetrofitClient.create(fundrank.api.FundRankApi.class).listFundProductTypes();
        ApiHelper.getInstance().subscribeData(owner,call,observer);
    }

}
