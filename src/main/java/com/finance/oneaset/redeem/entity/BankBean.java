package com.finance.oneaset.redeem.entity;

/**
 * A payment channel (bank) for a fund purchase. An order names it by paymentMethodId and subId.
 */
public class BankBean {
    private String channelName;
    private String image;
    private long paymentMethodId;
    private long subId;

    public String getChannelName() {
        return channelName;
    }

    public String getImage() {
        return image;
    }

    public long getPaymentMethodId() {
        return paymentMethodId;
    }

    public long getSubId() {
        return subId;
    }
}
