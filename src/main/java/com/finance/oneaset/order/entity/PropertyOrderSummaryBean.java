/*
 * Carries one summary record: three double amounts (balance, last and total income), an int count
 * and a boolean flag. Each is held behind a plain getter and setter, and nothing relates or checks
 * the values.
 */
package com.finance.oneaset.order.entity;

public final class PropertyOrderSummaryBean {
    /**
     * Until set, the flag is false, the amounts are 0.0 and the count is 0.
     */
    private boolean appointEntrance;
    private double balance;
    private double lastIncome;
    private int signingCount;
    private double totalIncome;

    /**
     * The boolean getter uses the get prefix rather than is, so any mapping by accessor name sees
     * the property as appointEntrance.
     */
    public final boolean getAppointEntrance() {
        return this.appointEntrance;
    }

    public final double getBalance() {
        return this.balance;
    }

    public final double getLastIncome() {
        return this.lastIncome;
    }

    public final int getSigningCount() {
        return this.signingCount;
    }

    public final double getTotalIncome() {
        return this.totalIncome;
    }

    public final void setAppointEntrance(boolean appointEntrance) {
        this.appointEntrance = appointEntrance;
    }

    public final void setBalance(double balance) {
        this.balance = balance;
    }

    public final void setLastIncome(double lastIncome) {
        this.lastIncome = lastIncome;
    }

    public final void setSigningCount(int signingCount) {
        this.signingCount = signingCount;
    }

    public final void setTotalIncome(double totalIncome) {
        this.totalIncome = totalIncome;
    }
}
