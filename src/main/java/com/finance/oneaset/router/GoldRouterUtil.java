/*
 * Opens gold pages through UIRouter URIs under several component hosts: buy and sell with their
 * order details, gifts, transfers and rewards, supply info, and the transaction center. Each
 * method builds a fresh bundle from its own arguments. Buy and sell pass order ids as Strings
 * under gold_buy_sell_order_id. Gift and reward pages use order_id_key instead, as a String for
 * gift details and a long for rewards.
 */
package com.finance.oneaset.router;

import android.content.Context;
import android.os.Bundle;

import com.luojilab.component.componentlib.router.ui.UIRouter;

/**
 * router路由类，设置路由参数并打开页面
 */
public class GoldRouterUtil {

    /**
     * @param context 上下文
     * @param productId 默认选中的商品identifier
     */
    public static void launchGoldBuyActivity(Context context, String productId) {
        // productId is stored under gold_product_id even if it is null.
        Bundle bundle = new Bundle();
        bundle.putString("gold_product_id", productId);
        UIRouter.getInstance().openUri(context, "DDComp://gredemption/gold/buy", bundle);
    }

    // 购买完成页面
    public static void launchGoldBuyOrderDetailActivity(Context context, String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("gold_buy_sell_order_id", orderId);
        UIRouter.getInstance().openUri(context, "DDComp://gredemption/gold/buy/order/detail", bundle);
    }

    public static void launchGoldBuyUnpayDetailActivity(Context context, String orderId) {
        Bundle bundle = new Bundle();
        // Unpaid buy orders use the same key as the buy order detail page but their own URI.
        bundle.putString("gold_buy_sell_order_id", orderId);
        UIRouter.getInstance().openUri(context, "DDComp://gredemption/gold/buy/order/unpay", bundle);
    }

    public static void launchGoldSellActivity(Context context, String productId) {
        Bundle bundle = new Bundle();
        bundle.putString("gold_product_id", productId);
        UIRouter.getInstance().openUri(context, "DDComp://gredemption/gold/sell", bundle);
    }

    public static void launchGoldSellOrderDetailActivity(Context context, String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("gold_buy_sell_order_id", orderId);
        UIRouter.getInstance().openUri(context, "DDComp://gredemption/gold/sell/order/detail", bundle);
    }

    /**
     * 黄金赠送表单
     *
     * @param context
     */
    public static void launchGoldTransferActivity(Context context, long productId) {
        Bundle bundle = new Bundle();
        // Transfer takes a long product id under product_id, unlike the String gold_product_id
        // used by buy and sell.
        bundle.putLong("product_id", productId);
        UIRouter.getInstance().openUri(context, "DDComp://gold_gift/gold/tranfer", bundle);
    }

    public static void launchGoldRewardVerifyInfoActivity(Context context, long orderId, double goldGram, boolean user_is_ktp, boolean user_is_email, boolean isOpenGoldTransactionDetail) {
        // Two keys differ from their parameter names: orderId goes to order_id_key, and
        // isOpenGoldTransactionDetail goes to is_open_gold_detail.
        Bundle bundle = new Bundle();
        bundle.putBoolean("user_is_ktp", user_is_ktp);
        bundle.putBoolean("user_is_email", user_is_email);
        bundle.putLong("order_id_key", orderId);
        bundle.putDouble("gold_gram", goldGram);
        bundle.putBoolean("is_open_gold_detail", isOpenGoldTransactionDetail);
        UIRouter.getInstance().openUri(context, "DDComp://gold_gift/gold/reward/verify/info", bundle);
    }

    public static void launchGoldRewardOrderDetailActivity(Context context, long orderId) {
        Bundle bundle = new Bundle();
        bundle.putLong("order_id_key", orderId);
        UIRouter.getInstance().openUri(context, "DDComp://gold_gift/gold/reward/order/detail", bundle);
    }

    public static void launchGoldRewardOrderDetailActivityForResult(Context context, boolean formRecord, long orderId, int requestCode) {
        // Same page as launchGoldRewardOrderDetailActivity, plus from_gold_record_list taken from
        // formRecord and a request code for the result.
        Bundle bundle = new Bundle();
        bundle.putLong("order_id_key", orderId);
        bundle.putBoolean("from_gold_record_list", formRecord);
        UIRouter.getInstance().openUri(context, "DDComp://gold_gift/gold/reward/order/detail", bundle, requestCode);
    }

    /**
     * @param context          上下文
     * @param formType         页面来源
     */
    public static void launchGoldSupplyPersonalInfoActivity(Context context, String formType) {
        Bundle bundle = new Bundle();
        // formType is stored under the key fromType.
        bundle.putString("fromType", formType);
        UIRouter.getInstance().openUri(context, "DDComp://gold_supply_info/gold/supply", bundle);
    }

    /**
     * 黄金赠送详情页面
     *
     * @param context
     * @param orderId 订单号
     */
    public static void launchGoldGiftDetailActivity(Context context, String orderId) {
        Bundle bundle = new Bundle();
        // Here order_id_key holds a String, while the reward pages store a long under the same
        // key.
        bundle.putString("order_id_key", orderId);
        UIRouter.getInstance().openUri(context, "DDComp://gold_gift/gold/tranfer/detail", bundle);
    }


    public static void launchGoldTransactionCenterActivity(Context context, int selectedIndex){
        Bundle bundle = new Bundle();
        bundle.putInt("selectedIndex", selectedIndex);
        // The request code is fixed at -1 instead of being taken from the caller.
        UIRouter.getInstance().openUri(context, "DDComp://gold_transaction/gold/transactionCenter", bundle, -1);
    }

}
