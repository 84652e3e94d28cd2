/*
 * Holds the ranking page's filter option groups as public lists of option entities; the filter
 * dialog receives it from the filter request.
 */
package com.finance.oneaset.fund.ranking.entity;

import java.util.List;

/**
 * @introduction: 排行页实体对象
 */
public class FundFilterEntity {
    public List<FundRankTypeEntity> riskLevelList;
    public List<FundRankTypeEntity> valueIndex;
    //基金类型
    public List<FundRankTypeEntity> fundTypeList;
    public List<FundRankTypeEntity> isAsetkuList;
    public List<FundRankTypeEntity> timeList;
}
