/*
 * Reports a coupon calculation's result, or an error message on failure.
 */
package app.coupon;

import com.finance.oneaset.purchase.entity.CouponCalculateResponce;

public interface CouponCalculateCallback {
    void onSuccess(CouponCalculateResponce result);

    void onFailure(String errorMessage);
}
