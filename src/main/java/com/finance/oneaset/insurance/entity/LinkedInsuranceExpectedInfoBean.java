/*
 * Carries an investment amount and period together with amount bounds and expected figures, as
 * plain mutable fields with no checks. Amounts are long, period values are int, and expectIncome
 * and rate are double.
 */
package com.finance.oneaset.insurance.entity;

public class LinkedInsuranceExpectedInfoBean {

    private long addInvestAmount;
    private double expectIncome;
    private long insurancePremium;
    private long investAmount;
    private int investPeriod;
    /**
     * The array is stored and returned as the same object, so a caller that edits what
     * getInvestPeriodList returns changes this bean; it is null until set.
     */
    private int[] investPeriodList;
    /**
     * investPeriodUnit is a separate int from investPeriod, so a period value such as 12 only has
     * meaning together with its unit value.
     */
    private int investPeriodUnit;
    /**
     * Nothing here keeps minAmount at or below maxAmount, or investAmount between them; for
     * example minAmount 500 with maxAmount 100 is accepted as is.
     */
    private long maxAmount;
    private long minAmount;
    private double rate;
    private long securityPayments;

    public long getAddInvestAmount() {
        return addInvestAmount;
    }

    public double getExpectIncome() {
        return expectIncome;
    }

    public long getInsurancePremium() {
        return insurancePremium;
    }

    public long getInvestAmount() {
        return investAmount;
    }

    public int getInvestPeriod() {
        return investPeriod;
    }

    public int[] getInvestPeriodList() {
        return investPeriodList;
    }

    public int getInvestPeriodUnit() {
        return investPeriodUnit;
    }

    public long getMaxAmount() {
        return maxAmount;
    }

    public long getMinAmount() {
        return minAmount;
    }

    public double getRate() {
        return rate;
    }

    public long getSecurityPayments() {
        return securityPayments;
    }

    public void setAddInvestAmount(long addInvestAmount) {
        this.addInvestAmount = addInvestAmount;
    }

    public void setExpectIncome(double expectIncome) {
        this.expectIncome = expectIncome;
    }

    public void setInsurancePremium(long insurancePremium) {
        this.insurancePremium = insurancePremium;
    }

    public void setInvestAmount(long investAmount) {
        this.investAmount = investAmount;
    }

    public void setInvestPeriod(int investPeriod) {
        this.investPeriod = investPeriod;
    }

    public void setInvestPeriodList(int[] investPeriodList) {
        this.investPeriodList = investPeriodList;
    }

    public void setInvestPeriodUnit(int investPeriodUnit) {
        this.investPeriodUnit = investPeriodUnit;
    }

    public void setMaxAmount(long maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMinAmount(long minAmount) {
        this.minAmount = minAmount;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setSecurityPayments(long securityPayments) {
        this.securityPayments = securityPayments;
    }
}
