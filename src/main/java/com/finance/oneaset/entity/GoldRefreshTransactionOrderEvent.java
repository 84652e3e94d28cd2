/*
 * Event object carrying a type string passed to its only constructor.
 */
package com.finance.oneaset.entity;

public class GoldRefreshTransactionOrderEvent {
    public String type;

    public GoldRefreshTransactionOrderEvent(String type) {
        this.type = type;
    }
}
