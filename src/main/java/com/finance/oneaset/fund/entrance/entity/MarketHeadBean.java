/*
 * Market list head entry; its view-holder type is HeadFactory's layout id.
 */
package com.finance.oneaset.fund.entrance.entity;

import market.HeadFactory;

public class MarketHeadBean extends MarketElementBean {

    @Override
    public int getViewHolderFactoryType() {
        return HeadFactory.layoutResId;
    }
}
