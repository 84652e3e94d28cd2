package landevik.api;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.fund.ranking.entity.FundFilterEntity;
import com.finance.oneaset.fund.ranking.entity.LandeVikListEntity;
import com.finance.oneaset.fund.ranking.entity.LandeVikTypeEntity;
import com.finance.oneaset.fund.ranking.entity.RiskTypeRelationShipEntity;

import ej.f_2;
import ej.u_2;

import java.util.List;
import java.util.Map;

import mh.h_2;

/**
 * 基金排行api
 */

public interface LandeVikApi {

    @f_2("api/app/biz/product/fund/listFundProductType")
    h_2<BaseBean<List<LandeVikTypeEntity>>> listFundProductTypes();

    @f_2("api/app/biz/product/fund/getTypeAndRiskMapInfo")
    h_2<BaseBean<RiskTypeRelationShipEntity>> getTypeAndRiskMap();

    @f_2("api/app/biz/product/fund/getFundProductEnum")
    h_2<BaseBean<FundFilterEntity>> getFundProductEnum();

    @f_2("api/app/biz/product/fund/rank/list")
    h_2<BaseBean<LandeVikListEntity>> listLandeVik(@u_2 Map<String, Object> params);
}
