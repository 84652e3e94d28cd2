package com.finance.oneaset.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.order.ui.ExpiredOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.property.order.OrderLoader;
import backend.OrderEndpoints;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The user's P2P orders (J53 expired orders, J55 cancel) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class P2pOrdersTest {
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
        orders().addOrder(user.uid, 1, "Productive loan 30 days", 1_000_000, now - 3 * HOUR, HOUR);
        orders().addOrder(user.uid, 2, "Productive loan 60 days", 2_000_000, now - 5 * HOUR, HOUR);
        orders().addOrder(user.uid, 3, "Still payable", 500_000, now, HOUR);
        orders().addOrder(user.uid + 1, 4, "Someone else's", 500_000, now - 3 * HOUR, HOUR);

        try (ActivityController<ExpiredOrderActivity> controller =
                     Robolectric.buildActivity(ExpiredOrderActivity.class).setup()) {
            TestBackend.idle();
            ExpiredOrderActivity activity = controller.get();
            RecyclerView list = activity.findViewById(R.id.expired_orderRV);
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals(View.GONE, activity.findViewById(R.id.no_resultTV).getVisibility());
        }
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
        ShadowToast.reset();
        try (ActivityController<ExpiredOrderActivity> controller =
                     Robolectric.buildActivity(ExpiredOrderActivity.class).setup()) {
            TestBackend.idle();
            assertNotNull(ShadowToast.getTextOfLatestToast());
            RecyclerView list = controller.get().findViewById(R.id.expired_orderRV);
            assertEquals(0, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void cancellingAPaymentCancelsItsUnpaidOrdersButNotExpiredOnes() {
        State.User user = logIn();
        long now = System.currentTimeMillis();
        OrderEndpoints.P2pOrder payable = orders().addOrder(user.uid, 7, "Payable", 1_000_000, now, HOUR);
        OrderEndpoints.P2pOrder expired = orders().addOrder(user.uid, 8, "Expired", 1_000_000, now - 2 * HOUR, HOUR);
        try (ActivityController<ExpiredOrderActivity> controller =
                     Robolectric.buildActivity(ExpiredOrderActivity.class).setup()) {
            Outcome<BaseBean<?>> cancel = new Outcome<>();
            OrderLoader.requestCommonUnpaid(controller.get(), "7", cancel);
            TestBackend.idle();
            assertNull(cancel.errorCode);
            assertEquals(OrderEndpoints.CANCELLED, payable.status);

            Outcome<BaseBean<?>> late = new Outcome<>();
            OrderLoader.requestCommonUnpaid(controller.get(), "8", late);
            TestBackend.idle();
            assertEquals("ORDER.0002", late.errorCode);
            assertEquals(OrderEndpoints.UNPAID, expired.status);
        }
    }
}
