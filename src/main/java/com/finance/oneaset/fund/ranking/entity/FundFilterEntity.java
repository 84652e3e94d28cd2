package com.finance.oneaset.fund.ranking.entity;

import java.util.List;

/**
 * @introduction: 排行页实体对象
 */
public class FundFilterEntity {
    /**
     * Response of the filter request; the filter helper turns these lists into the dialog's filter
     * items.
     */
    public List<LandeVikTypeEntity> riskLevelList;
    public List<LandeVikTypeEntity> valueIndex;
    //基金类型
    public List<LandeVikTypeEntity> fundTypeList;
    public List<LandeVikTypeEntity> isAsetkuList;
    public List<LandeVikTypeEntity> timeList;
}
