package com.finance.oneaset.order.entity;

/**
 * Holds two doubles, continue interest and total amount, with final accessors and no logic. Both
 * are 0.0 until set, and no rounding is applied to either.
 */
public final class PortfolioBalance {
    private double continueInterest;
    private double totalAmount;

    public final double getContinueInterest() {
        return continueInterest;
    }

    public final double getTotalAmount() {
        return totalAmount;
    }

    public final void setContinueInterest(double continueInterest) {
        this.continueInterest = continueInterest;
    }

    public final void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
