/*
 * Holds the fields specific to this product kind (coupon, period, period unit and rate) on top of
 * the shared fields in Product, with plain accessors that store values unchanged.
 */
package com.finance.oneaset.community.home.entity.product;

public class P2pProduct extends Product {

    private int coupon;
    /**
     * period and periodUnit are set separately, so nothing here keeps the pair consistent; read
     * period only together with periodUnit.
     */
    private int period;
    private int periodUnit;
    private double rate;

    public int getCoupon() {
        return coupon;
    }

    public int getPeriod() {
        return period;
    }

    public int getPeriodUnit() {
        return periodUnit;
    }

    public double getRate() {
        return rate;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setPeriodUnit(int periodUnit) {
        this.periodUnit = periodUnit;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }
}
