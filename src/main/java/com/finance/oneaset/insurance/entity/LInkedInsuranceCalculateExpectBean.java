/*
 * Holds four figures: expectIncome and rate as double, insurancePremium and securityPayments as
 * long, so those two hold whole numbers only. LinkedInsuranceExpectedInfoBean declares the same
 * four fields with the same types, so values can be copied across one setter at a time.
 */
package com.finance.oneaset.insurance.entity;

public class LInkedInsuranceCalculateExpectBean {

    private double expectIncome;
    private long insurancePremium;
    private double rate;
    private long securityPayments;

    public double getExpectIncome() {
        return expectIncome;
    }

    public long getInsurancePremium() {
        return insurancePremium;
    }

    public double getRate() {
        return rate;
    }

    public long getSecurityPayments() {
        return securityPayments;
    }

    public void setExpectIncome(double expectIncome) {
        this.expectIncome = expectIncome;
    }

    public void setInsurancePremium(long insurancePremium) {
        this.insurancePremium = insurancePremium;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setSecurityPayments(long securityPayments) {
        this.securityPayments = securityPayments;
    }
}
