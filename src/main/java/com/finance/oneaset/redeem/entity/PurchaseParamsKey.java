/*
 * Collects the string keys for passing purchase parameters; each constant's value equals its own
 * name, so renaming a constant leaves the key unchanged.
 */
package com.finance.oneaset.redeem.entity;

public class PurchaseParamsKey {
    public static final String couponId = "couponId";
    public static final String productId = "productId";
    public static final String subId = "subId";
    public static final String channelType = "channelType";
    public static final String paymentMethodId = "paymentMethodId";
    public static final String tradeAmount = "tradeAmount";
    public static final String orderNo = "orderNo";

}
