/*
 * Groups the inputs and output of one coupon calculation: an invest amount, product, coupon, order
 * and the computed returns.
 */
package com.finance.oneaset.purchase.entity;

import com.finance.oneaset.entity.ContinueOrder;
import com.finance.oneaset.entity.CouponBean;
import com.finance.oneaset.entity.ProductDetailBean;

public class BaseCouponBean {
    public Double investAmount;
    public ProductDetailBean mProductBean;
    public CouponBean mCouponInfo;
    public ContinueOrder mOrderBean;
    public CouponCalculateResponce responce;
}
