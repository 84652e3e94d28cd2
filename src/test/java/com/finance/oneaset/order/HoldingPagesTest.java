/*
 * Drives the held-order screens end to end under Robolectric: each test logs a user in, seeds
 * holdings, transactions or unsigned contracts into the shared TestBackend state, opens a screen
 * by its router URI, then clicks through rows and checks the texts of the next screen.
 * TestBackend.idle() follows each step that sends a request, so replies land before any assertion
 * reads a view. The helpers work together: open() starts the first screen, firstRow() makes a
 * RecyclerView build its rows so they can be clicked, and shown() finds whichever view the page's
 * loading states currently leave visible.
 */
package com.finance.oneaset.order;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.TestBackend;
import com.finance.oneaset.order.ui.FlexibleManagerActivity;
import com.finance.oneaset.order.ui.FlexibleOrderListActivity;
import com.finance.oneaset.order.ui.PropertyDetailActivity;
import com.finance.oneaset.order.ui.PropertyEarningsActivity;
import com.finance.oneaset.order.ui.PropertyOrderSummaryActivity;
import com.finance.oneaset.order.ui.UnSignedOrderListActivity;
import com.luojilab.component.componentlib.router.ui.UIRouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.session.UserHelper;
import backend.OrderEndpoints;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J53's pages of the held orders: the fixed-term summary's earnings list and its contracts to sign (the signing H5
 * page), and a flexible order's detail (CurrentOrderDetailFragment) from the flexible order list.
 */
@RunWith(RobolectricTestRunner.class)
public class HoldingPagesTest {
    /**
     * One day in milliseconds (86,400,000), used to backdate each holding's start so earnings
     * accrue over a whole number of days.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @After
    public void endSession() {
        // Drops the login token after each test so the next test starts without a session.
        UserHelper.clearToken();
    }

    private static OrderEndpoints.Orders orders() {
        // Returns the orders part of the shared backend state, made on first use by the given
        // constructor, so every call within a test sees the same holdings.
        return TestBackend.state().part(OrderEndpoints.Orders.class, OrderEndpoints.Orders::new);
    }

    private static State.User logIn() {
        // Registers the user in the backend state and logs in with the same credentials; the
        // returned user's uid owns the orders seeded afterwards.
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        return user;
    }

    /** Opens the route and builds the screen it started. */
    private static <T extends Activity> T open(String uri, Bundle extras, Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        // openUri reports whether a route matched; the router only starts an Intent, so that
        // Intent is taken from the shadow application and built into a real activity, which
        // setup() creates, starts and resumes.
        assertTrue(UIRouter.getInstance().openUri(app, uri, extras));
        T activity = Robolectric.buildActivity(type, shadowOf(app).getNextStartedActivity()).setup().get();
        // Lets the screen's first requests finish before callers read its views.
        TestBackend.idle();
        return activity;
    }

    private static View firstRow(RecyclerView list) {
        // A RecyclerView adds no child views until it is measured and laid out, so it gets exactly
        // 1080 pixels of width and up to 1920 of height; child 0 is then the top row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    /** The view of that id under root that is shown (LoadSir keeps each page's views, hiding all but one). */
    private static View shown(View root, int id) {
        // A hidden view hides its whole subtree, so the search stops at any view that is not
        // VISIBLE; the result is the first visible match in depth-first order, or null.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root.getId() == id) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theSummarysEarningsListsEachOrdersIncomeAndOpensItsDetail() {
        State.User user = logIn();
        long now = System.currentTimeMillis();
        // Rates are yearly percentages: this holding earns 1,000,000 × 0.1 / 365 ≈ 273.97 a day
        // for five days.
        orders().addHolding(user.uid, "Productive loan 30 days", OrderEndpoints.FIXED, 1_000_000, 10, 30, now - 5 * DAY);
        // 7,300,000 × 0.1 / 365 is exactly 2,000 a day, so two days give the 4,000 expected on the
        // first row.
        OrderEndpoints.Holding newest = orders().addHolding(user.uid, "Productive loan 90 days", OrderEndpoints.FIXED,
                7_300_000, 10, 90, now - 2 * DAY);

        PropertyOrderSummaryActivity summary = open("DDComp://order/p2p/property/order/summary", null,
                PropertyOrderSummaryActivity.class);
        summary.findViewById(R.id.earnings_detail_cl).performClick();
        PropertyEarningsActivity earnings = TestBackend.nextScreen(summary, PropertyEarningsActivity.class);
        // Sum of both holdings' earnings, about 1,369.86 + 4,000 = 5,369.86, formatted the way the
        // screen formats its total.
        double total = 1_000_000 * 0.1 / 365 * 5 + 7_300_000 * 0.1 / 365 * 2;
        assertEquals(FormatUtils.formatRupiahSimpleSigned(total, true),
                ((TextView) earnings.findViewById(R.id.total_revenue_text)).getText().toString());
        RecyclerView list = earnings.findViewById(R.id.portfolioRV);
        assertEquals(2, list.getAdapter().getItemCount());
        View row = firstRow(list);
        // The holding started two days ago is expected first, ahead of the five-day-old one.
        assertEquals("Productive loan 90 days", ((TextView) row.findViewById(R.id.product_name_tv)).getText().toString());
        assertEquals("+" + FormatUtils.formatRupiah(4_000),
                ((TextView) row.findViewById(R.id.earnings_tv)).getText().toString());

        row.performClick();
        PropertyDetailActivity detail = TestBackend.nextScreen(earnings, PropertyDetailActivity.class);
        // The detail's order id text must end with the id of the clicked holding.
        assertTrue(((TextView) detail.findViewById(R.id.order_idTV)).getText().toString()
                .endsWith(String.valueOf(newest.id)));
    }

    @Test
    public void anUnsignedContractOpensTheSigningPageWithATokenOfTheUser() {
        State.User user = logIn();
        long now = System.currentTimeMillis();
        orders().addHolding(user.uid, "Signed loan", OrderEndpoints.FIXED, 1_000_000, 10, 30, now - 5 * DAY);
        OrderEndpoints.Holding unsigned = orders().addHolding(user.uid, "Loan to sign", OrderEndpoints.FIXED,
                2_000_000, 10, 30, now - DAY);
        // The signing part of the state lists the order ids still to sign; only the second holding
        // is added, so the summary counts one contract.
        OrderEndpoints.Signing signing = TestBackend.state().part(OrderEndpoints.Signing.class, OrderEndpoints.Signing::new);
        signing.unsigned.add(unsigned.id);

        PropertyOrderSummaryActivity summary = open("DDComp://order/p2p/property/order/summary", null,
                PropertyOrderSummaryActivity.class);
        View entry = summary.findViewById(R.id.to_unsigned_page);
        assertEquals(View.VISIBLE, entry.getVisibility());
        assertEquals(summary.getString(R.string.orders_to_be_signed_tip, 1),
                ((TextView) summary.findViewById(R.id.unsigned_tv)).getText().toString());
        entry.performClick();
        UnSignedOrderListActivity contracts = TestBackend.nextScreen(summary, UnSignedOrderListActivity.class);
        RecyclerView list = contracts.findViewById(R.id.portfolioRV);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = firstRow(list);
        // The row shows the unsigned holding's 2,000,000, not the signed holding's amount.
        assertEquals(FormatUtils.formatRupiah(2_000_000), ((TextView) row.findViewById(R.id.amount_tv)).getText().toString());

        row.performClick();
        // The click sends a request before the signing page starts, so that request must finish
        // first.
        TestBackend.idle();
        Intent h5 = shadowOf(contracts).getNextStartedActivity();
        assertNotNull("the signing page did not open", h5);
        assertEquals("com.finance.oneaset.module.webview.financial.FinancialH5Activity", h5.getComponent().getClassName());
        Uri url = Uri.parse(h5.getStringExtra("url"));
        assertEquals(String.valueOf(unsigned.id), url.getQueryParameter("orderId"));
        // The backend keeps each sign token it issues against a uid; the token in the page URL
        // must map back to this user.
        assertEquals(Long.valueOf(user.uid), signing.tokens.get(url.getQueryParameter("signToken")));
    }

    @Test
    public void aFlexibleOrderShowsItsAmountsInItsDetail() {
        State.User user = logIn();
        // Six percent a year, started ten days ago, with a term of 0.
        OrderEndpoints.Holding flexible = orders().addHolding(user.uid, "Flexible loan", OrderEndpoints.FLEXIBLE,
                3_650_000, 6, 0, System.currentTimeMillis() - 10 * DAY);
        // The flexible balance plus a top-up that funded this order, which gives the money flow
        // sheet below something to list.
        orders().flexible.put(user.uid, 3_650_000.0);
        orders().addTransaction(user.uid, 1, "Top-up", 3_650_000, System.currentTimeMillis() - 10 * DAY)
                .orders.put(flexible.id, 3_650_000.0);

        Bundle extras = new Bundle();
        extras.putString("order_name", "P2P flexible");
        FlexibleManagerActivity manager = open("DDComp://order/p2p/flexible/manager", extras, FlexibleManagerActivity.class);
        manager.findViewById(R.id.relativeContainer).performClick();
        FlexibleOrderListActivity list = TestBackend.nextScreen(manager, FlexibleOrderListActivity.class);
        firstRow(list.findViewById(R.id.portfolioRV)).performClick();

        PropertyDetailActivity detail = TestBackend.nextScreen(list, PropertyDetailActivity.class);
        assertEquals(FormatUtils.formatRupiah(3_650_000),
                ((TextView) detail.findViewById(R.id.textView6)).getText().toString());
        // 3,650,000 × 0.06 / 365 = 600 a day, so ten days give 6,000.
        assertEquals(FormatUtils.formatRupiah(3_650_000 * 0.06 / 365 * 10),
                ((TextView) detail.findViewById(R.id.textView9)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.appCompatTextView5)).getText().toString()
                .endsWith(":" + flexible.id));

        // Its money in and out opens in a sheet (which closes itself when both lists are empty).
        detail.findViewById(R.id.appCompatTextView2).performClick();
        // The sheet is shown through a fragment transaction, which runs only once the main looper
        // is idle.
        TestBackend.idle();
        DialogFragment sheet = (DialogFragment) detail.getSupportFragmentManager()
                .findFragmentByTag("transaction_fragment_sheet");
        assertNotNull("no money flow sheet", sheet);
        assertTrue(sheet.getDialog().isShowing());
    }

    @Test
    public void aFailedEarningsRequestShowsTheRetryWhichLoadsTheList() {
        State.User user = logIn();
        orders().addHolding(user.uid, "Productive loan 30 days", OrderEndpoints.FIXED, 1_000_000, 10, 30,
                System.currentTimeMillis() - 5 * DAY);
        PropertyOrderSummaryActivity summary = open("DDComp://order/p2p/property/order/summary", null,
                PropertyOrderSummaryActivity.class);

        // The summary loaded before the server went unreachable, so only the earnings request
        // fails.
        TestBackend.server().unreachable = true;
        summary.findViewById(R.id.earnings_detail_cl).performClick();
        PropertyEarningsActivity earnings = TestBackend.nextScreen(summary, PropertyEarningsActivity.class);
        View root = earnings.findViewById(android.R.id.content);
        // The page's failure state replaces the list; shown() picks the error text that is visible
        // now.
        assertEquals(earnings.getString(R.string.base_no_network),
                ((TextView) shown(root, R.id.tv_empty)).getText().toString());

        TestBackend.server().unreachable = false;
        // With the server back, the retry button reloads; after idle the one holding is in the
        // adapter and the list, not the error, is visible.
        shown(root, R.id.btn_ok).performClick();
        TestBackend.idle();
        assertEquals(1, ((RecyclerView) earnings.findViewById(R.id.portfolioRV)).getAdapter().getItemCount());
        assertNotNull(shown(root, R.id.portfolioRV));
    }
}
