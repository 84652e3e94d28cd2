/*
 * Robolectric tests that walk through buying a fund: log in, open FundPurchaseActivity through the
 * redeem route from a MainActivity, type an amount, press buy and confirm in the dialog, then
 * check the orders and coupons in the backend state. stepIcons, which reads the step icons of a
 * result page, is package-visible and also used by FundSellTest; chooseCoupon is public.
 * openPurchase only adds the user when missing, so tests that seed a coupon add the user first.
 * The last test drives the fund's H5 page through its JavaScript bridge instead of the route.
 */
package com.finance.oneaset.redeem;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.finance.oneaset.redeem.R;
import com.finance.oneaset.TestBackend;
import com.finance.oneaset.community.CommunityFeedTest;
import com.finance.oneaset.module.home.MainActivity;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.module.webview.financial.FinancialH5Activity;
import com.finance.oneaset.module.webview.financial.FinancialJsObj;
import com.finance.oneaset.p2pcoupon.CouponActivity;
import com.finance.oneaset.p2pcoupon.InvestCouponActivity;
import com.finance.oneaset.redeem.ui.FundPurchaseActivity;
import com.finance.oneaset.redeem.ui.PurchaseResultActivity;
import com.finance.oneaset.redeem.ui.PurchaseUnpayActivity;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.router.RedeemUtil;
import com.finance.oneaset.userinfo.activity.home.NewHomePersonalFragment;
import com.finance.oneaset.view.eidttext.AmountEditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.session.UserHelper;
import backend.CouponEndpoints;
import backend.FundEndpoints;
import backend.HostState;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J39: buying a fund from its purchase page (route /redeem/purchase) places an unpaid order and opens its
 * payment page with the order's virtual account; an amount below the first-purchase minimum can't be bought. The
 * fund's page (H5) opens the purchase once the user's fund account is open.
 */
@RunWith(RobolectricTestRunner.class)
public class FundPurchaseTest {

    private ActivityController<? extends Activity> openPurchase(String fundId) throws Exception {
        // Adds the user only when absent, because fundCoupon already adds the same phone number
        // before the page is opened.
        if (TestBackend.state().user("081234567890") == null) TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        RedeemUtil.launchRedeemPurchaseActivity(main.get(), fundId);
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(FundPurchaseActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the captured intent so the fund id extra arrives; the idle after it lets the
        // page's first requests answer before the test types.
        ActivityController<FundPurchaseActivity> purchase = Robolectric.buildActivity(FundPurchaseActivity.class, intent).setup();
        TestBackend.idle();
        return purchase;
    }

    private static void typeAmount(Activity activity, String amount) {
        // AmountEditText wraps the real input; text goes into its inner EditText so the page's
        // text handling runs, and idling lets that work finish before the button state is read.
        EditText input = ((AmountEditText) activity.findViewById(R.id.amount_edit)).getEtAmount();
        input.setText(amount);
        TestBackend.idle();
    }

    @Test
    public void buyingPlacesAnUnpaidOrderAndOpensItsPaymentPage() throws Exception {
        try (ActivityController<? extends Activity> purchase = openPurchase("103")) {
            Activity activity = purchase.get();
            typeAmount(activity, "500000");
            Button buy = activity.findViewById(R.id.bt_buy);
            assertTrue(buy.isEnabled());
            buy.performClick();
            // The buy button only opens a confirm dialog; the order is placed by that dialog's
            // confirm button.
            ShadowDialog.getLatestDialog().findViewById(R.id.bt_buy_confirm).performClick();
            TestBackend.idle();

            FundEndpoints funds = FundEndpoints.of(TestBackend.state());
            assertEquals(1, funds.orders.size());
            FundEndpoints.Order order = funds.orders.get(0);
            assertEquals(103, order.fund.id);
            assertEquals(500000, order.amount, 0.001);
            assertEquals(10, order.status);
            // The payment page receives the order id as a string extra and shows the order's
            // virtual account code, so both are compared with the stored order.
            PurchaseUnpayActivity payment = TestBackend.nextScreen(activity, PurchaseUnpayActivity.class);
            assertEquals(String.valueOf(order.id), payment.getIntent().getStringExtra("fund_purchase_order_id"));
            assertFalse(payment.isFinishing());
            assertEquals(order.vaCode, ((TextView) payment.findViewById(R.id.tv_va_id)).getText().toString());

            funds.pay(order.id); // the bank's notice: the order is paid and confirmed
            // Reopening the paid order through its route shows the result page, whose two steps
            // must both carry the success icon.
            RedeemUtil.launchRedeemPurchaseOrderActivity(payment, String.valueOf(order.id));
            PurchaseResultActivity result = TestBackend.nextScreen(payment, PurchaseResultActivity.class);
            assertEquals(Arrays.asList(R.drawable.redeem_order_sucess, R.drawable.redeem_order_sucess), stepIcons(result));
        }
    }

    /** The icons of the order's steps on a result page, top to bottom. */
    static List<Integer> stepIcons(Activity result) {
        // Each child of ll_step is one step row; its iv_step icon is reported as the resource id
        // the drawable was created from, read through its shadow, or 0 when the row has no
        // drawable. A done step and a pending one give [redeem_order_sucess, redeem_order_wait].
        ViewGroup steps = result.findViewById(R.id.ll_step);
        List<Integer> icons = new ArrayList<>();
        for (int i = 0; i < steps.getChildCount(); i++) {
            ImageView icon = steps.getChildAt(i).findViewById(R.id.iv_step);
            icons.add(icon.getDrawable() == null ? 0 : shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        return icons;
    }

    /** Opens the coupon choice from the purchase page and picks its first coupon. */
    public static void chooseCoupon(Activity purchase) {
        purchase.findViewById(R.id.ll_coupon).performClick();
        // The coupon choice is a separate activity started from the purchase page.
        Activity choice = TestBackend.nextScreen(purchase, InvestCouponActivity.class);
        RecyclerView list = choice.findViewById(R.id.coupon_available_rv);
        // A RecyclerView only creates its row views during layout, so the list is measured at 1080
        // by at most 1920 and laid out before getChildAt(0), the first row, is clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        TestBackend.idle();
    }

    private static void buy(Activity purchase) {
        purchase.findViewById(R.id.bt_buy).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_buy_confirm).performClick();
        TestBackend.idle();
    }

    private static CouponEndpoints.Coupon fundCoupon() {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        // The coupon belongs to the user's uid, is of type FUND and labelled Rp 10.000, has
        // 200_000 as the minimum the refusal test relies on, and expires one hour (3600_000 ms)
        // from now, so it is valid throughout the test.
        return TestBackend.state().part(CouponEndpoints.Coupons.class, CouponEndpoints.Coupons::new).addCoupon(user.uid,
                1, CouponEndpoints.FUND, "Rp 10.000", 10_000, 0, 200_000, System.currentTimeMillis() + 3600_000L);
    }

    @Test
    public void theChosenCouponIsUsedUpByThePurchase() throws Exception {
        CouponEndpoints.Coupon coupon = fundCoupon();
        try (ActivityController<? extends Activity> purchase = openPurchase("103")) {
            typeAmount(purchase.get(), "500000");
            chooseCoupon(purchase.get());
            buy(purchase.get());
        }
        // Read after the page is closed: the one order carries the chosen coupon's id.
        assertEquals(coupon.id, (long) FundEndpoints.of(TestBackend.state()).orders.get(0).couponId);

        // The personal tab's coupon entry opens the coupon list, where the coupon must have moved
        // from the available list to the used one.
        NewHomePersonalFragment me = TestBackend.mainTab(MainActivity.TAB_PERSONAL, NewHomePersonalFragment.class);
        me.requireView().findViewById(R.id.coupon_ll).performClick();
        CouponActivity coupons = TestBackend.nextScreen(me.requireActivity(), CouponActivity.class);
        assertEquals(0, ((RecyclerView) coupons.findViewById(R.id.coupon_available_recycleview)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) coupons.findViewById(R.id.coupon_used_rv)).getAdapter().getItemCount());
    }

    @Test
    public void aCouponWhoseMinimumTheAmountMissesIsRefused() throws Exception {
        CouponEndpoints.Coupon coupon = fundCoupon();
        try (ActivityController<? extends Activity> purchase = openPurchase("103")) {
            // The coupon is chosen while 500000 meets its minimum, then the amount is lowered
            // under it, so the check falls on the purchase itself.
            typeAmount(purchase.get(), "500000");
            chooseCoupon(purchase.get());
            typeAmount(purchase.get(), "150000"); // the coupon needs Rp 200.000
            buy(purchase.get());
            // Refused: the page stays open, no order is stored and the coupon is still unused.
            assertFalse(purchase.get().isFinishing());
        }
        assertTrue(FundEndpoints.of(TestBackend.state()).orders.isEmpty());
        assertFalse(coupon.used);
    }

    @Test
    public void anAmountBelowTheFirstPurchaseMinimumCantBeBought() throws Exception {
        try (ActivityController<? extends Activity> purchase = openPurchase("103")) {
            typeAmount(purchase.get(), "50000");
            // At 50000 the buy button stays disabled, so no order can be sent.
            assertFalse(purchase.get().findViewById(R.id.bt_buy).isEnabled());
            assertTrue(FundEndpoints.of(TestBackend.state()).orders.isEmpty());
        }
    }

    @Test
    public void theFundPagesBuyOpensThePurchaseOnceTheFundAccountIsOpen() {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        HostState host = TestBackend.state().part(HostState.class, HostState::new);
        // Verification, an empty supplement map for the uid and the risk appraisal type are put in
        // the backend state before login.
        host.verify(user.uid, "Budi Santoso", "3201012345678901", 2, "9876543210");
        host.supplements.put(user.uid, new java.util.HashMap<>());
        user.riskAppraisalType = 1; // as the risk assessment left it
        TestBackend.logIn("081234567890", "secret12");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fund detail url is the API helper's base followed by the fund id, 103.
        FinancialH5RouterUtil.launchFinancialH5Activity(main, ApiHelper.getInstance().getFundDetailUrl() + 103);
        FinancialH5Activity page = TestBackend.nextScreen(main, FinancialH5Activity.class);
        // The WebView is found in the page's window, and its shadow returns the Java object
        // registered for JavaScript under the name InstallmentJsObj; calling its methods acts as
        // the page's script would.
        FinancialJsObj bridge = (FinancialJsObj) shadowOf(CommunityFeedTest.findView(page.getWindow().getDecorView(), WebView.class))
                .getJavascriptInterface("InstallmentJsObj");

        FundEndpoints.of(TestBackend.state()).openAccount(user.uid); // the fund house reviewed the supplement
        bridge.al_jsJumpVerifyDialog(new String[]{"{\"code\":\"103\"}"}); // the page's buy button
        TestBackend.idle();
        // The first started intent must be the purchase page for fund 103, and the queue must then
        // be empty.
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(FundPurchaseActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("103", intent.getStringExtra("fund_purchase_fund_id"));
        assertNull("one tap opened the purchase twice", shadowOf(page).getNextStartedActivity());
        // The user saved in UserHelper now holds fund account status 20.
        assertEquals(20, UserHelper.getUserBean().fundOpenAccountStatus);
    }
}
