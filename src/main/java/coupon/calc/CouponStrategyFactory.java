/*
 * Builds the input bean and picks a calculator by coupon type; CouponCalcTask combines the two.
 */
package coupon.calc;

import com.finance.oneaset.entity.ContinueOrder;
import com.finance.oneaset.entity.CouponBean;
import com.finance.oneaset.entity.ProductDetailBean;
import com.finance.oneaset.purchase.entity.BaseCouponBean;

public class CouponStrategyFactory {

    public BaseCouponBean createBean(int type, ProductDetailBean product,
                                     ContinueOrder order, CouponBean coupon, Double amount) {
        BaseCouponBean bean = new BaseCouponBean();
        bean.mProductBean = product;
        // A null order selects the initial path in AbstractCouponCalculator, and a non-null order
        // selects the continue path.
        bean.mOrderBean = order;
        bean.mCouponInfo = coupon;
        bean.investAmount = amount;
        return bean;
    }

    /**
     * Types 1 to 4 map to the principal, rate, return and continue-interest calculators. Any other
     * value returns null, which CouponCalcTask.execute turns into an "init error" failure.
     */
    public CouponCalculation createStrategy(int couponType) {
        if (couponType == 1) {
            return new PrincipalCouponCalculator();
        }
        else if (couponType == 2) {
            return new RateCouponCalculator();
        }
        else if (couponType == 3) {
            return new ReturnCouponCalculator();
        }
        else if (couponType == 4) {
            return new ContinueInterestCalculator();
        }

        return null;
    }
}
