/*
 * Mutable holder for the selection state of a top-up flow: coupon, sub id, pay method, type and
 * product id. BankListActivity owns one instance and BankListFragment reads that same object
 * through getTopUpModel, so values set on either side are seen by both.
 */
package com.finance.oneaset.purchase.entity;

public class TopUpModel {

    private long mCouponId;
    private long mSubId;
    private long mPayMethodId;

    private int type;

    private long mProductId;
    public long getCouponId() {
        return mCouponId;
    }

    public long getPayMethodId() {
        return mPayMethodId;
    }

    public long getSubId() {
        return mSubId;
    }

    public int getType() {
        return type;
    }

    public void setCouponId(long couponId) {
        this.mCouponId = couponId;
    }

    public void setSubId(long subId) {
        this.mSubId = subId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getmProductId() {
        return mProductId;
    }

    public void setmProductId(long productId) {
        this.mProductId = productId;
    }
}
