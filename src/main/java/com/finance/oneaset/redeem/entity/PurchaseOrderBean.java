/*
 * Holds the reply to placing a purchase order: order id, trade id, amount, expiry time and a VA
 * code, each behind final accessors.
 */
package com.finance.oneaset.redeem.entity;

public final class PurchaseOrderBean {

    /**
     * All fields are boxed, so each getter returns null until its setter runs, and unboxing an
     * unset getTradeAmount or getExpireTime into a primitive throws NullPointerException.
     */
    private Long expireTime;
    private String orderId;
    private Double tradeAmount;
    private Long tradeId;
    private String vaCode;

    public final Long getExpireTime() {
        return this.expireTime;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final Double getTradeAmount() {
        return this.tradeAmount;
    }

    public final Long getTradeId() {
        return this.tradeId;
    }

    public final String getVaCode() {
        return this.vaCode;
    }

    public final void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setTradeAmount(Double tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public final void setTradeId(Long tradeId) {
        this.tradeId = tradeId;
    }

    public final void setVaCode(String vaCode) {
        this.vaCode = vaCode;
    }
}
