package com.finance.oneaset.gredemption.entity;

import java.io.Serializable;

/**
 * One bank that a gold order can be paid through: its name and logo, and the payment method and
 * sub-channel ids that the order request carries.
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
