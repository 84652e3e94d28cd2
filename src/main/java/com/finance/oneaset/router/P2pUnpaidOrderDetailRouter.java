/*
 * Opens the unpaid order detail screen through UIRouter with the request code and a Bundle holding
 * the order id, order type, system type, source and product fields.
 */
package com.finance.oneaset.router;

import android.content.Context;
import android.os.Bundle;

import com.luojilab.component.componentlib.router.ui.UIRouter;

public class P2pUnpaidOrderDetailRouter {

    public static void launchUnpaidOrderDetailActivity(Context context, int from, int orderType, int systemType, String OrderId, String productName, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("order_id_key", OrderId);
        bundle.putInt("order_type", orderType);
        // The productName argument is stored under the product_id key.
        bundle.putString("product_id", productName);
        bundle.putInt("system_type", systemType);
        bundle.putInt("from", from);


        UIRouter.getInstance().openUri(context, "DDComp://order/order/UnpaidOrderDetail", bundle, Integer.valueOf(requestCode));

    }
}
