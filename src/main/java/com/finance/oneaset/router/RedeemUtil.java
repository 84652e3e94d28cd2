package com.finance.oneaset.router;

import android.content.Context;
import android.os.Bundle;

import com.luojilab.component.componentlib.router.ui.UIRouter;

public class RedeemUtil {

    public static void launchRedeemPurchaseActivity(Context context, String fundId) {
        Bundle bundle = new Bundle();
        bundle.putString( "fund_purchase_fund_id", fundId);
        UIRouter.getInstance().openUri(context, "DDComp://redeem/redeem/purchase", bundle);
    }

    public static void launchRedeemPurchaseOrderActivity(Context context, String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString( "fund_purchase_order_id", orderId);
        UIRouter.getInstance().openUri(context, "DDComp://redeem/redeem/purchase/order/detail", bundle);
    }

    public static void launchRedeemSellActivity(Context context, String fundId) {
        Bundle bundle = new Bundle();
        bundle.putString( "fund_purchase_fund_id", fundId);
        // The sell screen reuses the purchase screen's fund_purchase_fund_id key and has its own
        // path under redeem/sell.
        UIRouter.getInstance().openUri(context, "DDComp://redeem/sell/purchase", bundle);
    }

    public static void launchRedeemSellOrderActivity(Context context, String sellId) {
        Bundle bundle = new Bundle();
        bundle.putString( "fund_purchase_sell_id", sellId);
        UIRouter.getInstance().openUri(context, "DDComp://redeem/redeem/sell/order/detail", bundle);
    }

    public static void launchRedeemWaitPurchaseActivity(Context context, String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString( "fund_purchase_order_id", orderId);
        // Uses the same fund_purchase_order_id key as the order detail screen, on a separate unpay
        // path.
        UIRouter.getInstance().openUri(context, "DDComp://redeem/redeem/purchase/unpay/detail", bundle);
    }

}
