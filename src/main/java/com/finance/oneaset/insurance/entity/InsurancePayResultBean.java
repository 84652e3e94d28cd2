/*
 * Holds an order id and a result flag; both are primitives, so an unset bean reads as id 0 and
 * false.
 */
package com.finance.oneaset.insurance.entity;

public class InsurancePayResultBean {

    private long orderId;
    private boolean result;

    public long getOrderId() {
        return orderId;
    }

    public boolean isResult() {
        return result;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
