package com.finance.oneaset.purchase;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.TestBackend;
import com.finance.oneaset.purchase.databinding.MelmenixViewFundBottomBinding;
import com.finance.oneaset.purchase.databinding.MelmenixViewFundPayMethodBinding;
import com.finance.oneaset.purchase.databinding.MelmenixViewFundReturnCouponBinding;
import com.finance.oneaset.module.webview.financial.FinancialH5Activity;
import com.finance.oneaset.order.ui.PropertyDetailActivity;
import com.finance.oneaset.order.ui.PropertyOrderSummaryActivity;
import com.finance.oneaset.order.ui.UnpaidOrderDetailActivity;
import com.finance.oneaset.p2pcoupon.CouponActivity;
import com.finance.oneaset.p2pcoupon.InvestCouponActivity;
import com.finance.oneaset.purchase.borrowdetail.ProductDescBorrowerDetailsActivity;
import com.finance.oneaset.purchase.ui.BankListActivity;
import com.finance.oneaset.purchase.ui.InvestFragment;
import com.finance.oneaset.router.CouponRouterUtil;
import com.finance.oneaset.router.PurchaseRouterUtil;
import com.finance.oneaset.router.P2pOrderRouterUtil;
import com.finance.oneaset.service.PushMessageService;
import com.finance.oneaset.view.NumberKeyboardDialogFragment;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import backend.CouponEndpoints;
import backend.HostState;
import backend.OrderEndpoints;
import backend.P2pEndpoints;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J51: lending in a P2P product from its page: the amount, the borrowers it goes to, the invest page with its
 * expected return and the bank to pay from, the signed contract, then an order that waits for payment and, once
 * paid, shows its result and is a holding (J55, J53); an amount the product no longer has is refused before the
 * contract. J58: the coupon chosen on the invest page goes with the order and is used.
 */
@RunWith(RobolectricTestRunner.class)
public class InvestTest {

    private static Object field(Object of, String name) throws Exception {
        for (Class<?> c = of.getClass(); ; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(of);
            } catch (NoSuchFieldException e) {
                // further up
            }
        }
    }

    private static <A extends Activity> A started(Class<A> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        TestBackend.idle();
        return activity;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private FragmentActivity borrowers;
    private InvestFragment invest;
    private State.User user;

    /** A step of a test on a page on the way. */
    private interface Step {
        void run() throws Exception;
    }

    @Before
    public void addUser() {
        user = TestBackend.state().addUser("081234567890", "secret12");
    }

    /**
     * The verified user, NIK given as tax id, enters 1,000,000 on the page of "Lancar 90", goes on with the borrowers
     * that the amount is given to (onBorrowers runs on their page), and taps invest on the invest page with the terms
     * agreed; beforeInvestTap runs just before the tap.
     */
    private void investFromTheProductPage(Step onBorrowers, Step beforeInvestTap) throws Exception {
        TestBackend.state().part(HostState.class, HostState::new).verify(user.uid, "Budi Santoso", "3201012345678901", 1, "1234567890");
        user.taxIdStatus = 2;
        TestBackend.logIn("081234567890", "secret12");

        PurchaseRouterUtil.launchP2pProductDescFragment(RuntimeEnvironment.getApplication(), 1);
        PurchaseActivity page = started(PurchaseActivity.class);
        TestBackend.idleUntil("the product", () -> {
            View root = page.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 6000);
            return shows(root, "Lancar 90");
        });
        page.findViewById(R.id.investBT).performClick();
        TestBackend.idleUntil("the amount keyboard", () -> page.getSupportFragmentManager().findFragmentByTag("ProductDescFragment") != null);
        NumberKeyboardDialogFragment keyboard = (NumberKeyboardDialogFragment) page.getSupportFragmentManager().findFragmentByTag("ProductDescFragment");
        ((EditText) field(keyboard, "editText")).setText("1000000");
        ((NumberKeyboardDialogFragment.OnConfirmListener) field(keyboard, "onConfirmListener")).onConfirm(); // the keyboard's OK key
        TestBackend.idle();

        borrowers = started(ProductDescBorrowerDetailsActivity.class);
        onBorrowers.run();
        borrowers.findViewById(R.id.investBT).performClick();
        TestBackend.idle();
        for (Fragment f : borrowers.getSupportFragmentManager().getFragments()) {
            if (f instanceof InvestFragment) invest = (InvestFragment) f;
        }
        MelmenixViewFundBottomBinding bottom = (MelmenixViewFundBottomBinding) field(invest, "bottomView");
        bottom.termsCheckBox.setChecked(true);
        beforeInvestTap.run();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // taps closer than the app's click interval are dropped
        bottom.investButton.performClick();
        TestBackend.idle();
    }

    private static OrderEndpoints.Orders orders() {
        return TestBackend.state().part(OrderEndpoints.Orders.class, OrderEndpoints.Orders::new);
    }

    private static P2pEndpoints.Product lancar90() {
        return TestBackend.state().part(P2pEndpoints.Data.class, P2pEndpoints.Data::new).product(1);
    }

    /** The signed contract's result, back on the invest page: the order is placed; returns the page that opens next. */
    private Intent signTheContract() {
        Intent contract = shadowOf(borrowers).getNextStartedActivity();
        assertEquals(FinancialH5Activity.class.getName(), contract.getComponent().getClassName());
        shadowOf(borrowers).receiveResult(contract, Activity.RESULT_OK, new Intent());
        TestBackend.idle();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return shadowOf(borrowers).getNextStartedActivity();
    }

    private static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(i);
    }

    @Test
    public void theSignedContractPlacesAnOrderThatWaitsForPaymentAndBecomesAHoldingOncePaid() throws Exception {
        investFromTheProductPage(() -> {
            // None of the ten borrowers, then the first alone: 100,000 goes on to the invest page.
            TextView total = borrowers.findViewById(R.id.total_amountTV);
            borrowers.findViewById(R.id.checkbox_all).performClick();
            TestBackend.idle();
            assertEquals(FormatUtils.formatRupiah(0), total.getText().toString());
            row(borrowers.findViewById(R.id.borrower_detailRV), 0).findViewById(R.id.checkbox).performClick();
            TestBackend.idle();
            assertEquals(FormatUtils.formatRupiah(100_000), total.getText().toString());
        }, () -> {
            // The invest page shows when the money comes back (in 90 days), and pays from the bank chosen in its list.
            assertEquals(FormatUtils.formatDate(System.currentTimeMillis() + 90 * 86_400_000L),
                    ((MelmenixViewFundReturnCouponBinding) field(invest, "returnCouponView")).arrivalDayText.getText().toString());
            borrowers.findViewById(R.id.ll_pay_method_title).performClick();
            row(started(BankListActivity.class).findViewById(R.id.topup_bank_rv), 1).performClick();
            TestBackend.idle();
            assertEquals("Bank Mandiri", ((MelmenixViewFundPayMethodBinding) field(invest, "payMethodView")).paymentMethodsText.getText().toString());
        });
        Intent payment = signTheContract();

        assertEquals(1, orders().orders.size());
        OrderEndpoints.P2pOrder order = orders().orders.get(0);
        assertEquals(user.uid, order.uid);
        assertEquals("Lancar 90", order.productName);
        assertEquals(100_000, order.amount, 0);
        assertEquals(OrderEndpoints.UNPAID, order.status);
        assertEquals(49_900_000, lancar90().remain, 0);
        // The order's payment page opens.
        assertEquals(UnpaidOrderDetailActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals(String.valueOf(order.id), payment.getExtras().getString("order_id_key"));

        // The bank's notice of the payment reaches the payment page as a push, which opens the payment's result.
        ActivityController<UnpaidOrderDetailActivity> paying = Robolectric.buildActivity(UnpaidOrderDetailActivity.class, payment).setup();
        TestBackend.idle();
        orders().pay(order.payId);
        Robolectric.setupService(PushMessageService.class).onMessageReceived(new RemoteMessage.Builder("app@fcm")
                .addData("messageAction", "26").addData("notice", "orderId:" + order.id + ",payId:" + order.payId).build());
        TestBackend.idle();
        InvestmentResultActivity result = TestBackend.nextScreen(paying.get(), InvestmentResultActivity.class);
        paying.pause().stop().destroy(); // it finished as it opened the result (which takes the notice's banner away)
        assertEquals(FormatUtils.formatRupiah(100_000), ((TextView) result.findViewById(R.id.invest_amountTV)).getText().toString());

        // The order is a holding of the P2P summary, whose row opens its detail.
        P2pOrderRouterUtil.launchPropertyOrderSummary(RuntimeEnvironment.getApplication(), 0);
        PropertyOrderSummaryActivity summary = started(PropertyOrderSummaryActivity.class);
        row(summary.findViewById(R.id.portfolioRV), 0).performClick();
        PropertyDetailActivity detail = TestBackend.nextScreen(summary, PropertyDetailActivity.class);
        assertEquals(FormatUtils.formatRupiah(100_000),
                ((TextView) detail.findViewById(R.id.invest_valueTV)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.order_idTV)).getText().toString().endsWith(String.valueOf(order.id)));
    }

    @Test
    public void theCouponChosenOnTheInvestPageGoesWithTheOrderAndIsUsed() throws Exception {
        CouponEndpoints.Coupon coupon = TestBackend.state().part(CouponEndpoints.Coupons.class, CouponEndpoints.Coupons::new)
                .addCoupon(user.uid, 1, CouponEndpoints.P2P, "Rp 50,000", 50_000, 0, 500_000,
                        System.currentTimeMillis() + 24 * 3600_000L);
        investFromTheProductPage(() -> { }, () -> {
            borrowers.findViewById(R.id.couponRL).performClick();
            InvestCouponActivity choice = started(InvestCouponActivity.class);
            row(choice.findViewById(R.id.coupon_available_rv), 0).performClick();
            TestBackend.idle();
        });
        signTheContract();

        // The coupon list shows it among the used ones, no longer among those available.
        CouponRouterUtil.launchP2pCouponActivity(borrowers, 0);
        CouponActivity coupons = started(CouponActivity.class);
        assertEquals(0, ((RecyclerView) coupons.findViewById(R.id.coupon_available_recycleview)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) coupons.findViewById(R.id.coupon_used_rv)).getAdapter().getItemCount());
        assertEquals(coupon, orders().orders.get(0).coupon);
    }

    @Test
    public void anAmountTheProductNoLongerHasIsRefusedBeforeTheContract() throws Exception {
        investFromTheProductPage(() -> { }, () -> lancar90().remain = 500_000);
        assertNull(shadowOf(borrowers).getNextStartedActivity());
        assertEquals("Only 500000 remains to be lent", ShadowToast.getTextOfLatestToast());
        assertTrue(orders().orders.isEmpty());
    }
}
