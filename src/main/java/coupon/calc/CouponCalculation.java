/*
 * Single-method contract that the calculators implement; results arrive through the callback, not
 * as a return value.
 */
package coupon.calc;

import app.coupon.CouponCalculateCallback;
import com.finance.oneaset.purchase.entity.BaseCouponBean;

public interface CouponCalculation {
    void calculate(BaseCouponBean couponBean, CouponCalculateCallback callback);
}
