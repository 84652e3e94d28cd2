/*
 * Treats the coupon discount as extra principal whose interest is the coupon return. The expected
 * return is the invested amount plus the interest on the invested amount and the discount
 * together.
 */
package coupon.calc;

import app.coupon.CouponCalculateCallback;
import com.finance.oneaset.NumberUtil;
import com.finance.oneaset.entity.CouponBean;
import com.finance.oneaset.entity.ProductDetailBean;
import com.finance.oneaset.purchase.entity.BaseCouponBean;
import com.finance.oneaset.purchase.entity.CouponCalculateResponce;

public class ReturnCouponCalculator extends AbstractCouponCalculator {

    private void calculateReturn(BaseCouponBean couponBean, CouponCalculateCallback callback, double baseAmount, boolean continueCoupon) {

        ProductDetailBean product = couponBean.mProductBean;
        CouponBean couponInfo = couponBean.mCouponInfo;

        int daysTime = getDays(product);
        CouponCalculateResponce response = new CouponCalculateResponce();
        couponBean.responce = response;

        // Continue interest raises the rate only when an order is present; product must be
        // non-null here.
        double rate = couponBean.mOrderBean != null
                ? product.getRate() + couponBean.mOrderBean.continueInterest
                : product.getRate();

        double returnCoupon = NumberUtil.calcDailyInterest(couponInfo.discount, rate, daysTime);
        // For example, with an investment of 1000 and a discount of 50, the coupon return is the
        // interest on 50 and expectedReturn is 1000 plus the interest on 1050; the discount itself
        // is not added back.
        double totalReturn = NumberUtil.calcDailyInterest(couponInfo.discount + baseAmount, rate, daysTime);

        response.expectedReturn = baseAmount + totalReturn;
        response.couponReturn = returnCoupon;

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
