/*
 * Opens insurance pages through UIRouter URIs: claim detail, an investigation page, order
 * confirmation, order detail, the order list and unpaid order details. Order ids are longs
 * throughout, but key names vary by page: most pages use order_id and product_code, while unpaid
 * details use order_id_key and product_code_key.
 */
package com.finance.oneaset.router;

import android.content.Context;
import android.os.Bundle;

import com.luojilab.component.componentlib.router.ui.UIRouter;

public class InsuranceRouterUtil {

    public static void launchClaimDetail(Context context, String productCode) {
        Bundle bundle = new Bundle();
        bundle.putString("product_code", productCode);
        UIRouter.getInstance().openUri(context, "DDComp://insurance/insurance/ClaimDetail", bundle);
    }

    public static void launchInvestigateActivity(Context context) {
        Bundle bundle = new Bundle();
        // Empty bundle, so the page receives no arguments.
        UIRouter.getInstance().openUri(context, "DDComp://insurance/insurance/InvestigateActivity", bundle);
    }

    public static void launchOrderConfirm(Context context, long orderId, String productCode) {
        Bundle bundle = new Bundle();
        bundle.putLong("order_id", orderId);
        bundle.putString("product_code", productCode);
        UIRouter.getInstance().openUri(context, "DDComp://insurance/insurance/OrderConfirm", bundle);
    }

    public static void launchOrderDetail(Context context, long orderId) {
        Bundle bundle = new Bundle();
        bundle.putLong("order_id", orderId);
        UIRouter.getInstance().openUri(context, "DDComp://insurance/insurance/OrderDetail", bundle);
    }

    public static void launchOrderDetailWithParam(Context context, long orderId, String modelId, String productId) {
        // Same OrderDetail URI as launchOrderDetail, with model_id and a String product_id added.
        Bundle bundle = new Bundle();
        bundle.putLong("order_id", orderId);
        bundle.putString("model_id", modelId);
        bundle.putString("product_id", productId);
        UIRouter.getInstance().openUri(context, "DDComp://insurance/insurance/OrderDetail", bundle);
    }

    public static void launchOrderList(Context context, int selectedIndex) {
        Bundle bundle = new Bundle();
        // The int is stored under selectedIndex as given, with no range check here.
        bundle.putInt("selectedIndex", selectedIndex);
        UIRouter.getInstance().openUri(context, "DDComp://insurance/insurance/OrderList", bundle);
    }

    public static void launchUnpaidOrderDetail(Context context, long orderId, String productCode, boolean setShowLayoutConfirm) {
        Bundle bundle = new Bundle();
        // Unlike the other insurance pages, this one uses the _key suffixed names and adds
        // show_confirm_key from setShowLayoutConfirm.
        bundle.putLong("order_id_key", orderId);
        bundle.putBoolean("show_confirm_key", setShowLayoutConfirm);
        bundle.putString("product_code_key", productCode);
        UIRouter.getInstance().openUri(context, "DDComp://insurance/insurance/UnpaidOrderDetails", bundle);
    }

}
