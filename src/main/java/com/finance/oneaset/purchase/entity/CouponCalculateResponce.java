/*
 * Holds the two returns produced by a coupon calculation, both as doubles.
 */
package com.finance.oneaset.purchase.entity;

public class CouponCalculateResponce {
    public double expectedReturn;
    public double couponReturn;
}
