/*
 * Fixed string keys for building and reading a parameter map, one for each field from product ID
 * to sub ID. Each constant's value is spelled exactly like its own name.
 */
package com.finance.oneaset.gredemption.entity;

public class BuyParamsKey {
    public static final String productId = "productId";
    public static final String tradeType = "tradeType";
    public static final String price = "price";
    public static final String couponId = "couponId";
    public static final String tradeAmount = "tradeAmount";
    public static final String tradeGram = "tradeGram";
    public static final String paymentMethodId = "paymentMethodId";
    public static final String channelType = "channelType";
    public static final String subId = "subId";
}
