/*
 * One page of ranking results: the content rows plus a nextPage token. The list fragment stores
 * nextPage and keeps load-more enabled only while it is non-null.
 */
package com.finance.oneaset.fund.ranking.entity;

import java.util.List;

public class FundRankListEntity {

    public String nextPage;
    public List<FundRankListData> content;
    public static class FundRankListData {
        public String name;
        public long id;
        public String riskLevelName;
        public String typeName;
        public String aum;
        public int riskLevel;
        public double increases;
        public String increaseNameFormat;
        public String icon;
        public String code;
        public int islam;
        public String minPurchaseAmountFirst;
    }
}
