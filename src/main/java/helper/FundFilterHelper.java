package helper;

import android.content.Context;

import com.finance.oneaset.fund.ranking.R;
import com.finance.oneaset.fund.ranking.entity.FundFilterEntity;
import com.finance.oneaset.fund.ranking.entity.FundFilterItemEntity;
import com.finance.oneaset.fund.ranking.entity.FundRankTypeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the ranking's filter options into the filter dialog's groups, in the order the ranking
 * reads them: fund type, risk level (index 1), Asetku, value index, and time last. Fund type and
 * risk level are multi-select; the time group starts hidden with its code-12 option selected.
 */
public class FundFilterHelper {

    public static void fillFilterItems(Context context, FundFilterEntity entity, ArrayList<FundFilterItemEntity> target) {
        target.clear();
        if (entity == null) {
            return;
        }
        target.add(group(context.getString(R.string.rank_fund_type), entity.fundTypeList, false));
        target.add(group(context.getString(R.string.rank_risk_level), entity.riskLevelList, false));
        target.add(group(context.getString(R.string.rank_asetku_select), entity.isAsetkuList, true));
        target.add(group(context.getString(R.string.rank_value_index), entity.valueIndex, true));
        FundFilterItemEntity time = group(context.getString(R.string.rank_time), entity.timeList, true);
        time.canVisible = false;
        for (FundRankTypeEntity option : time.filterList) {
            if (option.code == 12) {
                option.selectStatus = FundRankTypeEntity.selected;
            }
        }
        target.add(time);
    }

    private static FundFilterItemEntity group(String name, List<FundRankTypeEntity> options, boolean singleSelect) {
        FundFilterItemEntity item = new FundFilterItemEntity();
        item.fiterName = name;
        item.isSingleSelect = singleSelect;
        item.filterList = options == null ? new ArrayList<>() : options;
        return item;
    }
}
