/*
 * Market list element that carries the selected fund products. Its view-holder type is
 * AsetkuSelectFundFactory's layout id, which lets the list choose the matching holder.
 */
package com.finance.oneaset.fund.entrance.entity;

import java.util.List;

import market.AsetkuSelectFundFactory;

/**
 * <p>
 * Description: 精选基金
 */
public class MarketAsetkuSelectBean extends MarketElementBean {
    /**
     * This field is public as well as exposed through the accessors, and it stays null until it is
     * set.
     */
    public List<SelectFundProductBean> selectFundProductBeans;

    public List<SelectFundProductBean> getSelectFundProductBeans() {
        return selectFundProductBeans;
    }

    public void setSelectFundProductBeans(List<SelectFundProductBean> selectFundProductBeans) {
        this.selectFundProductBeans = selectFundProductBeans;
    }

    @Override
    public int getViewHolderFactoryType() {
        return AsetkuSelectFundFactory.layoutResId;
    }
}
