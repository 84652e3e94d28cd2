/*
 * Holds five summary figures of fund holdings, four double totals and an int count of unpaid
 * orders, each read and written through a final accessor that stores or returns the field as is,
 * with no checks and no derived values.
 */
package com.finance.oneaset.fund.holding.entity;

/**
 * 我的持有数据
 */
public final class FundHoldingSummaryBean {

    /**
     * All fields are primitives, so a key absent from the JSON reads as 0. Callers cannot tell
     * absent from zero.
     */
    private double totalAmount;
    private double totalHoldingIncome;
    private double totalIncome;
    private int unPaidOrderCount;
    private double yesterdayEarnings;

    public final double getTotalAmount() {
        return this.totalAmount;
    }

    public final double getTotalHoldingIncome() {
        return this.totalHoldingIncome;
    }

    public final double getTotalIncome() {
        return this.totalIncome;
    }

    public final int getUnPaidOrderCount() {
        return this.unPaidOrderCount;
    }

    public final double getYesterdayEarnings() {
        return this.yesterdayEarnings;
    }

    /**
     * Values are stored as given, so NaN, infinite or negative totals are kept, as in the other
     * double setters.
     */
    public final void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public final void setTotalHoldingIncome(double totalHoldingIncome) {
        this.totalHoldingIncome = totalHoldingIncome;
    }

    public final void setTotalIncome(double totalIncome) {
        this.totalIncome = totalIncome;
    }

    /**
     * The count is stored unchecked, so a negative value is kept.
     */
    public final void setUnPaidOrderCount(int unPaidOrderCount) {
        this.unPaidOrderCount = unPaidOrderCount;
    }

    public final void setYesterdayEarnings(double yesterdayEarnings) {
        this.yesterdayEarnings = yesterdayEarnings;
    }
}
