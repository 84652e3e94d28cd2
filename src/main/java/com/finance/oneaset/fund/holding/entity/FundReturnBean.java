/*
 * Holds one day's figures: a date as a long, the income for it and dailyDecline, which is a double
 * here although FundHoldBean keeps a field of the same name as a String.
 */
package com.finance.oneaset.fund.holding.entity;

/**
 * 每日收益数据
 */
public final class FundReturnBean {

    private double dailyDecline;
    private long date;
    private double income;

    public final double getDailyDecline() {
        return this.dailyDecline;
    }

    public final long getDate() {
        return this.date;
    }

    public final double getIncome() {
        return this.income;
    }

    public final void setDailyDecline(double dailyDecline) {
        this.dailyDecline = dailyDecline;
    }

    public final void setDate(long date) {
        this.date = date;
    }

    public final void setIncome(double income) {
        this.income = income;
    }
}
