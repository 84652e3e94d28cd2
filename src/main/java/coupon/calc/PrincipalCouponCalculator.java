/*
 * Treats the coupon discount as extra principal. Both paths add it to the invested amount and
 * accrue interest on the sum, and they report as coupon return only the interest earned on the
 * part the coupon covers.
 */
package coupon.calc;

import app.coupon.CouponCalculateCallback;
import com.finance.oneaset.NumberUtil;
import com.finance.oneaset.entity.CouponBean;
import com.finance.oneaset.entity.ProductDetailBean;
import com.finance.oneaset.purchase.entity.BaseCouponBean;
import com.finance.oneaset.purchase.entity.CouponCalculateResponce;

public class PrincipalCouponCalculator extends AbstractCouponCalculator {

    private void calculateReturn(BaseCouponBean couponBean, CouponCalculateCallback callback, double totalAmount, boolean continueCoupon) {
        ProductDetailBean product = couponBean.mProductBean;
        CouponBean couponInfo = couponBean.mCouponInfo;

        int daysTime = getDays(product);
        CouponCalculateResponce response = new CouponCalculateResponce();
        couponBean.responce = response;

        // With an order, the continue interest is added to the product rate; product must be
        // non-null because getRate is read directly.
        double rate = couponBean.mOrderBean != null
                ? product.getRate() + couponBean.mOrderBean.continueInterest
                : product.getRate();

        // The coupon base is the smaller of the total and the discount. Because total =
        // investAmount + discount, this branch runs only when investAmount is zero or negative;
        // for example, an investment of 1000 with a discount of 50 gives a total of 1050, so the
        // else branch uses 50.
        if (totalAmount <= couponInfo.discount) {
            double returnExpected = NumberUtil.calcAccrued(totalAmount, rate, daysTime);
            double returnCoupon = NumberUtil.calcDailyInterest(totalAmount, rate, daysTime);
            response.expectedReturn = returnExpected;
            response.couponReturn = returnCoupon;
            callback.onSuccess(response);
        } else {
            double returnExpected = NumberUtil.calcAccrued(totalAmount, rate, daysTime);
            double returnCoupon = NumberUtil.calcDailyInterest(couponInfo.discount, rate, daysTime);
            response.expectedReturn = returnExpected;
            response.couponReturn = returnCoupon;
            callback.onSuccess(response);
        }
    }

    @Override
    protected void calculateContinue(BaseCouponBean couponBean, CouponCalculateCallback callback) {
        // Both paths build the same sum; only the rate inside calculateReturn differs, depending
        // on whether an order is present.
        double totalAmount = couponBean.investAmount + couponBean.mCouponInfo.discount;
        calculateReturn(couponBean, callback, totalAmount, true);
    }

    @Override
    protected void calculateInitial(BaseCouponBean couponBean, CouponCalculateCallback callback) {
        double totalAmount = couponBean.investAmount + couponBean.mCouponInfo.discount;
        calculateReturn(couponBean, callback, totalAmount, false);
    }
}
