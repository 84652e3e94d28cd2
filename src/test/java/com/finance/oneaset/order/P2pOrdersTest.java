/*
 * Checks the P2P order screens and one order request against the shared TestBackend state: expired
 * orders are listed per user by payment time, an unpaid payment opens from the fixed-order summary
 * and cancels all of its orders, and a payment past its time is refused. Each test logs in and
 * seeds orders with a creation time and a payment window, then either builds an activity and reads
 * its views or calls OrderLoader directly with an Outcome that records the reply.
 */
package com.finance.oneaset.order;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.TestBackend;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.order.ui.ExpiredOrderActivity;
import com.finance.oneaset.order.ui.PropertyOrderSummaryActivity;
import com.finance.oneaset.order.ui.UnpaidOrderDetailActivity;
import com.finance.oneaset.router.ExpiredOrderRouter;
import com.luojilab.component.componentlib.router.ui.UIRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.property.order.OrderLoader;
import backend.OrderEndpoints;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The user's P2P orders (J53 expired orders, J55 an unpaid order's payment page and its cancel) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class P2pOrdersTest {
    /**
     * One hour in milliseconds, used both as each order's payment window and to backdate creation
     * times.
     */
    private static final long HOUR = 3600_000L;

    private State.User logIn() {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        return user;
    }

    private static OrderEndpoints.Orders orders() {
        return TestBackend.state().part(OrderEndpoints.Orders.class, OrderEndpoints.Orders::new);
    }

    /** Records what a request ends with. */
    private static final class Outcome<T> extends ApiObserver<T> {
        T data;
        String errorCode;

        @Override
        protected void onData(T t) {
            data = t;
        }

        @Override
        protected void onApiError(String code, String message) {
            errorCode = code;
        }

        @Override
        protected void handleComplete() {
        }
    }

    @Test
    public void expiredOrdersListsOnlyTheUsersOrdersPastTheirPaymentTime() {
        State.User user = logIn();
        long now = System.currentTimeMillis();
        // Created three hours ago with a one-hour window, so its payment time has passed; the next
        // order, five hours old, likewise.
        orders().addOrder(user.uid, 1, "Productive loan 30 days", 1_000_000, now - 3 * HOUR, HOUR);
        orders().addOrder(user.uid, 2, "Productive loan 60 days", 2_000_000, now - 5 * HOUR, HOUR);
        // Created now with an hour to pay, so it has not expired.
        orders().addOrder(user.uid, 3, "Still payable", 500_000, now, HOUR);
        // Expired but owned by another uid, so it is left out and two rows remain.
        orders().addOrder(user.uid + 1, 4, "Someone else's", 500_000, now - 3 * HOUR, HOUR);

        // The order centre opens the list through ExpiredOrderRouter (route order /p2p/Expire).
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Started from a bare activity; nextScreen builds the activity it started.
        ExpiredOrderRouter.launchExpiredOrderActivity(from, 0);
        ExpiredOrderActivity activity = TestBackend.nextScreen(from, ExpiredOrderActivity.class);
        RecyclerView list = activity.findViewById(R.id.expired_orderRV);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.no_resultTV).getVisibility());
    }

    @Test
    public void expiredOrdersShowsTheEmptyTextWithoutOrdersAndTheErrorWhenTheRequestFails() {
        logIn();
        try (ActivityController<ExpiredOrderActivity> controller =
                     Robolectric.buildActivity(ExpiredOrderActivity.class).setup()) {
            TestBackend.idle();
            assertEquals(View.VISIBLE, controller.get().findViewById(R.id.no_resultTV).getVisibility());
        }

        TestBackend.server().unreachable = true;
        // Clears earlier toasts so the next assertion can only see a toast from the failed
        // request.
        ShadowToast.reset();
        try (ActivityController<ExpiredOrderActivity> controller =
                     Robolectric.buildActivity(ExpiredOrderActivity.class).setup()) {
            TestBackend.idle();
            assertNotNull(ShadowToast.getTextOfLatestToast());
            RecyclerView list = controller.get().findViewById(R.id.expired_orderRV);
            // A failed request leaves the adapter empty.
            assertEquals(0, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void anUnpaidOrderOpensFromTheFixedOrdersAndCancelsItsPaymentsOrders() {
        State.User user = logIn();
        long now = System.currentTimeMillis();
        // The second argument groups orders into one payment: the first two share 7, while the
        // third has its own 8 and is past its window.
        OrderEndpoints.P2pOrder first = orders().addOrder(user.uid, 7, "Productive loan 30 days", 1_000_000, now, HOUR);
        OrderEndpoints.P2pOrder second = orders().addOrder(user.uid, 7, "Productive loan 60 days", 500_000, now, HOUR);
        OrderEndpoints.P2pOrder expired = orders().addOrder(user.uid, 8, "Expired", 1_000_000, now - 2 * HOUR, HOUR);

        Application app = RuntimeEnvironment.getApplication();
        assertTrue(UIRouter.getInstance().openUri(app, "DDComp://order/p2p/property/order/summary", null));
        Intent opened = shadowOf(app).getNextStartedActivity();
        PropertyOrderSummaryActivity summary =
                Robolectric.buildActivity(PropertyOrderSummaryActivity.class, opened).setup().get();
        TestBackend.idle();
        RecyclerView list = summary.findViewById(R.id.portfolioRV);
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        // The first row leads to the unpaid detail of payment 7.
        list.getChildAt(0).performClick();

        Intent unpaid = shadowOf(summary).getNextStartedActivity();
        assertEquals(UnpaidOrderDetailActivity.class.getName(), unpaid.getComponent().getClassName());
        UnpaidOrderDetailActivity detail = Robolectric.buildActivity(UnpaidOrderDetailActivity.class, unpaid).setup().get();
        TestBackend.idle();
        assertEquals(first.virtualAccount, ((TextView) detail.findViewById(R.id.tv_va_id)).getText().toString());
        // The unpaid detail sums the grouped orders: 1,000,000 + 500,000 = 1,500,000.
        assertEquals(FormatUtils.formatRupiah(1_500_000),
                ((TextView) detail.findViewById(R.id.tv_buy_amount)).getText().toString());

        detail.findViewById(R.id.cancel_order_tv).performClick();
        // Confirms in the dialog that the cancel click opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        TestBackend.idle();
        assertEquals(OrderEndpoints.CANCELLED, first.status);
        assertEquals(OrderEndpoints.CANCELLED, second.status);
        // Only the orders of the cancelled payment change; the expired order of payment 8 stays
        // unpaid.
        assertEquals(OrderEndpoints.UNPAID, expired.status);
        assertEquals(ExpiredOrderActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // After cancelling, the detail starts the expired order list and finishes itself.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aPaymentThatRanOutCanNoLongerBeCancelled() {
        State.User user = logIn();
        OrderEndpoints.P2pOrder expired = orders().addOrder(user.uid, 8, "Expired", 1_000_000,
                System.currentTimeMillis() - 2 * HOUR, HOUR);
        try (ActivityController<ExpiredOrderActivity> controller =
                     Robolectric.buildActivity(ExpiredOrderActivity.class).setup()) {
            Outcome<BaseBean<?>> late = new Outcome<>();
            // Calls requestCommonUnpaid for payment 8, whose window ended an hour ago; the built
            // activity serves only as the request's host.
            OrderLoader.requestCommonUnpaid(controller.get(), "8", late);
            TestBackend.idle();
            assertEquals("ORDER.0002", late.errorCode);
            // The failed request leaves the order's status unchanged.
            assertEquals(OrderEndpoints.UNPAID, expired.status);
        }
    }
}
