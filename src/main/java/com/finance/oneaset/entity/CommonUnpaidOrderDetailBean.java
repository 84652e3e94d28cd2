package com.finance.oneaset.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * An unpaid order: how to pay it (virtual account, amount, deadline), the order's key/value rows,
 * and the payment channel instructions.
 */
public class CommonUnpaidOrderDetailBean {

    public UnpaidDetail unpaidDetail;
    public List<OrderDetail> orderDetail;
    public List<ChannelExplain> channelExplain;

    public static class UnpaidDetail {
        public String payId;
        public String productCode;
        public String vaCode;
        public BigDecimal paymentAmount;
        public long expiredTime;
        public String bankImg;
    }

    public static class OrderDetail {
        public String key;
        public String value;
    }

    public static class ChannelExplain {
        public String title;
        public List<String> dataList;
    }
}
