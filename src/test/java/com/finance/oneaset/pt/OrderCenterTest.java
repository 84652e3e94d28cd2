package com.finance.oneaset.pt;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.gredemption.ui.GoldBuyUnpayActivity;
import com.finance.oneaset.module.home.MainActivity;
import com.finance.oneaset.order.ui.HomePortfolioFragment;
import com.finance.oneaset.order.ui.PropertyOrderSummaryActivity;
import com.finance.oneaset.pt.ui.activity.TransactionRecordsCenterActivity;
import com.finance.oneaset.pt.ui.fragment.OrderCenterListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.session.UserHelper;
import backend.State;
import backend.TradeEndpoints;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * J59: the order centre, opened from the Portfolio tab's records button: the orders in process and all orders of
 * every product, the product filter of the in-process page, a failed request with its retry, and the centre that the
 * P2P order summary opens for P2P alone.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderCenterTest {
    private static final long HOUR = 3600_000L;

    @After
    public void endSession() {
        UserHelper.clearToken();
    }

    private static TradeEndpoints.Trades trades() {
        return TestBackend.state().part(TradeEndpoints.Trades.class, TradeEndpoints.Trades::new);
    }

    /** Logs in a user with two orders in process (gold, fund) and one done (P2P); returns the gold order. */
    private static TradeEndpoints.Order seed() {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        long now = System.currentTimeMillis();
        TradeEndpoints.Order gold = trades().addOrder(user.uid, TradeEndpoints.GOLD, TradeEndpoints.BUY, "Gold 1 g",
                1_000_000, TradeEndpoints.PROCESSING, now - HOUR);
        gold.expiredTime = now + HOUR;
        trades().addOrder(user.uid, TradeEndpoints.FUND, TradeEndpoints.BUY, "Money market fund", 500_000,
                TradeEndpoints.PROCESSING, now - 2 * HOUR);
        trades().addOrder(user.uid, TradeEndpoints.P2P, TradeEndpoints.BUY, "Productive loan 90 days", 2_000_000,
                TradeEndpoints.DONE, now - 72 * HOUR);
        return gold;
    }

    /** The order centre's two list pages. */
    private static List<OrderCenterListFragment> pages(TransactionRecordsCenterActivity centre) {
        List<OrderCenterListFragment> pages = new ArrayList<>();
        for (Fragment f : centre.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderCenterListFragment) pages.add((OrderCenterListFragment) f);
        }
        assertEquals(2, pages.size());
        return pages;
    }

    /** Taps the Portfolio tab's records button (the server then unreachable or not) and returns the centre's pages. */
    private static List<OrderCenterListFragment> openOrderCentre(boolean unreachable) {
        HomePortfolioFragment portfolio = TestBackend.mainTab(MainActivity.TAB_PROPERTY, HomePortfolioFragment.class);
        Activity main = portfolio.requireActivity();
        TestBackend.server().unreachable = unreachable;
        portfolio.requireView().findViewById(R.id.history_transaction_iv).performClick();
        return pages(TestBackend.nextScreen(main, TransactionRecordsCenterActivity.class));
    }

    private static RecyclerView list(OrderCenterListFragment page) {
        RecyclerView list = page.requireView().findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static List<String> titles(OrderCenterListFragment page) {
        RecyclerView list = list(page);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.product_name_tv)).getText().toString());
        }
        return titles;
    }

    /** What the page's list place shows: the list, or the empty or error page that stands in its place. */
    private static View shownPage(OrderCenterListFragment page) {
        ViewGroup place = (ViewGroup) page.requireView().findViewById(R.id.refresh_layout).getParent();
        for (int i = 0; i < place.getChildCount(); i++) {
            if (place.getChildAt(i).getVisibility() == View.VISIBLE) return place.getChildAt(i);
        }
        throw new AssertionError("nothing shown");
    }

    @Test
    public void orderCentreListsTheOrdersInProcessAndAllOrdersAndFiltersByProduct() {
        TradeEndpoints.Order gold = seed();
        List<OrderCenterListFragment> pages = openOrderCentre(false);
        assertEquals(List.of("Gold 1 g", "Money market fund"), titles(pages.get(0)));
        assertEquals(List.of("Gold 1 g", "Money market fund", "Productive loan 90 days"), titles(pages.get(1)));
        // The gold order waits for payment: its row counts down, and a tap opens its payment page.
        View goldRow = list(pages.get(0)).getChildAt(0);
        assertEquals(View.VISIBLE, goldRow.findViewById(R.id.count_down_tv).getVisibility());
        assertEquals(View.GONE, list(pages.get(0)).getChildAt(1).findViewById(R.id.count_down_tv).getVisibility());
        goldRow.performClick();
        Intent jump = shadowOf(pages.get(0).requireActivity()).getNextStartedActivity();
        assertEquals(GoldBuyUnpayActivity.class.getName(), jump.getComponent().getClassName());
        assertEquals(String.valueOf(gold.id), jump.getStringExtra("gold_buy_sell_order_id"));

        // The in-process page's product chips: "All", then the server's products; Gold keeps only the gold order.
        RadioGroup chips = pages.get(0).requireView().findViewById(R.id.flex_ly);
        for (int i = 0; i < chips.getChildCount(); i++) {
            if ("Gold".contentEquals(((TextView) chips.getChildAt(i)).getText())) chips.getChildAt(i).performClick();
        }
        TestBackend.idle();
        assertEquals(List.of("Gold 1 g"), titles(pages.get(0)));
    }

    @Test
    public void aFailedRequestShowsTheNoSignalPageAndItsRetryLoadsTheList() {
        seed();
        List<OrderCenterListFragment> pages = openOrderCentre(true);
        View shown = shownPage(pages.get(0));
        assertEquals(pages.get(0).getString(R.string.base_no_signal),
                ((TextView) shown.findViewById(R.id.tv_empty)).getText().toString());

        TestBackend.server().unreachable = false;
        shown.findViewById(R.id.btn_ok).performClick();
        TestBackend.idle();
        assertEquals(List.of("Gold 1 g", "Money market fund"), titles(pages.get(0)));
    }

    @Test
    public void theP2pOrderSummaryOpensTheCentreForP2pAloneInProcessAndDone() {
        seed();
        trades().addOrder(TestBackend.state().user("081234567890").uid, TradeEndpoints.P2P, TradeEndpoints.BUY,
                "Productive loan 30 days", 1_500_000, TradeEndpoints.PROCESSING, System.currentTimeMillis() - HOUR);
        PropertyOrderSummaryActivity summary = Robolectric.buildActivity(PropertyOrderSummaryActivity.class).setup().get();
        TestBackend.idle();
        summary.findViewById(R.id.transaction_history_cl).performClick();
        List<OrderCenterListFragment> pages = pages(TestBackend.nextScreen(summary, TransactionRecordsCenterActivity.class));
        assertEquals(List.of("Productive loan 30 days"), titles(pages.get(0)));
        assertEquals(List.of("Productive loan 90 days"), titles(pages.get(1)));
    }
}
