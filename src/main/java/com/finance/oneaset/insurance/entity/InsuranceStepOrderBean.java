/*
 * Holds one order id, which reads -1 rather than 0 until setOrderId runs.
 */
package com.finance.oneaset.insurance.entity;

public final class InsuranceStepOrderBean {
    private long orderId = -1;

    public final long getOrderId() {
        return this.orderId;
    }

    public final void setOrderId(long orderId) {
        this.orderId = orderId;
    }
}
