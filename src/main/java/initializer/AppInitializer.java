package initializer;

import android.app.Activity;
import android.app.Application;

import com.finance.oneaset.ActivityStackManager;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;

import dialog.NoticeHelper;

/**
 * Start-up of the app's modules: registers the host "app", whose pages no module registers, and
 * loads every module's IApplicationLike by class name (a module that is not built in is skipped).
 */
public final class AppInitializer {

    /**
     * The IApplicationLike of every module.
     */
    static final String[] COMPONENTS = {
            "com.finance.oneaset.applink.MainAppLike",
            "com.finance.oneaset.userinfo.applink.UserAppLike",
            "com.finance.oneaset.home.applink.HomeAppLike",
            "com.finance.oneaset.community.home.applink.AppLike",
            "com.finance.oneaset.community.dynamicdetails.applink.AppLike",
            "com.finance.oneaset.community.dynamicpublish.applink.AppLike",
            "com.finance.oneaset.community.personal.applink.AppLike",
            "com.finance.oneaset.community.promotions.applink.AppLike",
            "com.finance.oneaset.community.topic.applink.AppLike",
            "com.finance.oneaset.fund.entrance.applink.AppLike",
            "com.finance.oneaset.fund.holding.applink.HoldingAppLike",
            "com.finance.oneaset.fund.ranking.applink.FundRankingAppLike",
            "com.finance.oneaset.fund.select.applink.AppLike",
            "com.finance.oneaset.fund.transaction.applink.FTransactionAppLike",
            "com.finance.oneaset.redeem.applink.RedeemAppLike",
            "com.finance.oneaset.gredemption.applink.GoldRedemptionAppLike",
            "com.finance.oneaset.gold.gift.applink.GoldGiftAppLike",
            "com.finance.oneaset.gold.supply.applink.GoldSupplyAppLike",
            "com.finance.oneaset.gold.transaction.applink.GoldTransactionAppLike",
            "com.finance.oneaset.insurance.applink.InsuranceAppLike",
            "com.finance.oneaset.order.applink.OrderAppLike",
            "com.finance.oneaset.p2p.applink.P2pAppLike",
            "com.finance.oneaset.p2pcoupon.applink.CouponAppLike",
            "com.finance.oneaset.pt.applink.TransactionAppLike",
            "com.finance.oneaset.purchase.applink.PurchaseAppLike",
            "com.finance.oneaset.push.applink.PushAppLike",
    };

    private AppInitializer() {
    }

    public static void init(Application application) {
        UIRouter.getInstance().registerUI("app");
        for (String component : COMPONENTS) {
            Router.registerComponent(component);
        }
    }

    /**
     * Shows the message as a notice over the current screen, for when toasts cannot be shown;
     * without a screen it is dropped.
     */
    public static void showMessage(String message) {
        Activity activity = ActivityStackManager.getInstance().getTopActivity();
        if (activity != null && !activity.isFinishing()) {
            NoticeHelper.showMessageText(activity, message);
        }
    }
}
