package com.finance.oneaset.router;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.luojilab.component.componentlib.router.ui.IComponentRouter;
import com.luojilab.component.componentlib.router.ui.UIRouter;

import java.util.ArrayList;
import java.util.List;

public class MainAppRouterUtil {

    /**
     * 跳转添加银行卡
     *
     * @param activity
     */
    public static void jumpBankCard(Activity activity) {
        UIRouter.getInstance().openUri(activity, "JIMU://user/bank/card", null);
    }

    /**
     * 跳转选择银行 选择银行
     *
     * @param activity
     */
    public static void jumpChooseBank(Activity activity) {
        UIRouter.getInstance().openUri(activity, "JIMU://app/choose/bank", null);
    }

    public static void launchMainActivity(Context context) {
        // Passes null extras, so unlike the tab variants below no expect_main_tab key is sent.
        UIRouter.getInstance().openUri( context, "JIMU://app/main", null);
    }

    /**
     * 打开理财
     */
    public static void launchFinanceTab(Context context) {
        Bundle bundle = new Bundle();
        // Sends tab index 1. launchHomeProperty sends 2, and launchCommunityHome also sends 1 but
        // adds a second-level index.
        bundle.putInt("expect_main_tab", 1);
        UIRouter.getInstance().openUri(context, "JIMU://app/main", bundle);
    }

    /**
     * 打开住房
     */
    public static void launchHomeProperty(Context context) {
        Bundle bundle = new Bundle();
        bundle.putInt("expect_main_tab", 2);
        UIRouter.getInstance().openUri(context, "JIMU://app/main", bundle);
    }

    /**
     * 跳转校验页面
     */
    public static void launchValidationActivity(Context context) {
        UIRouter.getInstance().openUri(context, "JIMU://app/app/validation", null);
    }

    /**
     * 跳转校验页面
     */
    public static void launchValidationSupplyActivity(Context context) {
        UIRouter.getInstance().openUri(context, "JIMU://app/app/validation/supply", null);
    }

    /**
     * 跳转到主页面并选中社区
     */
    public static void launchCommunityHome(Context context) {
        Bundle bundle = new Bundle();
        bundle.putInt("expect_main_tab", 1);
        // Second-level index inside the tab chosen by expect_main_tab. Both keys travel together
        // in one Bundle on the main URI.
        bundle.putInt("second_tab_content_index", 1);
        UIRouter.getInstance().openUri(context, "JIMU://app/main", bundle);
    }

    /**
     * 打开主页
     *
     * @param context
     * @param mainActivityFlag
     */
    public static void launchMainActivity(Context context, int mainActivityFlag) {
        //给路由框架加个flag
        List<IComponentRouter.IntentDecor> intentDecorList = new ArrayList<>();
        // The decorator carries mainActivityFlag and applies it in decor. The list form is what
        // the four-argument openUri overload accepts.
        intentDecorList.add(new MainIntentDecor(mainActivityFlag));
        UIRouter.getInstance().openUri(context, "JIMU://app/main", null, intentDecorList);
    }

    /**
     * Holds one int of flags and applies it by calling addFlags on the delegate the router
     * supplies. It keeps no other state.
     */
    static class MainIntentDecor implements IComponentRouter.IntentDecor {

        private int flags;

        public MainIntentDecor(int flags) {
            this.flags = flags;
        }

        @Override
        public void decor(IComponentRouter.IntentDecorDelegate delegate) {
            delegate.addFlags(flags);
        }
    }
}
