package com.finance.oneaset.redeem.entity;

/**
 * A new purchase order number, sent back with the order so that one order is placed once.
 */
public class OrderNoResultBean {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
