/*
 * Holds a bean and a strategy set through chained setters and runs the strategy on execute. A
 * missing strategy, including the null that CouponStrategyFactory.createStrategy returns for
 * unknown types, is reported as an "init error" failure instead of throwing.
 */
package coupon.calc;

import app.coupon.CouponCalculateCallback;
import com.finance.oneaset.purchase.entity.BaseCouponBean;

public class CouponCalcTask {
    public BaseCouponBean bean;
    public CouponCalculation strategy;

    public CouponCalcTask() {
    }

    public CouponCalcTask setBean(BaseCouponBean bean) {
        this.bean = bean;
        return this;
    }

    public CouponCalcTask setStrategy(CouponCalculation strategy) {
        this.strategy = strategy;
        return this;
    }

    public void execute(CouponCalculateCallback callback) {

        if (strategy == null || bean == null)
            callback.onFailure("init error");
        else
            strategy.calculate(bean, callback);
    }
}
