/*
 * Holds the results of an order amount calculation: investment, payment, principal, annualized
 * income and extra income as ints, and principal with income as a double. Values are only stored
 * and returned; nothing here computes them.
 */
package com.finance.oneaset.entity;

public class OrderCalculateBean {
    private int annualizedIncome;
    private int extraIncome;
    private int investAmount;
    private int paymentAmount;
    private int principal;
    /**
     * The only double field, so it can carry a fractional part the int fields cannot; for example,
     * a stored 1000.5 is returned as 1000.5.
     */
    private double principalWithIncome;

    public int getAnnualizedIncome() {
        return this.annualizedIncome;
    }

    public int getExtraIncome() {
        return this.extraIncome;
    }

    public int getInvestAmount() {
        return this.investAmount;
    }

    public int getPaymentAmount() {
        return this.paymentAmount;
    }

    public int getPrincipal() {
        return this.principal;
    }

    public double getPrincipalWithIncome() {
        return this.principalWithIncome;
    }

    public void setAnnualizedIncome(int annualizedIncome) {
        this.annualizedIncome = annualizedIncome;
    }

    public void setExtraIncome(int extraIncome) {
        this.extraIncome = extraIncome;
    }

    public void setInvestAmount(int investAmount) {
        this.investAmount = investAmount;
    }

    public void setPaymentAmount(int paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPrincipal(int principal) {
        this.principal = principal;
    }

    public void setPrincipalWithIncome(double principalWithIncome) {
        this.principalWithIncome = principalWithIncome;
    }
}
