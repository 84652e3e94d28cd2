/*
 * Computes a coupon whose discount is paid as a flat amount on top of accrued product interest.
 * The initial and continue paths both pass the investment amount unchanged, and they differ only
 * in the rate chosen in calculateReturn.
 */
package coupon.calc;

import app.coupon.CouponCalculateCallback;
import com.finance.oneaset.NumberUtil;
import com.finance.oneaset.entity.CouponBean;
import com.finance.oneaset.entity.ProductDetailBean;
import com.finance.oneaset.purchase.entity.BaseCouponBean;
import com.finance.oneaset.purchase.entity.CouponCalculateResponce;

public class ContinueInterestCalculator extends AbstractCouponCalculator {

    private void calculateReturn(BaseCouponBean couponBean, CouponCalculateCallback callback, double baseAmount, boolean continueCoupon) {

        ProductDetailBean product = couponBean.mProductBean;
        CouponBean couponInfo = couponBean.mCouponInfo;

        int daysTime = getDays(product);

        CouponCalculateResponce response = new CouponCalculateResponce();
        // The response is stored on the bean before the callback runs, so the bean carries the
        // result too.
        couponBean.responce = response;

        // product must be non-null here because getRate is called on it; with an order, a product
        // rate of 8 plus continueInterest 1 gives 9.
        double rate = couponBean.mOrderBean != null
                ? product.getRate() + couponBean.mOrderBean.continueInterest
                : product.getRate();

        // The discount is added as an amount, with no rate applied, and the same value is reported
        // as couponReturn.
        double returnExpected = NumberUtil.calcAccrued(baseAmount, rate, daysTime) + couponInfo.discount;

        response.expectedReturn = returnExpected;
        response.couponReturn = couponInfo.discount;

        callback.onSuccess(response);
    }

    @Override
    protected void calculateContinue(BaseCouponBean couponBean, CouponCalculateCallback callback) {
        calculateReturn(couponBean, callback, couponBean.investAmount, true);
    }

    @Override
    protected void calculateInitial(BaseCouponBean couponBean, CouponCalculateCallback callback) {
        calculateReturn(couponBean, callback, couponBean.investAmount, false);
    }
}
