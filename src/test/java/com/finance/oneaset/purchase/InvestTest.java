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
import com.finance.oneaset.entity.UserBean;
import com.finance.oneaset.melmenix.R;
import com.finance.oneaset.melmenix.databinding.MelmenixViewFundBottomBinding;
import com.finance.oneaset.module.webview.financial.FinancialH5Activity;
import com.finance.oneaset.order.ui.PropertyDetailActivity;
import com.finance.oneaset.order.ui.PropertyOrderSummaryActivity;
import com.finance.oneaset.order.ui.UnpaidOrderDetailActivity;
import com.finance.oneaset.p2pcoupon.CouponActivity;
import com.finance.oneaset.p2pcoupon.InvestCouponActivity;
import com.finance.oneaset.purchase.borrowdetail.ProductDescBorrowerDetailsActivity;
import com.finance.oneaset.purchase.ui.InvestFragment;
import com.finance.oneaset.router.CouponRouterUtil;
import com.finance.oneaset.router.MelmenixRouterUtil;
import com.finance.oneaset.router.P2pOrderRouterUtil;
import com.finance.oneaset.view.NumberKeyboardDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import app.session.UserHelper;
import backend.CouponEndpoints;
import backend.OrderEndpoints;
import backend.P2pEndpoints;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J51: lending in a P2P product from its page: the amount, the borrowers it goes to, the invest page, the signed
 * contract, then an order that waits for payment and, once paid, is a holding (J55, J53); an amount the product no
 * longer has is refused before the contract. J58: the coupon chosen on the invest page goes with the order and is
 * used.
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
    private State.User user;

    @Before
    public void addUser() {
        user = TestBackend.state().addUser("081234567890", "secret12");
    }

    /**
     * The verified user enters 1,000,000 on the page of "Lancar 90", goes on with the borrowers that the amount is
     * given to, and taps invest on the invest page with the terms agreed; beforeInvestTap runs just before the tap.
     */
    private void investFromTheProductPage(Runnable beforeInvestTap) throws Exception {
        UserBean user = TestBackend.logIn("081234567890", "secret12");
        user.status = 2;
        user.taxIdStatus = 2;
        UserHelper.saveUser(user);

        MelmenixRouterUtil.launchP2pProductDescFragment(RuntimeEnvironment.getApplication(), 1);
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
        borrowers.findViewById(R.id.investBT).performClick();
        TestBackend.idle();
        InvestFragment invest = null;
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

    private static View firstRow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    @Test
    public void theSignedContractPlacesAnOrderThatWaitsForPaymentAndBecomesAHoldingOncePaid() throws Exception {
        investFromTheProductPage(() -> { });
        Intent payment = signTheContract();

        assertEquals(1, orders().orders.size());
        OrderEndpoints.P2pOrder order = orders().orders.get(0);
        assertEquals(user.uid, order.uid);
        assertEquals("Lancar 90", order.productName);
        assertEquals(1_000_000, order.amount, 0);
        assertEquals(OrderEndpoints.UNPAID, order.status);
        assertEquals(49_000_000, lancar90().remain, 0);
        // The order's payment page opens.
        assertEquals(UnpaidOrderDetailActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals(String.valueOf(order.id), payment.getExtras().getString("order_id_key"));

        // The bank's notice of the payment: the order is a holding of the P2P summary, whose row opens its detail.
        orders().pay(order.payId);
        P2pOrderRouterUtil.launchPropertyOrderSummary(RuntimeEnvironment.getApplication(), 0);
        PropertyOrderSummaryActivity summary = started(PropertyOrderSummaryActivity.class);
        firstRow(summary.findViewById(R.id.portfolioRV)).performClick();
        PropertyDetailActivity detail = TestBackend.nextScreen(summary, PropertyDetailActivity.class);
        assertEquals(FormatUtils.formatRupiah(1_000_000),
                ((TextView) detail.findViewById(R.id.invest_valueTV)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.order_idTV)).getText().toString().endsWith(String.valueOf(order.id)));
    }

    @Test
    public void theCouponChosenOnTheInvestPageGoesWithTheOrderAndIsUsed() throws Exception {
        CouponEndpoints.Coupon coupon = TestBackend.state().part(CouponEndpoints.Coupons.class, CouponEndpoints.Coupons::new)
                .addCoupon(user.uid, 1, CouponEndpoints.P2P, "Rp 50,000", 50_000, 0, 500_000,
                        System.currentTimeMillis() + 24 * 3600_000L);
        investFromTheProductPage(() -> {
            borrowers.findViewById(R.id.couponRL).performClick();
            InvestCouponActivity choice = started(InvestCouponActivity.class);
            firstRow(choice.findViewById(R.id.coupon_available_rv)).performClick();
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
        investFromTheProductPage(() -> lancar90().remain = 500_000);
        assertNull(shadowOf(borrowers).getNextStartedActivity());
        assertEquals("Only 500000 remains to be lent", ShadowToast.getTextOfLatestToast());
        assertTrue(orders().orders.isEmpty());
    }
}
