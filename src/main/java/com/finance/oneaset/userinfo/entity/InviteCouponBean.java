/*
 * Wraps one couponDes string behind a plain getter and setter; it stays null until set.
 */
package com.finance.oneaset.userinfo.entity;

public class InviteCouponBean {

    private String couponDes;

    public String getCouponDes() {
        return couponDes;
    }

    public void setCouponDes(String couponDes) {
        this.couponDes = couponDes;
    }

}
