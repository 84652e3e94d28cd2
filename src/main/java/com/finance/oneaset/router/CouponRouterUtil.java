/*
 * Opens coupon screens through UIRouter. Every method except the first targets the same
 * select-list URI, and the overloads differ only in which keys they put in the bundle. product_id,
 * coupon_selected_id and base_amount are always set, while continueOrder, coupon_type and
 * fund_code depend on the overload. When an overload leaves a key out, the key is absent from the
 * bundle, because no default is written here.
 */
package com.finance.oneaset.router;

import android.content.Context;
import android.os.Bundle;

import com.luojilab.component.componentlib.router.ui.UIRouter;

public class CouponRouterUtil {

    public static void launchP2pCouponActivity(Context context, int requestCode) {
        // Opens the list for a result with null arguments, so only the request code is supplied.
        UIRouter.getInstance().openUri(context, "DDComp://p2pCoupon/coupon/couponList", null, requestCode);
    }

    public static void launchP2pCouponSelectListActivity(Context context,
                                                         double baseAmount,
                                                         long productId,
                                                         long couponSelectedId,
                                                         boolean continueOrder
    ) {
        // P2P variant: continueOrder comes from the caller, and no coupon_type is written.
        Bundle bundle = new Bundle();
        bundle.putLong("product_id", productId);
        bundle.putLong("coupon_selected_id", couponSelectedId);
        // base_amount is stored as a double, so fractional amounts such as 150000.5 keep their
        // decimals.
        bundle.putDouble("base_amount", baseAmount);
        bundle.putBoolean("continueOrder", continueOrder);
        UIRouter.getInstance().openUri(context, "DDComp://p2pCoupon/coupon/selectList", bundle);
    }

    public static void launchCouponSelectListActivity(Context context,
                                                      double baseAmount,
                                                      long productId,
                                                      long couponSelectedId,
                                                      String couponType
    ) {
        Bundle bundle = new Bundle();
        bundle.putLong("product_id", productId);
        bundle.putLong("coupon_selected_id", couponSelectedId);
        bundle.putDouble("base_amount", baseAmount);
        // This overload always writes continueOrder as false, so use the six-argument overload to
        // set it.
        bundle.putBoolean("continueOrder", false);
        bundle.putString("coupon_type", couponType);
        UIRouter.getInstance().openUri(context, "DDComp://p2pCoupon/coupon/selectList", bundle);
    }

    public static void launchCouponSelectListActivity(Context context,
                                                      double baseAmount,
                                                      long productId,
                                                      long couponSelectedId,
                                                      String couponType,
                                                      boolean continueOrder
    ) {
        // Writes the same five keys as the overload above, with continueOrder taken from the
        // caller.
        Bundle bundle = new Bundle();
        bundle.putLong("product_id", productId);
        bundle.putLong("coupon_selected_id", couponSelectedId);
        bundle.putDouble("base_amount", baseAmount);
        bundle.putBoolean("continueOrder", continueOrder);
        bundle.putString("coupon_type", couponType);
        UIRouter.getInstance().openUri(context, "DDComp://p2pCoupon/coupon/selectList", bundle);
    }

    public static void launchFundCouponSelectListActivity(Context context,
                                                          double baseAmount,
                                                          long productId,
                                                          String fundCode,
                                                          long couponSelectedId,
                                                          String couponType
    ) {
        // Fund variant: it adds fund_code and writes no continueOrder key at all, unlike the other
        // select-list overloads.
        Bundle bundle = new Bundle();
        bundle.putLong("product_id", productId);
        bundle.putLong("coupon_selected_id", couponSelectedId);
        bundle.putDouble("base_amount", baseAmount);
        bundle.putString("coupon_type", couponType);
        bundle.putString("fund_code", fundCode);
        UIRouter.getInstance().openUri(context, "DDComp://p2pCoupon/coupon/selectList", bundle);
    }

}
