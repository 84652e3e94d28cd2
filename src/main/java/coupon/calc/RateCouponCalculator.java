/*
 * Treats the coupon discount as an added rate. The expected return accrues on the investment at
 * the combined rate, and the coupon return is the interest that the discount rate alone earns on
 * the same amount.
 */
package coupon.calc;

import app.coupon.CouponCalculateCallback;
import com.finance.oneaset.NumberUtil;
import com.finance.oneaset.entity.CouponBean;
import com.finance.oneaset.entity.ProductDetailBean;
import com.finance.oneaset.purchase.entity.BaseCouponBean;
import com.finance.oneaset.purchase.entity.CouponCalculateResponce;

public class RateCouponCalculator extends AbstractCouponCalculator {

    private void calculateReturn(BaseCouponBean couponBean, CouponCalculateCallback callback, double baseAmount) {
        ProductDetailBean product = couponBean.mProductBean;
        CouponBean couponInfo = couponBean.mCouponInfo;

        int daysTime = getDays(product);
        double rate;
        double exBonus;

        // Both branches sum the same parts except the continue interest: with a product rate of 8,
        // a discount of 2 and continueInterest 1, an order gives 8 + 2 + 1 = 11, while no order
        // gives 8 + 2 = 10.
        if (couponBean.mOrderBean != null) {
            rate = product.getRate() + couponInfo.discount;
            exBonus = couponBean.mOrderBean.continueInterest;
        } else {
            rate = product.getRate();
            exBonus = couponInfo.discount;
        }

        double returnExpected = NumberUtil.calcAccrued(baseAmount, rate + exBonus, daysTime);
        // The coupon share leaves out both the product rate and the continue interest.
        double returnCoupon = NumberUtil.calcDailyInterest(baseAmount, couponInfo.discount, daysTime);

        CouponCalculateResponce response = new CouponCalculateResponce();
        couponBean.responce = response;
        response.expectedReturn = returnExpected;
        response.couponReturn = returnCoupon;

        callback.onSuccess(response);
    }

    @Override
    protected void calculateContinue(BaseCouponBean couponBean, CouponCalculateCallback callback) {
        calculateReturn(couponBean, callback, couponBean.investAmount);
    }

    @Override
    protected void calculateInitial(BaseCouponBean couponBean, CouponCalculateCallback callback) {
        calculateReturn(couponBean, callback, couponBean.investAmount);
    }
}
