/*
 * Market list entry for the fund return ranking section; its view-holder type is
 * FundsReturnRankingFactory's layout id.
 */
package com.finance.oneaset.fund.entrance.entity;

import market.FundsReturnRankingFactory;

public class MarketFundsReturnRankingBean extends MarketElementBean {

    @Override
    public int getViewHolderFactoryType() {
        return FundsReturnRankingFactory.layoutResId;
    }
}
