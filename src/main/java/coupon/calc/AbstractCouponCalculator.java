/*
 * Routes each coupon calculation to one of two subclass hooks: a bean without an order goes to
 * calculateInitial, one with an order goes to calculateContinue, and both hooks report through the
 * callback.
 */
package coupon.calc;

import app.coupon.CouponCalculateCallback;
import com.finance.oneaset.entity.ProductDetailBean;
import com.finance.oneaset.purchase.entity.BaseCouponBean;

public abstract class AbstractCouponCalculator implements CouponCalculation {

    @Override
    public void calculate(BaseCouponBean couponBean, CouponCalculateCallback callback) {
        // Only the order bean picks the branch; product and coupon are not checked here.
        if (couponBean.mOrderBean == null) {
            calculateInitial(couponBean, callback);
        } else {
            calculateContinue(couponBean, callback);
        }
    }

    protected int getDays(ProductDetailBean product) {
        return product == null ? 0 : product.getDaysTime();
    }

    protected abstract void calculateContinue(BaseCouponBean couponBean, CouponCalculateCallback callback);

    protected abstract void calculateInitial(BaseCouponBean couponBean, CouponCalculateCallback callback);
}
