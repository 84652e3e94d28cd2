/*
 * Holds only an order ID string, which stays null until setOrderId stores one.
 */
package com.finance.oneaset.gredemption.entity;

public final class GoldSellBean {
    private String orderId;

    public final String getOrderId() {
        return orderId;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

}
