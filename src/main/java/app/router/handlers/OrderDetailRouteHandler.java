/*
 * Route handler registered under "insurance_order_details". It reads order_id from the URI query
 * and opens the insurance order detail screen with that id as a long.
 */
package app.router.handlers;

import android.content.Context;
import android.net.Uri;

import com.finance.oneaset.router.InsuranceRouterUtil;

public class OrderDetailRouteHandler extends RouteHandler {

    @Override
    public void handle(Context context,Uri uri) {
        // A missing or non-numeric order_id opens nothing.
        String orderId = uri.getQueryParameter("order_id");
        long id;
        try {
            // Long.parseLong(null) also throws NumberFormatException, so this one catch covers the
            // missing case. Values outside the long range fail the same way, while order_id=17
            // opens order 17.
            id = Long.parseLong(orderId);
        } catch (NumberFormatException e) {
            return;
        }
        InsuranceRouterUtil.launchOrderDetail(context, id);
    }

    public String getRouteName() {
        return "insurance_order_details";
    }
}
