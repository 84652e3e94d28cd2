/*
 * Holds one record with a creation time, a name, an order id and a principal amount. Each field
 * has a plain getter and setter, and nothing is checked.
 */
package com.finance.oneaset.order.entity;

public final class UnSignedBean {
    /**
     * The creation time is a raw long, and no unit or epoch is defined here. Like orderId, it
     * reads 0 until set.
     */
    private long createTime;
    private String name;
    private long orderId;
    private double principal;

    public final long getCreateTime() {
        return this.createTime;
    }

    public final String getName() {
        return this.name;
    }

    public final long getOrderId() {
        return this.orderId;
    }

    public final double getPrincipal() {
        return this.principal;
    }

    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public final void setPrincipal(double principal) {
        this.principal = principal;
    }
}
