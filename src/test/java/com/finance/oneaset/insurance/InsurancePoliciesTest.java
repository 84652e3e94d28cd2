/*
 * Tests the user's insurance order list, opened through InsuranceRouterUtil.launchOrderList with
 * orders placed directly in the backend state. Each test logs a user in first. openList then
 * launches the list and builds its activity from the recorded intent. It also waits for the
 * requests of the list's tabs to be answered. The tab helpers find a tab's fragment by order type,
 * so each tab's RecyclerView is read on its own. The second test makes the server unreachable and
 * walks the visible view tree for the error page's text.
 */
package com.finance.oneaset.insurance;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.insurance.ui.InsuranceOrderDetailActivity;
import com.finance.oneaset.insurance.ui.InsuranceOrderListActivity;
import com.finance.oneaset.insurance.ui.InsuranceOrderListFragment;
import com.finance.oneaset.router.InsuranceRouterUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.InsuranceEndpoints;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * J49: the user's policies. The list opens as push 2 opens it (InsuranceRouterUtil.launchOrderList), each tab asks
 * the backend for its orders, and a row opens the policy detail.
 */
@RunWith(RobolectricTestRunner.class)
public class InsurancePoliciesTest {
    /**
     * The router call starts from this context, so its shadow holds the intent that openList reads
     * back.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private State.User user;
    private InsuranceEndpoints.Data data;

    @Before
    public void logIn() {
        // The same phone and password are used to register and to log in, so the pages' requests
        // are answered for this user.
        user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        // The insurance part of the backend state; tests add orders to it before any page asks for
        // them.
        data = TestBackend.state().part(InsuranceEndpoints.Data.class, InsuranceEndpoints.Data::new);
    }

    private InsuranceOrderListActivity openList() {
        InsuranceRouterUtil.launchOrderList(app, 0);
        // Fails early if the route resolves to some other screen.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(InsuranceOrderListActivity.class.getName(), intent.getComponent().getClassName());
        InsuranceOrderListActivity activity = Robolectric.buildActivity(InsuranceOrderListActivity.class, intent).setup().get();
        // Lets the pending order requests complete, so every tab holds its orders before the test
        // counts them.
        TestBackend.idle();
        return activity;
    }

    /**
     * Looks through every attached fragment for the list fragment of that order type and returns
     * its root view; requireView throws if that fragment has no view yet, and an AssertionError is
     * thrown if no tab matches.
     */
    private static View tab(InsuranceOrderListActivity activity, int orderType) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof InsuranceOrderListFragment && ((InsuranceOrderListFragment) f).getOrderType() == orderType) {
                return f.requireView();
            }
        }
        throw new AssertionError("no tab " + orderType);
    }

    /**
     * Every tab's list has the same id, so it is looked up under that tab's own root view and not
     * the activity's.
     */
    private static RecyclerView listOfTab(InsuranceOrderListActivity activity, int orderType) {
        return tab(activity, orderType).findViewById(R.id.insurance_rv);
    }

    @Test
    public void eachTabListsTheUsersOrdersAndARowOpensThePolicy() {
        // No order waits for payment here: its countdown runs as a loop on Schedulers.io(), which the tests run
        // on the calling thread.
        InsuranceEndpoints.Order inForce = data.addOrder(user, "INS-ACC-01", 304);
        data.addOrder(user, "INS-COV-01", 101);
        data.addOrder(user, "INS-COV-01", 305);
        State.User other = TestBackend.state().addUser("081299998888", "secret12");
        // An order of another user, which must not appear in any of this user's tabs.
        data.addOrder(other, "INS-ACC-01", 304);

        InsuranceOrderListActivity activity = openList();
        RecyclerView all = listOfTab(activity, 0);
        // The three orders of this user, without the other user's order.
        assertEquals(3, all.getAdapter().getItemCount());
        // The same three orders are split as none, two and one over tabs 1 to 3, so each tab shows
        // only what its own request returned.
        assertEquals(0, listOfTab(activity, 1).getAdapter().getItemCount());
        assertEquals(2, listOfTab(activity, 2).getAdapter().getItemCount());
        assertEquals(1, listOfTab(activity, 3).getAdapter().getItemCount());

        // The newest order comes first: the policy in force is the last row of "all".
        all.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        // Without a measure and layout pass the RecyclerView binds no holders and
        // findViewHolderForAdapterPosition returns null.
        all.layout(0, 0, 1080, 4000);
        all.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(InsuranceOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // getLongExtra returns 0 when the extra is missing, so a row that opens the detail without
        // an id fails here.
        assertEquals(inForce.orderId, detail.getLongExtra("order_id", 0));

        InsuranceOrderDetailActivity detailActivity = Robolectric.buildActivity(InsuranceOrderDetailActivity.class, detail)
                .setup().get();
        // Lets the detail page's request for the order complete before its title is read.
        TestBackend.idle();
        TextView title = detailActivity.findViewById(R.id.insurance_title_tv);
        assertNotNull(title);
        assertEquals("Personal Accident Protection", title.getText().toString());
    }

    @Test
    public void aFailedRequestShowsTheErrorPageInsteadOfOrders() {
        data.addOrder(user, "INS-ACC-01", 304);
        // Every request now fails, so the list stays empty even though the backend holds an order.
        TestBackend.server().unreachable = true;
        InsuranceOrderListActivity activity = openList();
        RecyclerView all = listOfTab(activity, 0);
        assertEquals(0, all.getAdapter().getItemCount());

        // The tab shows the error page (LoadSir's ErrorCallback) with its retry button.
        TextView message = shownText(tab(activity, 0), R.id.tv_empty);
        // Null means no visible view with that id, for example when the error page is not the one
        // shown.
        assertNotNull(message);
        assertEquals(activity.getString(R.string.base_no_network), message.getText().toString());
    }

    /** The shown TextView of that id under the view (LoadSir keeps each callback's page, hiding all but one). */
    private static TextView shownText(View view, int id) {
        // Visibility is checked at each level, so a TextView under a hidden parent is skipped even
        // if it is itself visible.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id && view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            // Depth-first, in child order; the first visible match wins.
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = shownText(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
