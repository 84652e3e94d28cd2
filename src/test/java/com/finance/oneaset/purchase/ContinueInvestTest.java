/*
 * Robolectric tests that drive the reinvest screens against the in-process TestBackend and then
 * check the backend's records rather than only the screens. The first test seeds a user, a matured
 * holding and a cash coupon. It opens the product page with a ContinueOrder, reaches the continue
 * fragment, picks the coupon, agrees the terms and types the PIN. It then checks the resulting
 * holding, the used coupon and the product's remaining amount. The second test turns on a running
 * holding's auto-continue and checks that the product recommended on its detail page is saved to
 * that holding.
 */
package com.finance.oneaset.purchase;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.TestBackend;
import com.finance.oneaset.entity.ContinueOrder;
import com.finance.oneaset.purchase.databinding.MelmenixViewFundBottomBinding;
import com.finance.oneaset.purchase.databinding.MelmenixViewFundReturnCouponBinding;
import com.finance.oneaset.order.ui.PropertyDetailActivity;
import com.finance.oneaset.p2pcoupon.InvestCouponActivity;
import com.finance.oneaset.purchase.ui.ContinueInvestFragment;
import com.finance.oneaset.router.PurchaseRouterUtil;
import com.finance.oneaset.router.P2pOrderRouterUtil;
import com.finance.oneaset.view.password.PayAndWithdrawPwdFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import backend.CouponEndpoints;
import backend.HostState;
import backend.OrderEndpoints;
import backend.P2pEndpoints;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J52: the money of a matured order is reinvested: the order's continue button leads through the products that take
 * reinvesting to a product's page, whose invest button opens the continue page (with the day the money comes back);
 * with the terms agreed and the payment PIN the order's principal goes into the product. A running order's
 * auto-continue takes the product recommended on its page.
 */
@RunWith(RobolectricTestRunner.class)
public class ContinueInvestTest {

    @Test
    public void aMaturedOrdersPrincipalIsReinvestedWithThePin() throws Exception {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        // The stored pay password is the MD5 of the six digits typed into the PIN fragment later,
        // so the two strings must stay equal.
        user.payPasswordMd5 = State.md5("246810");
        user.taxIdStatus = 2;
        // Identity verification and the tax id status are set before logIn, so the session starts
        // with them in place.
        TestBackend.state().part(HostState.class, HostState::new).verify(user.uid, "Budi Santoso", "3201012345678901", 1, "1234567890");
        TestBackend.logIn("081234567890", "secret12");
        OrderEndpoints.Orders orders = TestBackend.state().part(OrderEndpoints.Orders.class, OrderEndpoints.Orders::new);
        // The holding started 31 days ago (31 × 86,400,000 ms) on a 30-day term, so its term has
        // already ended.
        OrderEndpoints.Holding matured = orders.addHolding(user.uid, "Lancar 30", OrderEndpoints.FIXED, 1_000_000, 8.5, 30,
                System.currentTimeMillis() - 31 * 86_400_000L);
        // The coupon expires 24 hours from now, so it is still valid while the test runs.
        CouponEndpoints.Coupon coupon = TestBackend.state().part(CouponEndpoints.Coupons.class, CouponEndpoints.Coupons::new)
                .addCoupon(user.uid, 1, CouponEndpoints.P2P, "Rp 50,000", 50_000, 0, 500_000,
                        System.currentTimeMillis() + 24 * 3600_000L);

        // As the order detail's continue button and then the continue product list hand the order on.
        ContinueOrder order = new ContinueOrder();
        order.continueOrderType = 1;
        // The order id and the 1,000,000 principal are what the continue page reinvests.
        order.orderID = matured.id;
        order.continueMoney = matured.principal;
        PurchaseRouterUtil.launchP2pProductDescFragment(RuntimeEnvironment.getApplication(), 1, order);
        // Robolectric does not launch the started activity, so the test takes the recorded intent
        // and builds the activity from it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PurchaseActivity page = Robolectric.buildActivity(PurchaseActivity.class, intent).setup().get();
        TestBackend.idle();
        page.findViewById(R.id.investBT).performClick();
        TestBackend.idle();

        ContinueInvestFragment continuePage = null;
        // Fragments are scanned by type because the continue fragment is looked up without a tag;
        // if there are several, the last match wins.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ContinueInvestFragment) continuePage = (ContinueInvestFragment) f;
        }
        assertNotNull("the continue page did not open", continuePage);
        // The expected arrival day is 90 days ahead, matching the "Lancar 90" product the money
        // ends up in.
        assertEquals(FormatUtils.formatDate(System.currentTimeMillis() + 90 * 86_400_000L),
                ((MelmenixViewFundReturnCouponBinding) field(continuePage, "returnCouponBinding")).arrivalDayText.getText().toString());
        // The cash coupon chosen on the continue page goes with the reinvested money.
        ((MelmenixViewFundReturnCouponBinding) field(continuePage, "returnCouponBinding")).couponLayout.performClick();
        Intent choose = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RecyclerView coupons = Robolectric.buildActivity(InvestCouponActivity.class, choose).setup().get()
                .findViewById(R.id.coupon_available_rv);
        TestBackend.idle();
        // A RecyclerView creates its rows only on layout, so without this measure and layout pass
        // getChildAt(0) would return null.
        coupons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        coupons.layout(0, 0, 1080, 1920);
        coupons.getChildAt(0).performClick();
        TestBackend.idle();
        MelmenixViewFundBottomBinding bottom = (MelmenixViewFundBottomBinding) field(continuePage, "bottomBinding");
        bottom.termsCheckBox.setChecked(true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // taps closer than the app's click interval are dropped
        bottom.investButton.performClick();
        TestBackend.idle();
        PayAndWithdrawPwdFragment pin = (PayAndWithdrawPwdFragment)
                continuePage.getChildFragmentManager().findFragmentByTag("continue_invest");
        assertNotNull("the payment PIN was not asked", pin);
        // Each digit is fed as a keypad tap; the sixth one completes the PIN.
        for (char key : "246810".toCharArray()) {
            pin.onKeyClick(key);
        }
        // Idling the main looper a second before draining the backend lets any delayed posts run
        // first.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TestBackend.idle();

        // One holding remains, the reinvested one, at 1,000,000 principal plus the 50,000 coupon =
        // 1,050,000, on the product's 10.5 rate.
        assertEquals(1, orders.holdings.size());
        OrderEndpoints.Holding reinvested = orders.holdings.get(0);
        assertEquals("Lancar 90", reinvested.name);
        assertEquals(1_050_000, reinvested.principal, 0);
        assertTrue(coupon.used);
        assertEquals(10.5, reinvested.rate, 1e-9);
        P2pEndpoints.Product product = TestBackend.state().part(P2pEndpoints.Data.class, P2pEndpoints.Data::new).product(1);
        // The product's remaining amount falls only by the 1,000,000 principal, from 50,000,000 to
        // 49,000,000; the coupon's 50,000 is not taken from it.
        assertEquals(49_000_000, product.remain, 0);
        assertEquals(InvestmentResultActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theProductRecommendedOnARunningOrdersPageIsPickedForItsAutoContinue() {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        OrderEndpoints.Holding running = TestBackend.state().part(OrderEndpoints.Orders.class, OrderEndpoints.Orders::new)
                .addHolding(user.uid, "Lancar 30", OrderEndpoints.FIXED, 1_000_000, 8.5, 30,
                        System.currentTimeMillis() - 5 * 86_400_000L);
        // Five days into a 30-day term, the order is still running.
        running.autoContinue = 1; // switched on, no product chosen yet

        // This is a bare host activity, needed only so the router has a context to start the
        // detail page from.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        P2pOrderRouterUtil.launchPropertyDetail(from, running.id, false);
        PropertyDetailActivity detail = TestBackend.nextScreen(from, PropertyDetailActivity.class);
        assertEquals("Lancar 90", ((TextView) detail.findViewById(R.id.recommend_product_nameTV)).getText().toString());
        detail.findViewById(R.id.pick_itBtn).performClick();
        // Picking the recommendation asks for confirmation in a dialog; OK saves the choice.
        ShadowDialog.getLatestDialog().findViewById(R.id.okBtn).performClick();
        TestBackend.idle();

        // Both the page and the backend holding must show the chosen template.
        assertEquals("Lancar 90", ((TextView) detail.findViewById(R.id.continue_product_nameTV)).getText().toString());
        assertEquals("Lancar 90", running.autoTmplName);
    }

    private static Object field(Object of, String name) throws Exception {
        // getDeclaredField searches only the runtime class itself, so a field declared in a
        // superclass throws NoSuchFieldException here.
        Field f = of.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(of);
    }
}
