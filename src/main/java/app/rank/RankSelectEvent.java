/*
 * Carries a fund type and the chosen ranking filter items as one value, with public mutable fields
 * for the receiver to read.
 */
package app.rank;

import com.finance.oneaset.fund.ranking.entity.FundFilterItemEntity;

import java.util.ArrayList;

public class RankSelectEvent {
    public ArrayList<FundFilterItemEntity> filterList;
    public int fundType;

    /**
     * Keeps the list reference it is given, so later changes to that list are visible through
     * filterList.
     */
    public RankSelectEvent(int fundType, ArrayList<FundFilterItemEntity> mFilterListData) {
        this.filterList = mFilterListData;
        this.fundType = fundType;
    }

    @Override
    public String toString() {
        return "RankSelectEventBus{" +
                "mFilterListData=" + filterList.toString() +
                ", fundType=" + fundType +
                '}';
    }
}
