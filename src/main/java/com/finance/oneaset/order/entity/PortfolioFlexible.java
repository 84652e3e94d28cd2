/*
 * Holds two doubles, a total amount and yesterday's earnings, behind plain getters and setters.
 * Nothing checks the values, so negative numbers or NaN are stored as given, and both read 0.0
 * until set.
 */
package com.finance.oneaset.order.entity;

public final class PortfolioFlexible {
    private double totalAmount;
    private double yesterdayEarnings;

    public final double getTotalAmount() {
        return this.totalAmount;
    }

    public final double getYesterdayEarnings() {
        return this.yesterdayEarnings;
    }

    public final void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public final void setYesterdayEarnings(double yesterdayEarnings) {
        this.yesterdayEarnings = yesterdayEarnings;
    }
}
