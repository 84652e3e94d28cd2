/*
 * Four string constants, each equal to its own name, naming payment parameter keys; the class
 * holds no instance state.
 */
package com.finance.oneaset.insurance.entity;

public class InsurancePayParamsBean {
    public static final String orderId = "orderId";

    public static final String channelType = "channelType";

    public static final String paymentMethodId = "paymentMethodId";

    public static final String subId = "subId";
}
