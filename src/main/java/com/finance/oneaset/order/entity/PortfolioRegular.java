/*
 * Has the same two double fields and accessors as PortfolioFlexible, a total amount and
 * yesterday's earnings. The setters store any double unchecked, and both fields read 0.0 until
 * set.
 */
package com.finance.oneaset.order.entity;

public final class PortfolioRegular {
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
