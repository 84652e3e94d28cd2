package com.finance.oneaset.router;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.luojilab.component.componentlib.router.ui.UIRouter;

public class P2pOrderRouterUtil {

    public static void launchPropertyDetail(Activity activity, long orderItemId, boolean jumpMain) {
        // Passes -1 as orderType, so the Bundle ends up without an order_type key.
        launchPropertyDetail(activity, orderItemId, -1, jumpMain);
    }

    /**
     * 跳转投资详情路由
     * @param orderItemId
     * @param orderType
     * @param jumpMain
     */
    public static void launchPropertyDetail(Activity activity, long orderItemId, int orderType, boolean jumpMain) {
        Bundle bundle = new Bundle();
        bundle.putLong("orderItemId", orderItemId);
        bundle.putBoolean("jumpMain", jumpMain);
        // Example: orderType 3 adds order_type=3, while orderType -1 leaves only orderItemId and
        // jumpMain.
        if (orderType != -1) {
            bundle.putInt("order_type", orderType);
        }
        UIRouter.getInstance().openUri(activity, "DDComp://order/p2p/property/detail", bundle);
    }

    public static void launchPropertyDetail(Activity activity, long orderItemId, int orderType, int requestCode, boolean jumpMain) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("jumpMain", jumpMain);
        bundle.putLong("orderItemId", orderItemId);
        bundle.putInt("order_type", orderType);
        // A requestCode of -1 selects the overload without a request code. Any other value,
        // including 0, is boxed and sent.
        if (requestCode != -1) {
            UIRouter.getInstance().openUri(activity, "DDComp://order/p2p/property/detail", bundle, Integer.valueOf(requestCode));
        } else {
            UIRouter.getInstance().openUri(activity, "DDComp://order/p2p/property/detail", bundle);
        }
    }

    public static void launchPropertyDetail(Fragment fragment, long orderItemId, int orderType, int requestCode) {
        // jumpMain defaults to false.
        launchPropertyDetail(fragment, orderItemId, orderType, requestCode, false);
    }

    public static void launchPropertyDetail(Fragment fragment, long orderItemId, int orderType, int requestCode, boolean jumpMain) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("jumpMain", jumpMain);
        bundle.putLong("orderItemId", orderItemId);
        bundle.putInt("order_type", orderType);
        if (requestCode != -1) {
            // With a request code the Fragment itself is passed to the router. Without one, only
            // its Context is used.
            UIRouter.getInstance().openUri(fragment, "DDComp://order/p2p/property/detail", bundle, Integer.valueOf(requestCode));
        } else {
            UIRouter.getInstance().openUri(fragment.getContext(), "DDComp://order/p2p/property/detail", bundle);
        }
    }

    public static void launchPropertyOrderSummary(Context context, int backToActivityType) {
        Bundle bundle = new Bundle();
        bundle.putInt("backToActivityType", backToActivityType);

        UIRouter.getInstance().openUri(context, "DDComp://order/p2p/property/order/summary", bundle);
    }
}
