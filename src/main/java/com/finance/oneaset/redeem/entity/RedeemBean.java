/*
 * Holds the two string identifiers returned for a redemption, an instruction id and an order id,
 * behind final getters and setters.
 */
package com.finance.oneaset.redeem.entity;

public final class RedeemBean {
    private String instructionId;
    private String orderId;

    public final String getInstructionId() {
        return this.instructionId;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final void setInstructionId(String instructionId) {
        this.instructionId = instructionId;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
