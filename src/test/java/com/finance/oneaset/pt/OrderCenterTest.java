/*
 * Exercises the order centre that lists a user's orders across products. seed places a P2P
 * holding, an insurance order and a gold buy order on the backend; the centre is then opened from
 * the Portfolio tab, its unpaid bar or the P2P summary, and each test reads its two
 * OrderCenterListFragment pages, in process at index 0 and all orders at index 1. list lays a
 * page's RecyclerView out so its rows exist, titles reads the product names of those rows, and
 * shownPage reports which of the list, empty or error views is visible. Setting the server's
 * unreachable flag before a screen opens makes that screen's first request fail.
 */
package com.finance.oneaset.pt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.TestBackend;
import com.finance.oneaset.gredemption.ui.GoldBuyUnpayActivity;
import com.finance.oneaset.insurance.product.commerce.unpaidorder.InsuranceUnpaidOrderDetailsActivity;
import com.finance.oneaset.module.home.MainActivity;
import com.finance.oneaset.order.ui.HomePortfolioFragment;
import com.finance.oneaset.order.ui.PropertyOrderSummaryActivity;
import com.finance.oneaset.order.ui.UnpaidOrderDetailActivity;
import com.finance.oneaset.pt.ui.activity.TransactionRecordsCenterActivity;
import com.finance.oneaset.pt.ui.fragment.OrderCenterListFragment;
import com.finance.oneaset.pt.ui.fragment.TransactionRecordsListFragment;
import com.finance.oneaset.purchase.entity.OrderItemNew;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.config.CacheConfig;
import app.gold.GoldApi;
import app.net.retrofit.RetrofitClient;
import app.purchase.api.PurchaseApi;
import app.session.UserHelper;
import backend.InsuranceEndpoints;
import backend.OrderEndpoints;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * J59: the order centre, opened from the Portfolio tab's records button or its unpaid-order bar: the orders in process
 * and all orders of every product as the products' endpoints hold them, each row opening that order's own page, the
 * product filter of the in-process page, a failed request with its retry, and the centre that the P2P order summary
 * opens for P2P alone.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderCenterTest {
    /**
     * One hour in milliseconds, for order times relative to now.
     */
    private static final long HOUR = 3600_000L;

    @After
    public void endSession() {
        UserHelper.clearToken();
    }

    private static OrderEndpoints.Orders orders() {
        // The backend's Orders part, created on first use and shared for the rest of the test.
        return TestBackend.state().part(OrderEndpoints.Orders.class, OrderEndpoints.Orders::new);
    }

    /** The gold order and the insurance order that {@link #seed()} placed. */
    private String goldOrderId;
    /**
     * Both fields are set by seed and compared with the extras that the first test's taps pass on.
     */
    private InsuranceEndpoints.Order insurance;

    /**
     * Logs in a user who holds a P2P order of three days before, bought an insurance policy an hour before (its
     * virtual account waiting for payment) and then gold (waiting for payment).
     */
    private void seed() {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        long now = System.currentTimeMillis();
        // Created 72 hours ago, this holding is older than both other orders, so it comes last in
        // the all-orders list.
        orders().addHolding(user.uid, "Productive loan 90 days", OrderEndpoints.FIXED, 2_000_000, 10, 90, now - 72 * HOUR);
        insurance = TestBackend.state().part(InsuranceEndpoints.Data.class, InsuranceEndpoints.Data::new)
                .addOrder(user, "INS-ACC-01", 202);
        // Backdated by an hour, so the gold order placed just after it is the newer one.
        insurance.createTime = now - HOUR;
        // Placed through the app's GoldApi client and waited for with blockingFirst, so the order
        // exists before any screen loads; its id is what the gold row's tap must pass on.
        goldOrderId = RetrofitClient.create(GoldApi.class)
                .getBuyOrder("{\"price\":1000000,\"tradeType\":1,\"tradeAmount\":1000000,\"subId\":11}")
                .blockingFirst().data.getOrderId();
    }

    /** The order centre's two list pages. */
    private static List<OrderCenterListFragment> pages(TransactionRecordsCenterActivity centre) {
        List<OrderCenterListFragment> pages = new ArrayList<>();
        for (Fragment f : centre.getSupportFragmentManager().getFragments()) {
            // Exactly two pages are expected, in the order the fragment manager holds them: in
            // process first, all orders second.
            if (f instanceof OrderCenterListFragment) pages.add((OrderCenterListFragment) f);
        }
        assertEquals(2, pages.size());
        return pages;
    }

    /** Taps the Portfolio tab's records button (the server then unreachable or not) and returns the centre's pages. */
    private static List<OrderCenterListFragment> openOrderCentre(boolean unreachable) {
        // The Portfolio tab loads before the flag is set, so only the centre's requests see the
        // chosen server state.
        HomePortfolioFragment portfolio = TestBackend.mainTab(MainActivity.TAB_PROPERTY, HomePortfolioFragment.class);
        Activity main = portfolio.requireActivity();
        TestBackend.server().unreachable = unreachable;
        portfolio.requireView().findViewById(R.id.history_transaction_iv).performClick();
        return pages(TestBackend.nextScreen(main, TransactionRecordsCenterActivity.class));
    }

    private static RecyclerView list(OrderCenterListFragment page) {
        RecyclerView list = page.requireView().findViewById(R.id.recycler_view);
        // AT_MOST 4000 lets the list size to its rows; only rows that fit are laid out, so titles
        // sees just the visible part of a long list.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static List<String> titles(OrderCenterListFragment page) {
        RecyclerView list = list(page);
        List<String> titles = new ArrayList<>();
        // Reads the attached children in layout order, which is adapter order from the first
        // visible position.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.product_name_tv)).getText().toString());
        }
        return titles;
    }

    /** What the page's list place shows: the list, or the empty or error page that stands in its place. */
    private static View shownPage(Fragment page) {
        // The refresh layout and the empty or error views that replace it share one parent; the
        // first VISIBLE child of that parent is what the page shows.
        ViewGroup place = (ViewGroup) page.requireView().findViewById(R.id.refresh_layout).getParent();
        for (int i = 0; i < place.getChildCount(); i++) {
            if (place.getChildAt(i).getVisibility() == View.VISIBLE) return place.getChildAt(i);
        }
        throw new AssertionError("nothing shown");
    }

    @Test
    public void orderCentreListsTheOrdersInProcessAndAllOrdersAndFiltersByProduct() {
        seed();
        List<OrderCenterListFragment> pages = openOrderCentre(false);
        // Newest first: gold placed at the end of seed, insurance an hour old, the P2P holding
        // three days old; the held P2P order is not in process.
        assertEquals(List.of("Gold 24K", "Personal Accident Protection"), titles(pages.get(0)));
        assertEquals(List.of("Gold 24K", "Personal Accident Protection", "Productive loan 90 days"), titles(pages.get(1)));
        // Orders waiting for payment count down; a held one doesn't.
        assertEquals(View.VISIBLE, list(pages.get(0)).getChildAt(1).findViewById(R.id.count_down_tv).getVisibility());
        assertEquals(View.GONE, list(pages.get(1)).getChildAt(2).findViewById(R.id.count_down_tv).getVisibility());
        // A tap opens the order's payment page: the gold order's, the insurance order's with its product.
        list(pages.get(0)).getChildAt(0).performClick();
        // The page's activity recorded the start, so its shadow holds the intent with the order's
        // extras.
        Intent jump = shadowOf(pages.get(0).requireActivity()).getNextStartedActivity();
        assertEquals(GoldBuyUnpayActivity.class.getName(), jump.getComponent().getClassName());
        assertEquals(goldOrderId, jump.getStringExtra("gold_buy_sell_order_id"));
        list(pages.get(0)).getChildAt(1).performClick();
        jump = shadowOf(pages.get(0).requireActivity()).getNextStartedActivity();
        assertEquals(InsuranceUnpaidOrderDetailsActivity.class.getName(), jump.getComponent().getClassName());
        assertEquals(insurance.orderId, jump.getLongExtra("order_id_key", 0));
        assertEquals("INS-ACC-01", jump.getStringExtra("product_code_key"));

        // The in-process page's product chips: "All", then the server's products; Gold keeps only the gold order.
        RadioGroup chips = pages.get(0).requireView().findViewById(R.id.flex_ly);
        // Chips are matched by their text, "Gold", and the click reloads the in-process page for
        // that product.
        for (int i = 0; i < chips.getChildCount(); i++) {
            if ("Gold".contentEquals(((TextView) chips.getChildAt(i)).getText())) chips.getChildAt(i).performClick();
        }
        TestBackend.idle();
        assertEquals(List.of("Gold 24K"), titles(pages.get(0)));
    }

    @Test
    public void aP2pOrderJustPlacedIsInTheCentreFromTheUnpaidBarAndOpensItsPaymentPage() {
        TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        // A P2P purchase body for product 1, bank 1 and 1,000,000, placed before the Portfolio tab
        // loads so that the tab shows the unpaid bar.
        Map<String, Object> order = new HashMap<>();
        order.put("productId", 1);
        order.put("bankId", 1);
        order.put("amount", 1_000_000);
        OrderItemNew placed = RetrofitClient.create(PurchaseApi.class).createOrder(order).blockingFirst().data;

        HomePortfolioFragment portfolio = TestBackend.mainTab(MainActivity.TAB_PROPERTY, HomePortfolioFragment.class);
        View unpaidBar = portfolio.requireView().findViewById(R.id.to_unpaid_order_ll);
        assertEquals(View.VISIBLE, unpaidBar.getVisibility());
        unpaidBar.performClick();
        List<OrderCenterListFragment> pages =
                pages(TestBackend.nextScreen(portfolio.requireActivity(), TransactionRecordsCenterActivity.class));
        // The order just placed is the only one in process, listed as Lancar 90.
        assertEquals(List.of("Lancar 90"), titles(pages.get(0)));

        list(pages.get(0)).getChildAt(0).performClick();
        UnpaidOrderDetailActivity payment = TestBackend.nextScreen(pages.get(0).requireActivity(), UnpaidOrderDetailActivity.class);
        // The payment page shows the virtual account code that the placed order returned and its
        // amount formatted as rupiah.
        assertEquals(placed.virtualCode, ((TextView) payment.findViewById(R.id.tv_va_id)).getText().toString());
        assertEquals(FormatUtils.formatRupiah(1_000_000),
                ((TextView) payment.findViewById(R.id.tv_buy_amount)).getText().toString());
    }

    @Test
    public void aFailedRequestShowsTheNoSignalPageAndItsRetryLoadsTheList() {
        seed();
        // The server is down from the records button's tap on, so the in-process page's first
        // request fails.
        List<OrderCenterListFragment> pages = openOrderCentre(true);
        View shown = shownPage(pages.get(0));
        assertEquals(pages.get(0).getString(R.string.base_no_signal),
                ((TextView) shown.findViewById(R.id.tv_empty)).getText().toString());

        // Back up before the retry; btn_ok on the error page loads the list again.
        TestBackend.server().unreachable = false;
        shown.findViewById(R.id.btn_ok).performClick();
        TestBackend.idle();
        assertEquals(List.of("Gold 24K", "Personal Accident Protection"), titles(pages.get(0)));
    }

    @Test
    public void theP2pOrderSummaryOpensTheCentreForP2pAloneInProcessAndDone() {
        seed();
        // A P2P order made an hour ago for the user that seed logged in, listed as in process on
        // the summary's centre.
        orders().addOrder(TestBackend.state().user("081234567890").uid, 7, "Productive loan 30 days", 1_500_000,
                System.currentTimeMillis() - HOUR, 2 * HOUR);
        PropertyOrderSummaryActivity summary = Robolectric.buildActivity(PropertyOrderSummaryActivity.class).setup().get();
        TestBackend.idle();
        summary.findViewById(R.id.transaction_history_cl).performClick();
        // The summary's centre shows P2P alone: the new order in process and the held 90-day loan
        // among the rest, with seed's gold and insurance orders absent.
        List<OrderCenterListFragment> pages = pages(TestBackend.nextScreen(summary, TransactionRecordsCenterActivity.class));
        assertEquals(List.of("Productive loan 30 days"), titles(pages.get(0)));
        assertEquals(List.of("Productive loan 90 days"), titles(pages.get(1)));
    }

    @Test
    public void moreOrdersThanAPageLoadPageByPageToTheEndAndARefreshShowsTheFirstPage() {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        List<String> all = new ArrayList<>();
        // 25 holdings, the i-th created i hours ago, so the newest-first list matches all: loan 1
        // first, loan 25 last.
        for (int i = 1; i <= 25; i++) {
            orders().addHolding(user.uid, "Productive loan " + i, OrderEndpoints.FIXED, 1_000_000, 10, 90,
                    System.currentTimeMillis() - i * HOUR);
            all.add("Productive loan " + i);
        }
        OrderCenterListFragment page = openOrderCentre(false).get(1);
        // The first page holds 10 orders.
        assertEquals(all.subList(0, 10), titles(page));

        // The footer pulled up at the list's end appends the next page, until the last; then it says there is no more.
        SmartRefreshLayout refresh = page.requireView().findViewById(R.id.refresh_layout);
        // Stops at the first false from autoLoadMore or after five loads; with 10 per page the 25
        // orders need two more loads. Each try gets two seconds of main looper time for its answer
        // and the footer.
        for (int i = 0; i < 5 && refresh.autoLoadMore(); i++) {
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        }
        RecyclerView list = list(page);
        assertEquals(all.size(), list.getAdapter().getItemCount());
        // Scrolling to the last order makes the laid-out rows the list's tail, so they must equal
        // the last end.size() names.
        list.scrollToPosition(all.size() - 1);
        List<String> end = titles(page);
        assertEquals(all.subList(all.size() - end.size(), all.size()), end);
        // After the last page the footer's title holds pt_no_more_data_tip.
        assertEquals(page.getString(R.string.pt_no_more_data_tip),
                ((TextView) page.requireView().findViewById(R.id.srl_classics_title)).getText().toString());

        // A refresh replaces all 25 with the first page of 10 again.
        refresh.autoRefresh();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(all.subList(0, 10), titles(page));
    }

    @Test
    public void aTransactionRecordsListWhoseFirstPageFailsShowsTheNoNetworkPageWithItsRetry() {
        // Opened directly and left to load its own pages while the server is still up.
        TransactionRecordsCenterActivity centre = Robolectric.buildActivity(TransactionRecordsCenterActivity.class).setup().get();
        TestBackend.idle();
        // Only the fragment added below meets the unreachable server.
        TestBackend.server().unreachable = true;
        TransactionRecordsListFragment records = new TransactionRecordsListFragment();
        Bundle args = new Bundle();
        // The type argument picks the records list's mode, firstMode here.
        args.putInt("type", CacheConfig.ModeFlags.firstMode);
        records.setArguments(args);
        // commitNow creates the fragment and its view at once, so its first request has started
        // before the idle below.
        centre.getSupportFragmentManager().beginTransaction().add(android.R.id.content, records).commitNow();
        TestBackend.idle();

        // The error page must carry base_no_network in tv_empty and pt_try_again on its button.
        View shown = shownPage(records);
        TextView text = shown.findViewById(R.id.tv_empty);
        assertNotNull("the error page is not shown", text);
        assertEquals(records.getString(R.string.base_no_network), text.getText().toString());
        assertEquals(records.getString(R.string.pt_try_again),
                ((TextView) shown.findViewById(R.id.btn_ok)).getText().toString());
    }
}
