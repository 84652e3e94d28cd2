package fund.ranking.view;

import com.finance.oneaset.fund.ranking.entity.FundFilterEntity;
import com.finance.oneaset.fund.ranking.entity.FundRankTypeEntity;
import com.finance.oneaset.fund.ranking.entity.RiskTypeRelationShipEntity;

import java.util.List;

/**
 * The ranking page as FundFilterPresenter sees it: the fund types (its tabs), the filter options
 * and the type-to-risk relation.
 */
public interface FundFilterView {
    void onFilterLoaded(FundFilterEntity fundFilterEntity);

    void onRiskTypeRelationLoaded(RiskTypeRelationShipEntity riskTypeRelationShipEntity);

    void onRankTypesLoaded(List<FundRankTypeEntity> list);

    void showError(String msg);
}
