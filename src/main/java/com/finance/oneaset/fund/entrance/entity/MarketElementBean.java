/*
 * Base for market list entries: each subclass supplies its view-holder type, and compareTo treats
 * any two entries as equal.
 */
package com.finance.oneaset.fund.entrance.entity;

public abstract class MarketElementBean implements Comparable<MarketElementBean> {
    public abstract int getViewHolderFactoryType();

    @Override
    public int compareTo(MarketElementBean o) {
        return 0;
    }
}
