/*
 * Wraps a single int count behind a getter and setter; it reads 0 until set.
 */
package com.finance.oneaset.userinfo.entity;

public class NewCouponNum {

    private int newCouponNum;

    public int getNewCouponNum() {
        return newCouponNum;
    }

    public void setNewCouponNum(int newCouponNum) {
        this.newCouponNum = newCouponNum;
    }
}
