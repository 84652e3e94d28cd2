/*
 * Pairs a date, held as a long, with the total holding gain or loss for that date, as a plain
 * mutable record with one getter and setter per field.
 */
package com.finance.oneaset.fund.holding.entity;

/**
 * 持有收益数据
 */
public final class FundIncomeBean {
    private long date;
    private double totalHoldingGainLoss;

    public final long getDate() {
        return this.date;
    }

    public final double getTotalHoldingGainLoss() {
        return this.totalHoldingGainLoss;
    }

    public final void setDate(long date) {
        this.date = date;
    }

    public final void setTotalHoldingGainLoss(double totalHoldingGainLoss) {
        this.totalHoldingGainLoss = totalHoldingGainLoss;
    }
}
