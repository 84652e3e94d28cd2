package com.finance.oneaset.order.entity;

/**
 * Holds the withdrawal limits. minWithdrawAmount and usableAmount are doubles. withdrawDate is a
 * long.
 */
public final class WithdrawBean {
    private double minWithdrawAmount;
    private double usableAmount;
    private long withdrawDate;

    public final double getMinWithdrawAmount() {
        return this.minWithdrawAmount;
    }

    public final double getUsableAmount() {
        return this.usableAmount;
    }

    public final long getWithdrawDate() {
        return this.withdrawDate;
    }

    public final void setMinWithdrawAmount(double minWithdrawAmount) {
        this.minWithdrawAmount = minWithdrawAmount;
    }

    public final void setUsableAmount(double usableAmount) {
        this.usableAmount = usableAmount;
    }

    public final void setWithdrawDate(long withdrawDate) {
        this.withdrawDate = withdrawDate;
    }
}
