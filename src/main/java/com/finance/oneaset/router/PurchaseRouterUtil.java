package com.finance.oneaset.router;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.finance.oneaset.entity.BackPlanBean;
import com.finance.oneaset.entity.ContinueOrder;
import com.finance.oneaset.entity.CouponBean;
import com.luojilab.component.componentlib.router.ui.UIRouter;

import java.util.ArrayList;

public class PurchaseRouterUtil {

    public static void launchBankListActivity(Activity activity, String productBeanIdText) {
        Bundle bundle = new Bundle();
        // Defaults to 0, and the key is put in every case. Null or empty text, or text that
        // Long.parseLong rejects, leaves 0. Example: "42" gives 42, and "4x" gives 0.
        long productBeanId = 0L;
        if (!TextUtils.isEmpty(productBeanIdText)) {
            try {
                productBeanId = Long.parseLong(productBeanIdText);
            } catch (Exception e) {

            }
        }
        bundle.putLong("productBeanId", productBeanId);
        UIRouter.getInstance().openUri(activity, "JIMU://melmenix/purchase/banklist", bundle);
    }

    /**
     * Sends only orderItemId and current_orders. The five-argument overload on the same URI sends
     * order_type, invest_success and PAY_ID instead of current_orders.
     */
    public static void launchInvestResultActivity(Activity activity, long orderItemId, boolean currentOrders) {
        Bundle bundle = new Bundle();
        bundle.putLong("orderItemId", orderItemId);
        bundle.putBoolean("current_orders", currentOrders);
        UIRouter.getInstance().openUri(activity, "JIMU://melmenix/p2p/invest/result", bundle);
    }

    public static void launchInvestResultActivity(Activity activity, int orderType, boolean investSuccess, long orderItemId, long nonceUniqueId) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("invest_success", investSuccess);
        bundle.putInt("order_type", orderType);
        bundle.putLong("orderItemId", orderItemId);
        // nonceUniqueId is sent under the PAY_ID key.
        bundle.putLong("PAY_ID", nonceUniqueId);
        UIRouter.getInstance().openUri(activity, "JIMU://melmenix/p2p/invest/result", bundle);
    }

    /**
     * @param from
     * @param productId   产品id
     */
    public static void launchP2pProductDescFragment(Context from, long productId) {

        Bundle bundle = new Bundle();
        bundle.putLong( "product_id", productId);
        UIRouter.getInstance().openUri(from, "JIMU://melmenix/p2p/purchase/productDesc", bundle);
    }

    /**
     * @param from
     * @param productId   产品id
     * @param couponBean
     */
    public static void launchP2pProductDescFragment(Context from, long productId, CouponBean couponBean) {
        Bundle bundle = new Bundle();
        bundle.putLong( "product_id", productId);
        // Same URI and product_id as the plain overload, with the coupon added as a Parcelable.
        bundle.putParcelable("coupon", couponBean);
        UIRouter.getInstance().openUri(from, "JIMU://melmenix/p2p/purchase/productDesc", bundle);
    }

    /**
     * @param from
     * @param productId   产品id
     * @param continueOrder
     */
    public static void launchP2pProductDescFragment(Context from, long productId, ContinueOrder continueOrder) {
        Bundle bundle = new Bundle();
        bundle.putLong( "product_id", productId);
        // Same pattern, with the continuing order in place of a coupon.
        bundle.putParcelable("continueOrder", continueOrder);
        UIRouter.getInstance().openUri(from, "JIMU://melmenix/p2p/purchase/productDesc", bundle);
    }

    /**
     * @param from
     * @param templateId  打款模板id
     */
    public static void launchP2pProductDescFragmentWithTemplateId(Context from, long templateId) {
        Bundle bundle = new Bundle();
        // This variant sets only template_id and no product_id key.
        bundle.putLong("template_id", templateId);
        UIRouter.getInstance().openUri(from, "JIMU://melmenix/p2p/purchase/productDesc", bundle);
    }

    /**
     * 启动取款计划页面
     *
     * @param activity
     * @param planList
     */
    public static void launchWithDrawplanActivity(@NonNull Activity activity, ArrayList<BackPlanBean> planList) {
        Bundle bundle = new Bundle();
        // The list is stored under TransferPlan as a Parcelable list, which putParcelableArrayList
        // allows because BackPlanBean must be Parcelable for this call to compile.
        bundle.putParcelableArrayList("TransferPlan", planList);
        UIRouter.getInstance().openUri(activity, "JIMU://melmenix/p2p/purchase/withdrawplan", bundle);
    }
}
