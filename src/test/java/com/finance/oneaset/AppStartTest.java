/*
 * A Robolectric test boots the manifest's application. For each module in COMPONENTS whose class
 * is on the classpath, it checks that the module's page route and service were registered with the
 * component router. Modules and generated routers missing from the build are skipped through
 * reflection lookups, so the same test runs for any subset of modules. It ends by checking that an
 * unknown route is refused and that a started MainActivity becomes ActivityStackManager's top
 * activity.
 */
package com.finance.oneaset;

import android.app.Application;
import android.net.Uri;

import com.finance.oneaset.module.home.MainActivity;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.net.BannerApi;
import app.net.retrofit.RetrofitClient;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The Application named in the manifest starts the app: network, activity tracking and every
 * module's component that is in the build.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Each module's IApplicationLike, the page it registers (host + path, empty when none) and a
     * service it adds (empty when none).
     */
    private static final String[][] COMPONENTS = {
            {"com.finance.oneaset.applink.MainAppLike", "", "com.finance.oneaset.service.community.FinanceFragmentProviderService"},
            {"com.finance.oneaset.userinfo.applink.UserAppLike", "user/bank/card", "com.finance.oneaset.service.p2p.HomePersonalService"},
            {"com.finance.oneaset.home.applink.HomeAppLike", "home/app/third/party/manager", "com.finance.oneaset.service.p2p.HomeService"},
            {"com.finance.oneaset.community.home.applink.AppLike", "community_home/communityhome/topRanking", "com.finance.oneaset.service.community.FinanceCommunityFragmentProviderService"},
            {"com.finance.oneaset.community.dynamicdetails.applink.AppLike", "community_dynamic/details", "com.finance.oneaset.service.community.DynamicDetailsService"},
            {"com.finance.oneaset.community.dynamicpublish.applink.AppLike", "", "com.finance.oneaset.service.community.DynamicPublishService"},
            {"com.finance.oneaset.community.personal.applink.AppLike", "personal/personal/page", "com.finance.oneaset.service.communitypersonal.CommunityPersonalPageService"},
            {"com.finance.oneaset.community.promotions.applink.AppLike", "promotions/promotions/ProWithdraw/WithdrawList", ""},
            {"com.finance.oneaset.community.topic.applink.AppLike", "topic/topic/topicList", "com.finance.oneaset.service.community.IShareImageService"},
            {"com.finance.oneaset.fund.entrance.applink.AppLike", "fund_entrance/entrance", "com.finance.oneaset.service.fundhome.FundHomeService"},
            {"com.finance.oneaset.fund.holding.applink.HoldingAppLike", "holding/holding/holdDetail", "com.finance.oneaset.service.fundholding.FundHoldingService"},
            {"com.finance.oneaset.fund.ranking.applink.FundRankingAppLike", "fund_ranking/fund/ranking", ""},
            {"com.finance.oneaset.fund.select.applink.AppLike", "", "com.finance.oneaset.service.fundselect.AsetKuSelectService"},
            {"com.finance.oneaset.fund.transaction.applink.FTransactionAppLike", "fTransaction/fund/transactionCenter", ""},
            {"com.finance.oneaset.redeem.applink.RedeemAppLike", "redeem/sell/purchase", ""},
            {"com.finance.oneaset.gredemption.applink.GoldRedemptionAppLike", "gredemption/gold/sell", ""},
            {"com.finance.oneaset.gold.gift.applink.GoldGiftAppLike", "gold_gift/gold/reward/verify/info", ""},
            {"com.finance.oneaset.gold.supply.applink.GoldSupplyAppLike", "gold_supply_info/gold/supply", ""},
            {"com.finance.oneaset.gold.transaction.applink.GoldTransactionAppLike", "gold_transaction/gold/transactionCenter", ""},
            {"com.finance.oneaset.insurance.applink.InsuranceAppLike", "insurance/insurance/UnpaidOrderDetails", "com.finance.oneaset.service.insurance.InsuranceService"},
            {"com.finance.oneaset.order.applink.OrderAppLike", "order/p2p/property/detail", "com.finance.oneaset.service.order.OrderService"},
            {"com.finance.oneaset.p2p.applink.P2pAppLike", "p2p/p2p/coupon/productList", "com.finance.oneaset.service.p2p.P2pProductService"},
            {"com.finance.oneaset.p2pcoupon.applink.CouponAppLike", "p2pCoupon/coupon/selectList", ""},
            {"com.finance.oneaset.pt.applink.TransactionAppLike", "p2pTransaction/pt/history/transactionDetail", ""},
            {"com.finance.oneaset.purchase.applink.PurchaseAppLike", "melmenix/p2p/invest/result", ""},
            {"com.finance.oneaset.push.applink.PushAppLike", "", "com.finance.oneaset.service.push.PushMessageService"},
            // The host "app" has no IApplicationLike: the Application registers it itself.
            {"com.finance.oneaset.MyApplication", "app/main", ""},
    };

    /**
     * Class.forName loads the class; a ClassNotFoundException means it is not on the test
     * classpath, and the test treats that as a skip, not a failure.
     */
    private static boolean inBuild(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Builds the generated router's class name by capitalising the host's first letter: "user"
     * gives com.luojilab.gen.router.UserUiRouter, and "fund_entrance" gives Fund_entranceUiRouter
     * because the rest is kept as is.
     */
    private static String routerOf(String host) {
        return "com.luojilab.gen.router." + Character.toUpperCase(host.charAt(0)) + host.substring(1) + "UiRouter";
    }

    @Test
    public void applicationStartsNetworkTrackingAndEveryComponentInTheBuild() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // assertSame checks identity, not just type: the static instance must be the very object
        // Robolectric created.
        assertTrue(application instanceof MyApplication);
        assertSame(application, MyApplication.getInstance());
        // initNetwork ran: Retrofit is set up.
        assertNotNull(RetrofitClient.create(BannerApi.class));

        // Entry 0 is the module's IApplicationLike class (or MyApplication for the app host),
        // entry 1 the page and entry 2 the service.
        for (String[] component : COMPONENTS) {
            if (!inBuild(component[0])) {
                continue;
            }
            String page = component[1];
            if (!page.isEmpty() && inBuild(routerOf(page.substring(0, page.indexOf('/'))))) {
                assertTrue(component[0] + " registers " + page, UIRouter.getInstance().verifyUri(Uri.parse("JIMU://" + page)));
            }
            String service = component[2];
            if (!service.isEmpty() && inBuild(service)) {
                // The service is looked up by its simple name, for example HomeService for
                // com.finance.oneaset.service.p2p.HomeService, and the result must be an instance
                // of it, so a null result also fails.
                Object impl = Router.getInstance().getService(Class.forName(service).getSimpleName());
                assertTrue(component[0] + " adds " + service, Class.forName(service).isInstance(impl));
            }
        }

        // A page that no module has is refused.
        assertFalse(UIRouter.getInstance().openUri(application, "JIMU://app/no/such/page", null));

        // The activity lifecycle tracker follows the screens.
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            // setup drives MainActivity through create, start and resume before this check, and
            // the try-with-resources closes the controller when the block ends.
            assertSame(controller.get(), ActivityStackManager.getInstance().getTopActivity());
        }
    }
}
