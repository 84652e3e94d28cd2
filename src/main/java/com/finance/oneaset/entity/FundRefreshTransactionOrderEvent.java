/*
 * Event object carrying a type string passed to its only constructor.
 */
package com.finance.oneaset.entity;

public class FundRefreshTransactionOrderEvent {
    public String type;

    public FundRefreshTransactionOrderEvent(String type) {
        this.type = type;
    }
}
