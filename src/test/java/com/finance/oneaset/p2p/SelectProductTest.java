/*
 * Follows a running P2P order from its detail page to the product selection screen and back. The
 * test flips the auto-continue switch, captures the intent that this starts, runs
 * SelectProductActivity, taps a product's lend button and then hands that screen's result to the
 * detail page by hand. The helpers lay out only the selection list and search it for the first
 * shown view with an id, so rows can be read after each load without scrolling. The choice is
 * checked on the backend's Holding, on the result intent and on the switch.
 */
package com.finance.oneaset.p2p;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.entity.SelectProductBean;
import com.finance.oneaset.order.ui.PropertyDetailActivity;
import com.finance.oneaset.router.P2pOrderRouterUtil;
import com.finance.oneaset.router.P2pRouterUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.OrderEndpoints;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J52: a running order's auto-continue switch, turned on with no product chosen, opens /p2p/product/select; the
 * product picked there becomes the order's auto-continue product, on the server and on the order's page.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectProductTest {

    /** The chosen-product list laid out on its own, tall enough for every row (the toolbar's frame is left aside). */
    private static View laidOut(Activity activity) {
        // Called again before each search, so rows that were bound after a later load are attached
        // when the search runs.
        View list = activity.findViewById(R.id.rl_product_select);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    /**
     * Depth-first search that returns the first shown view with the id, a parent before its
     * children, or null when none is shown; the second test relies on that null.
     */
    private static View find(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theProductPickedForARunningOrderBecomesItsAutoContinueProduct() {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        // A FIXED holding of 10,000,000 started five days ago (5 × 86,400,000 ms), so it is still
        // running; the test reads its fields after the selection.
        OrderEndpoints.Holding running = TestBackend.state().part(OrderEndpoints.Orders.class, OrderEndpoints.Orders::new)
                .addHolding(user.uid, "Lancar 30", OrderEndpoints.FIXED, 10_000_000, 8.5, 30,
                        System.currentTimeMillis() - 5 * 86_400_000L);
        // A bare activity to launch from, so the detail page's start is recorded where nextScreen
        // looks for it.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        P2pOrderRouterUtil.launchPropertyDetail(from, running.id, false);
        PropertyDetailActivity detail = TestBackend.nextScreen(from, PropertyDetailActivity.class);
        SwitchCompat autoContinue = detail.findViewById(R.id.auto_continue_investSW);
        assertFalse(autoContinue.isChecked());
        // Only ACTION_DOWN is sent; the detail page answers that touch by starting the selection
        // screen, and the switch stays unchecked until the result comes back.
        autoContinue.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));

        // The detail page started the selection itself, so its shadow, not the application's,
        // holds the intent.
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(SelectProductActivity.class.getName(), intent.getComponent().getClassName());
        try (ActivityController<SelectProductActivity> controller = Robolectric.buildActivity(SelectProductActivity.class, intent).setup()) {
            SelectProductActivity activity = controller.get();
            // The lend button exists only once products have been bound, so its presence marks the
            // end of loading.
            TestBackend.idleUntil("the products", () -> find(laidOut(activity), R.id.lendBtn) != null);
            // The first product that takes reinvesting: Lancar 90 (10% for 3 months, +0.5% when reinvested).
            TextView name = (TextView) find(laidOut(activity), R.id.product_nameTV);
            assertEquals("Lancar 90", name.getText().toString());

            find(laidOut(activity), R.id.lendBtn).performClick();
            TestBackend.idle();
            // The tap sent the choice to the backend: the holding now names Lancar 90 and its
            // auto-continue flag is 1.
            assertEquals("Lancar 90", running.autoTmplName);
            assertEquals(1, running.autoContinue);
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            SelectProductBean chosen = shadowOf(activity).getResultIntent().getParcelableExtra("SELECT_PRODUCT_BEAN");
            // A delta of 0 demands exactly 246,575 as the first income; the continue income must
            // be larger.
            assertEquals(246_575, chosen.firstIncome, 0);
            assertTrue(chosen.continueIncome > chosen.firstIncome);
            assertTrue(activity.isFinishing());
            // receiveResult calls the detail page's onActivityResult with the selection's result,
            // as the system would after that screen finishes; the switch's state checked below
            // depends on it.
            shadowOf(detail).receiveResult(intent, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        }
        assertTrue(autoContinue.isChecked());
    }

    @Test
    public void anUnknownOrderListsNothing() {
        TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        // Launched from the application, so the intent is read from its shadow; the user just
        // created holds no orders, so the backend has none under "32".
        P2pRouterUtil.launchSelectProductActivityForResult(RuntimeEnvironment.getApplication(), "32", 4133, false, null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try (ActivityController<SelectProductActivity> controller = Robolectric.buildActivity(SelectProductActivity.class, intent).setup()) {
            SelectProductActivity activity = controller.get();
            TestBackend.idle();
            // No lend button and the screen stays open: an empty list neither fails nor returns a
            // result.
            assertEquals(null, find(laidOut(activity), R.id.lendBtn));
            assertFalse(activity.isFinishing());
        }
    }
}
