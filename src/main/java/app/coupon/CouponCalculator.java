/*
 * Computes the amount left after a coupon is used by building a bean and a strategy from the
 * coupon's type and running them together as one task, which reports its outcome through the given
 * callback.
 */
package app.coupon;

import com.finance.oneaset.entity.ContinueOrder;
import com.finance.oneaset.entity.CouponBean;
import com.finance.oneaset.entity.ProductDetailBean;

import coupon.calc.CouponCalcTask;
import coupon.calc.CouponStrategyFactory;

/**
 * @description: 计算优惠券使用后的金额
 */
public class CouponCalculator {

    public static void calculate(Double amount, ProductDetailBean beanProductDetail,
                                 ContinueOrder beanContinueOrder, CouponBean coupon,
                                 CouponCalculateCallback callback) {
        CouponCalcTask task = new CouponCalcTask();

        CouponStrategyFactory factory = new CouponStrategyFactory();
        // A null coupon throws NullPointerException here on coupon.type, before the task runs or
        // the callback is called.
        task.setBean(factory.createBean(coupon.type, beanProductDetail, beanContinueOrder, coupon, amount)).setStrategy(factory.createStrategy(coupon.type))
                .execute(callback);
    }
}
