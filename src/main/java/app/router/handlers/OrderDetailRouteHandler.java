package app.router.handlers;

import android.content.Context;
import android.net.Uri;

import com.finance.oneaset.router.InsuranceRouterUtil;

public class OrderDetailRouteHandler extends RouteHandler {

    @Override
    public void handle(Context context,Uri uri) {
        // Requires order_id to hold a long; a missing or non-numeric value makes parseLong throw.
        String orderId = uri.getQueryParameter("order_id");
        long id = Long.parseLong(orderId);
        InsuranceRouterUtil.launchOrderDetail(context, id);
    }

    public String getRouteName() {
        return "insurance_order_details";
    }
}
