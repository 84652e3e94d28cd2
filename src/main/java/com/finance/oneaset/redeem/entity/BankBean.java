package com.finance.oneaset.redeem.entity;

import java.io.Serializable;

/**
 * A payment channel (bank) for a fund or gold purchase. An order names it by paymentMethodId and subId.
 */
public class BankBean implements Serializable {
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
