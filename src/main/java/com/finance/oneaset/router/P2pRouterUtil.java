package com.finance.oneaset.router;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.finance.oneaset.entity.ContinueOrder;
import com.finance.oneaset.entity.CouponBean;
import com.luojilab.component.componentlib.router.ui.UIRouter;

public class P2pRouterUtil {

    public static void launchP2pProductList(Context context) {
        UIRouter.getInstance().openUri(context, "DDComp://p2p/p2p/productList", null);
    }

    public static void launchP2pProductList(Context context, int biztype) {

        Bundle bundle = new Bundle();
        // biztype is not checked. Any int, including 0, is sent as PRODUCT_BIZTYPE.
        bundle.putInt("PRODUCT_BIZTYPE", biztype);

        UIRouter.getInstance().openUri(context, "DDComp://p2p/p2p/productList", bundle);
    }

    /**
     * 续投跳转p2p产品列表页
     *
     * @param from
     * @param continueOrder
     */
    public static void launchP2pContinueProductList(Context from, ContinueOrder continueOrder) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("continueOrder", continueOrder);
        UIRouter.getInstance().openUri(from, "DDComp://p2p/p2p/productList", bundle);
    }


    /**
     * 去坐标为orderId订单的「产品选择」界面
     *
     * @param fragment
     * @param orderId
     * @param requestCode
     */
    public static void launchSelectProductActivityForResult(@NonNull Fragment fragment, String orderId, int requestCode, boolean select, String autoTmplName) {

        Bundle bundle = new Bundle();

        bundle.putString("orderId", orderId);
        // source is fixed to property_detail in both selection overloads, whichever host starts
        // the screen.
        bundle.putString("source", "property_detail");
        bundle.putBoolean("select", select);
        // autoTmplName is stored as given, and Bundle.putString accepts a null String.
        bundle.putString("autoTmplName", autoTmplName);

        // Here the Fragment is handed to the router together with the boxed request code. The
        // Context overload below builds an identical Bundle and differs only in the host it
        // passes.
        UIRouter.getInstance().openUri(fragment, "DDComp://p2p/p2p/product/select", bundle, Integer.valueOf(requestCode));
    }

    /**
     * 去坐标为orderId订单的「产品选择」界面
     *
     * @param context
     * @param orderId
     * @param requestCode
     */
    public static void launchSelectProductActivityForResult(@NonNull Context context, String orderId, int requestCode, boolean select, String autoTmplName) {

        Bundle bundle = new Bundle();

        bundle.putString("orderId", orderId);
        bundle.putString("source", "property_detail");
        bundle.putBoolean("select", select);
        bundle.putString("autoTmplName", autoTmplName);

        UIRouter.getInstance().openUri(context, "DDComp://p2p/p2p/product/select", bundle, Integer.valueOf(requestCode));
    }

    /**
     * 匹配产品
     *
     * @param from
     * @param couponBean
     */
    public static void launchCouponP2pProductList(Context from, CouponBean couponBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable( "coupon", couponBean);
        UIRouter.getInstance().openUri(from, "DDComp://p2p/p2p/coupon/productList", bundle);
    }

}
