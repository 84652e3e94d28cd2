package com.finance.oneaset.order.entity;

/**
 * Holds one earning record: name, id, numeric status with its separate string statusFormat, total
 * income, order type, product id and uid. It contains only final accessors and no logic. Until
 * set, numbers are 0 and strings are null. The status code and statusFormat are stored
 * independently, so nothing here keeps them consistent. productId is an int here but a long in
 * OrderBean.OrderItem, so moving values between the two needs an explicit conversion.
 */
public final class EarningBean {
    private String name;
    private long id;
    private long status;
    private String statusFormat;
    private double totalIncome;
    private int orderType;
    private int productId;
    private long uid;

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final int getOrderType() {
        return orderType;
    }

    public final int getProductId() {
        return productId;
    }

    public final long getStatus() {
        return status;
    }

    public final String getStatusFormat() {
        return statusFormat;
    }

    public final double getTotalIncome() {
        return totalIncome;
    }

    public final long getUid() {
        return uid;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public final void setProductId(int productId) {
        this.productId = productId;
    }

    public final void setStatus(long status) {
        this.status = status;
    }

    public final void setStatusFormat(String statusFormat) {
        this.statusFormat = statusFormat;
    }

    public final void setTotalIncome(double totalIncome) {
        this.totalIncome = totalIncome;
    }

    public final void setUid(long uid) {
        this.uid = uid;
    }
}
