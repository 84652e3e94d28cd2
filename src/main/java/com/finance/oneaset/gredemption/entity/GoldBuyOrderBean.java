/*
 * Plain holder for an order ID, trade ID, trade amount, expiry time and VA code. The class is
 * final and only stores what its setters receive.
 */
package com.finance.oneaset.gredemption.entity;

public final class GoldBuyOrderBean {
    /**
     * Every number here is boxed, so an unset field reads as null, and unboxing it into a
     * primitive throws NullPointerException.
     */
    private Long expireTime;
    private String orderId;
    private Double tradeAmount;
    private Long tradeId;
    private String vaCode;

    public final Long getExpireTime() {
        return expireTime;
    }

    public final String getOrderId() {
        return orderId;
    }

    public final Double getTradeAmount() {
        return tradeAmount;
    }

    public final Long getTradeId() {
        return tradeId;
    }

    public final String getVaCode() {
        return vaCode;
    }

    public final void setExpireTime(Long expiretime) {
        this.expireTime = expiretime;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setTradeAmount(Double tradeamount) {
        this.tradeAmount = tradeamount;
    }

    public final void setTradeId(Long tradeid) {
        this.tradeId = tradeid;
    }

    public final void setVaCode(String acode) {
        this.vaCode = acode;
    }

}
