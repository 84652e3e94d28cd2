package com.finance.oneaset.p2p;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.entity.SelectProductBean;
import com.finance.oneaset.router.P2pRouterUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.P2pEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J52: choosing the product that a matured order is reinvested in (the order pages open /p2p/product/select for a
 * result).
 */
@RunWith(RobolectricTestRunner.class)
public class SelectProductTest {

    private static ActivityController<SelectProductActivity> openFor(String orderId) {
        P2pRouterUtil.launchSelectProductActivityForResult(RuntimeEnvironment.getApplication(), orderId, 4133, false, null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SelectProductActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SelectProductActivity.class, intent).setup();
    }

    /** The chosen-product list laid out on its own, tall enough for every row (the toolbar's frame is left aside). */
    private static View laidOut(Activity activity) {
        View list = activity.findViewById(R.id.rl_product_select);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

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
    public void theChosenProductGoesBackToTheOrder() {
        TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        TestBackend.state().part(P2pEndpoints.Data.class, P2pEndpoints.Data::new).maturedOrders.put(31L, 10_000_000.0);
        try (ActivityController<SelectProductActivity> controller = openFor("31")) {
            SelectProductActivity activity = controller.get();
            TestBackend.idleUntil("the products", () -> find(laidOut(activity), R.id.lendBtn) != null);
            // The first product that takes reinvesting: Lancar 90 (10% for 3 months, +0.5% when reinvested).
            TextView name = (TextView) find(laidOut(activity), R.id.product_nameTV);
            assertEquals("Lancar 90", name.getText().toString());

            find(laidOut(activity), R.id.lendBtn).performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            SelectProductBean chosen = shadowOf(activity).getResultIntent().getParcelableExtra("SELECT_PRODUCT_BEAN");
            assertEquals(1, chosen.id);
            assertEquals(246_575, chosen.firstIncome, 0);
            assertTrue(chosen.continueIncome > chosen.firstIncome);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void anUnknownOrderListsNothing() {
        TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        try (ActivityController<SelectProductActivity> controller = openFor("32")) {
            SelectProductActivity activity = controller.get();
            TestBackend.idle();
            assertEquals(null, find(laidOut(activity), R.id.lendBtn));
            assertFalse(activity.isFinishing());
        }
    }
}
