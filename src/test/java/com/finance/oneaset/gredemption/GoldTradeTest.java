/*
 * Drives the gold buy and sell pages end to end under Robolectric against the in-process test
 * backend. Each test adds and logs in a user, opens a page through GoldRouterUtil, and reads the
 * started intent with opened(). It then builds the activity from that intent and calls
 * TestBackend.idle() after each action, so the backend's replies reach the views before any
 * assertion. Buy orders are then looked up, checked and paid directly in the backend's gold state.
 * The sell tests share sellAllAndConfirm, which leaves the PIN prompt open, and enterPin, which
 * types into it. Prices, grams and expiry are changed in the backend to set up cases the UI cannot
 * reach.
 */
package com.finance.oneaset.gredemption;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.redeem.FundPurchaseTest;
import com.finance.oneaset.gredemption.ui.GoldBuyActivity;
import com.finance.oneaset.gredemption.ui.GoldBuyResultActivity;
import com.finance.oneaset.gredemption.ui.GoldBuyUnpayActivity;
import com.finance.oneaset.gredemption.ui.GoldSellActivity;
import com.finance.oneaset.gredemption.ui.GoldSellResultActivity;
import com.finance.oneaset.view.password.PayAndWithdrawPwdFragment;

import android.app.Dialog;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.finance.oneaset.router.GoldRouterUtil;

import org.junit.Test;

import static com.finance.oneaset.gold.GoldTests.gold;
import static com.finance.oneaset.gold.GoldTests.showsText;
import static com.finance.oneaset.gold.GoldTests.stepIcons;
import static com.finance.oneaset.gold.GoldTests.tap;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.gold.GoldApi;
import app.net.retrofit.RetrofitClient;
import backend.CouponEndpoints;
import backend.GoldEndpoints;
import backend.HostState;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J42 and J43: buying gold by amount with a coupon through the buy page's route, paying it, the unpaid order's page and
 * the order's detail, its steps done; an order left unpaid past its expiry offers to buy again; selling gold with the
 * payment PIN, paid out as the preview showed into the user's bank; a changed price and a wrong PIN refused.
 */
@RunWith(RobolectricTestRunner.class)
public class GoldTradeTest {

    /**
     * The login of the one user each test creates.
     */
    private static final String PHONE = "081234567890";


    /** Opens a route as the app's links do and returns the page's intent. */
    static Intent opened() {
        Application app = RuntimeEnvironment.getApplication();
        // Reads from the application's shadow, not an activity's, because router launches start
        // from the application context. getNextStartedActivity removes the intent from the queue,
        // so each launch can be read only once, and null means the route started nothing.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no page was opened", intent);
        return intent;
    }

    @Test
    public void buyingByAmountWithACouponPlacesAnUnpaidOrderAndOpensItsPaymentPage() {
        State.User user = TestBackend.state().addUser(PHONE, "secret12");
        TestBackend.logIn(PHONE, "secret12");
        // The coupon belongs to this user's uid and expires an hour from now, so it is still valid
        // while the buy page offers it.
        CouponEndpoints.Coupon coupon = TestBackend.state().part(CouponEndpoints.Coupons.class, CouponEndpoints.Coupons::new)
                .addCoupon(user.uid, 1, CouponEndpoints.GOLD, "Rp 10.000", 10_000, 0, 50_000, System.currentTimeMillis() + 3600_000L);

        // Launching through the router rather than building the activity directly checks that the
        // route resolves to GoldBuyActivity with the extras the page needs.
        GoldRouterUtil.launchGoldBuyActivity(RuntimeEnvironment.getApplication(), "1");
        Intent buy = opened();
        assertEquals(GoldBuyActivity.class.getName(), buy.getComponent().getClassName());
        Intent unpaid;
        // try-with-resources closes the controller once the unpaid intent has been captured.
        try (ActivityController<GoldBuyActivity> page = Robolectric.buildActivity(GoldBuyActivity.class, buy).setup()) {
            // Without idle the views would be read before the product and price replies arrive.
            TestBackend.idle();
            Activity activity = page.get();
            assertEquals("Gold 24K", ((TextView) activity.findViewById(R.id.tv_gold_product_name)).getText().toString());

            // the second quick pick: Rp 100.000
            tap(((android.view.ViewGroup) activity.findViewById(R.id.flex_box_group)).getChildAt(1));
            // Reuses the fund purchase test's coupon picker, which works on this page's coupon row
            // as well.
            FundPurchaseTest.chooseCoupon(activity);
            // The asserted figures agree: 100.000 plus the 1.000 fee less the 10.000 coupon is
            // 91.000, shown here abbreviated.
            assertEquals("Rp 91,00K", ((TextView) activity.findViewById(R.id.tv_net)).getText().toString());
            Button buyButton = activity.findViewById(R.id.bt_buy);
            assertTrue(buyButton.isEnabled());
            tap(buyButton);
            TestBackend.idle();
            // The buy page, not the router, opens the unpaid page, so the intent is read from the
            // activity's shadow before the controller closes.
            unpaid = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("the unpaid order's page did not open", unpaid);
        assertEquals(GoldBuyUnpayActivity.class.getName(), unpaid.getComponent().getClassName());

        // The order id travels as a string extra; parsing it finds the order in the backend's gold
        // state without going through the UI.
        GoldEndpoints.Order order = gold().order(Long.parseLong(unpaid.getStringExtra("gold_buy_sell_order_id")));
        assertEquals(user.uid, order.uid);
        assertEquals(GoldEndpoints.UNPAID, order.status);
        assertEquals(100_000, order.tradeAmount, 0);
        assertEquals(1_000, order.fee, 0);
        // 100.000 for 0,1 g means a price of 1.000.000 a gram, the same price the expiry test
        // orders at.
        assertEquals(0.1, order.tradeGram, 0);

        try (ActivityController<GoldBuyUnpayActivity> page = Robolectric.buildActivity(GoldBuyUnpayActivity.class, unpaid).setup()) {
            TestBackend.idle();
            // The virtual account code on the page must be the one the backend gave this order.
            assertEquals(order.vaCode, ((TextView) page.get().findViewById(R.id.tv_va_id)).getText().toString());
            // This page writes the same 91.000 in full, unlike the buy page's Rp 91,00K.
            assertEquals("Rp 91.000", ((TextView) page.get().findViewById(R.id.tv_buy_amount)).getText().toString());
        }
        // The coupon is checked before the order is paid, so placing the order is what marks it
        // used.
        assertTrue("the coupon was not used", coupon.used);

        // Settles the order directly in the backend, crediting the 0,1 g checked next.
        gold().pay(order.id);
        assertEquals(0.1, gold().grams(user.uid), 0);
        GoldRouterUtil.launchGoldBuyOrderDetailActivity(RuntimeEnvironment.getApplication(), String.valueOf(order.id));
        // The detail page is built from the intent its route produced, so the route's extras are
        // what the page is tested with.
        try (ActivityController<GoldBuyResultActivity> page = Robolectric.buildActivity(GoldBuyResultActivity.class, opened()).setup()) {
            TestBackend.idle();
            assertTrue("the detail lists no coupon", showsText(page.get().findViewById(R.id.ll_buy_info), "Rp 10.000"));
            assertTrue("the detail names no payment method", showsText(page.get().findViewById(R.id.ll_buy_info), "BCA"));
            // Both steps show the success icon once the order is paid, and a paid order keeps the
            // buy-again bar hidden.
            assertEquals(Arrays.asList(R.drawable.gredemption_order_sucess, R.drawable.gredemption_order_sucess),
                    stepIcons(page.get().findViewById(R.id.ll_step)));
            assertEquals(View.GONE, page.get().findViewById(R.id.ll_buy_again).getVisibility());
        }
    }

    @Test
    public void anOrderLeftUnpaidPastItsExpiryOffersToBuyAgain() {
        TestBackend.state().addUser(PHONE, "secret12");
        TestBackend.logIn(PHONE, "secret12");
        // The order is placed through the app's own API client rather than the page; blockingFirst
        // waits for the reply and its order id.
        String orderId = RetrofitClient.create(GoldApi.class)
                .getBuyOrder("{\"price\":1000000,\"tradeType\":1,\"tradeAmount\":100000,\"subId\":11}").blockingFirst().data.getOrderId();
        // An expiry one millisecond in the past turns the still-unpaid order into an expired one,
        // the case that shows the buy-again bar.
        gold().order(Long.parseLong(orderId)).expireTime = System.currentTimeMillis() - 1;

        GoldRouterUtil.launchGoldBuyOrderDetailActivity(RuntimeEnvironment.getApplication(), orderId);
        try (ActivityController<GoldBuyResultActivity> page = Robolectric.buildActivity(GoldBuyResultActivity.class, opened()).setup()) {
            TestBackend.idle();
            assertEquals(View.VISIBLE, page.get().findViewById(R.id.ll_buy_again).getVisibility());
            tap(page.get().findViewById(R.id.btn_buy_again));
            // Buying again must start the buy page, recorded on the detail activity's own shadow.
            assertEquals(GoldBuyActivity.class.getName(), shadowOf(page.get()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** The sell page of a logged-in user who holds 0,75 g and whose payment PIN is 123456, with all of it entered. */
    private static ActivityController<GoldSellActivity> sellAllAndConfirm(State.User user) {
        // The PIN is kept in State as the MD5 of its digits; logIn follows so the session belongs
        // to this user.
        user.payPasswordMd5 = State.md5("123456");
        TestBackend.logIn(PHONE, "secret12");
        // 0,75 g is the holding the figures below rest on: a sell amount of 712.500 for it means
        // 950.000 a gram.
        gold().setGrams(user.uid, 0.75);

        GoldRouterUtil.launchGoldSellActivity(RuntimeEnvironment.getApplication(), "1");
        // Not closed here: the caller owns the controller and must close it, because the PIN
        // prompt is still to be used on this activity.
        ActivityController<GoldSellActivity> page = Robolectric.buildActivity(GoldSellActivity.class, opened()).setup();
        TestBackend.idle();
        Activity activity = page.get();
        ((CheckBox) activity.findViewById(R.id.iv_gold_protocol)).setChecked(true);
        // the last quick pick: all that the user holds
        tap(((android.view.ViewGroup) activity.findViewById(R.id.flex_box_group)).getChildAt(3));
        tap(activity.findViewById(R.id.bt_sell));
        TestBackend.idle();
        // Worked through: 712.500 × 0,5% is 3.562,5, rounded down to 3.562, which leaves 708.938.
        Dialog confirm = ShadowDialog.getLatestDialog();
        // 712.500 less the fee of 0,5% rounded down
        assertEquals("Rp 708.938", ((TextView) confirm.findViewById(R.id.tv_sell_amount)).getText().toString());
        // Confirming brings up the PIN prompt that enterPin types into; the wrong-PIN test shows
        // that no order exists until the PIN is accepted.
        tap(confirm.findViewById(R.id.bt_sell_confirm));
        TestBackend.idle();
        return page;
    }

    /**
     * The PIN prompt is a child fragment, so each top-level fragment's child manager is searched
     * for the tag gold_sell; if several matched, the last one found would be used.
     */
    private static void enterPin(FragmentActivity activity, String pin) {
        PayAndWithdrawPwdFragment pwd = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            Fragment found = fragment.getChildFragmentManager().findFragmentByTag("gold_sell");
            if (found != null) {
                pwd = (PayAndWithdrawPwdFragment) found;
            }
        }
        assertNotNull("the payment PIN was not asked", pwd);
        for (char key : pin.toCharArray()) {
            // Each digit goes through onKeyClick, as a key press on the PIN pad would.
            pwd.onKeyClick(key);
        }
        // the PIN view hands the six digits on a moment after the last one
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After the delayed hand-off, idle lets the sell request and its reply run.
        TestBackend.idle();
    }

    @Test
    public void sellingAllWithThePinPaysOutAndOpensTheResult() {
        State.User user = TestBackend.state().addUser(PHONE, "secret12");
        // Registers the user's verified identity and bank account in the host state; the result
        // page's recipient line ends with that account number's last four digits, 7890.
        TestBackend.state().part(HostState.class, HostState::new).verify(user.uid, "Budi Santoso", "3201012345678901", 1, "1234567890");
        try (ActivityController<GoldSellActivity> page = sellAllAndConfirm(user)) {
            enterPin(page.get(), "123456");
            // An accepted PIN makes the sell page open the result page, whose intent carries the
            // new order's id.
            Intent result = shadowOf(page.get()).getNextStartedActivity();
            assertNotNull("the sale's result did not open", result);
            assertEquals(GoldSellResultActivity.class.getName(), result.getComponent().getClassName());
            GoldEndpoints.Order order = gold().order(Long.parseLong(result.getStringExtra("gold_buy_sell_order_id")));
            assertEquals(GoldEndpoints.SELL, order.type);
            assertEquals(0.75, order.tradeGram, 0);
            // 712.500 is the gross amount before the fee; the user receives the 708.938 from the
            // preview, checked again on the result page.
            assertEquals(712_500, order.tradeAmount, 0);
            try (ActivityController<GoldSellResultActivity> done = Robolectric.buildActivity(GoldSellResultActivity.class, result).setup()) {
                TestBackend.idle();
                assertTrue("the result differs from the preview", showsText(done.get().findViewById(R.id.ll_sell_info), "Rp 708.938"));
                assertTrue("the result names no recipient bank", showsText(done.get().findViewById(R.id.ll_sell_info), "Bank Central Asia(7890)"));
                assertEquals(Arrays.asList(R.drawable.gredemption_order_sucess, R.drawable.gredemption_order_sucess),
                        stepIcons(done.get().findViewById(R.id.ll_step)));
            }
        }
        // Selling all 0,75 g leaves the holding at zero.
        assertEquals(0, gold().grams(user.uid), 0);
    }

    @Test
    public void aWrongPinSellsNothing() {
        State.User user = TestBackend.state().addUser(PHONE, "secret12");
        try (ActivityController<GoldSellActivity> page = sellAllAndConfirm(user)) {
            enterPin(page.get(), "654321");
            // No page opens after the wrong PIN; below, the holding stays 0,75 g and the backend
            // has no order.
            assertEquals(null, shadowOf(page.get()).getNextStartedActivity());
        }
        assertEquals(0.75, gold().grams(user.uid), 0);
        assertTrue(gold().orders.isEmpty());
    }

    @Test
    public void aPriceThatMovedBeforeTheOrderPlacesNone() {
        TestBackend.state().addUser(PHONE, "secret12");
        TestBackend.logIn(PHONE, "secret12");
        GoldRouterUtil.launchGoldBuyActivity(RuntimeEnvironment.getApplication(), "1");
        try (ActivityController<GoldBuyActivity> page = Robolectric.buildActivity(GoldBuyActivity.class, opened()).setup()) {
            TestBackend.idle();
            Activity activity = page.get();
            tap(((android.view.ViewGroup) activity.findViewById(R.id.flex_box_group)).getChildAt(1));
            // Raising the backend's buy price after the amount was picked leaves the page quoting
            // an older price than the backend's.
            gold().buyPrice = 1_010_000;
            tap(activity.findViewById(R.id.bt_buy));
            TestBackend.idle();
            // the page shows the new price to confirm instead of ordering
            Dialog changed = ShadowDialog.getLatestDialog();
            assertNotNull(changed);
            assertEquals(activity.getString(R.string.gredemption_price_changed),
                    ((TextView) changed.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(null, shadowOf(activity).getNextStartedActivity());
        }
        // No order was stored, so the changed price stopped the buy before any order existed.
        assertTrue(gold().orders.isEmpty());
    }
}
