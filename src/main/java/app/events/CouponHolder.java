package app.events;

import com.finance.oneaset.entity.CouponBean;

/**
 * Pairs a CouponBean with an int count in two public mutable fields that the constructor sets.
 */
public class CouponHolder {
	public CouponBean coupon;
	public int count;

	public CouponHolder(CouponBean coupon, int count) {
		this.coupon = coupon;
		this.count = count;
	}
}
