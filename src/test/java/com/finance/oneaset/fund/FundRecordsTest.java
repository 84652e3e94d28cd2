/*
 * Checks the fund transaction center's two list tabs against orders placed in the backend through
 * the same OrderApi calls the purchase and redeem pages make. buy places an order and waits for it
 * to be created. centerTabs opens the center from the main screen and returns its record-list
 * fragments, and rows and shown read what a tab displays. Each test adds and logs in a user before
 * buy runs. The server's unreachable flag switches between failing and answered requests within a
 * single test.
 */
package com.finance.oneaset.fund;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.fund.R;
import com.finance.oneaset.fund.transaction.ui.FundTransactionCenterActivity;
import com.finance.oneaset.fund.transaction.ui.FundTransactionRecordsListFragment;
import com.finance.oneaset.module.home.MainActivity;
import com.finance.oneaset.redeem.entity.PurchaseOrderBean;
import com.finance.oneaset.redeem.entity.PurchaseParamsKey;
import com.finance.oneaset.router.FundTransactionRouterUtil;
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.retrofit.RetrofitClient;
import app.order.api.OrderApi;
import backend.FundEndpoints;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * J41: the fund transaction center lists the orders still in process on its first tab and every order on
 * its history tab, which its type filter narrows to buys or sales.
 */
@RunWith(RobolectricTestRunner.class)
public class FundRecordsTest {

    /** Places a purchase as the purchase page does: an order number, then the order. */
    private static long buy(long fundId, double amount) {
        // blockingFirst waits for each response, so the order exists in the backend before the
        // test goes on.
        OrderApi api = RetrofitClient.create(OrderApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put(PurchaseParamsKey.productId, fundId);
        params.put(PurchaseParamsKey.tradeAmount, amount);
        // The order number comes from a separate getOrderNo call, and the purchase order is then
        // created with it, the product and the amount.
        params.put(PurchaseParamsKey.orderNo, api.getOrderNo(fundId).blockingFirst().data.getOrderNo());
        PurchaseOrderBean order = api.createPurchaseOrder(params).blockingFirst().data;
        // The order id arrives as a string and is parsed, so an id that is not a number throws
        // NumberFormatException.
        return Long.parseLong(order.getOrderId());
    }

    private static int rows(Fragment tab) {
        RecyclerView list = tab.requireView().findViewById(R.id.recycler_view);
        // Reads the data count of the tab's BaseRecyclerAdapter, not the laid-out rows.
        return ((BaseRecyclerAdapter<?, ?, ?>) list.getAdapter()).getDataCount();
    }

    /** The records center, opened as the app opens it, with its two tabs (in process, history). */
    private static List<Fragment> centerTabs() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        FundTransactionRouterUtil.launchFundTransactionCenterActivity(main.get(), -1);
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(FundTransactionCenterActivity.class.getName(), intent.getComponent().getClassName());
        FundTransactionCenterActivity center = Robolectric.buildActivity(FundTransactionCenterActivity.class, intent).setup().get();
        TestBackend.idle();
        List<Fragment> tabs = new ArrayList<>();
        // Keeps only the record-list fragments, in the fragment manager's order, which the tests
        // take as in process first and history second.
        for (Fragment fragment : center.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FundTransactionRecordsListFragment) {
                tabs.add(fragment);
            }
        }
        return tabs;
    }

    /** The shown view of that id under the view, or null (LoadSir keeps each page, hiding all but one). */
    private static View shown(View view, int id) {
        // A view that is not visible ends the search of its whole subtree, so a view inside a
        // hidden page is never returned even if its own visibility is VISIBLE.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first search: the first visible match wins.
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aFailedRequestShowsTheErrorPageAndItsRetryLoadsTheOrders() {
        TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        buy(101, 200_000);
        // The purchase is placed before the flag is set, so only the center's list request fails.
        TestBackend.server().unreachable = true;
        Fragment history = centerTabs().get(1);
        TextView message = (TextView) shown(history.requireView(), R.id.tv_empty);
        assertEquals(history.getString(R.string.base_no_network), message.getText().toString());

        TestBackend.server().unreachable = false;
        // The retry button on the shown error page reloads the list; with the server reachable
        // again, the list shows the one order.
        shown(history.requireView(), R.id.btn_ok).performClick();
        TestBackend.idleUntil("the order", () -> rows(history) == 1);
    }

    @Test
    public void theTypeFilterNarrowsTheHistoryToTheChosenType() {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        user.payPasswordMd5 = State.md5("135790");
        TestBackend.logIn("081234567890", "secret12");
        // The purchase is paid before the sale of 50 shares is placed, and the sale carries the
        // MD5 of the user's PIN.
        FundEndpoints.of(TestBackend.state()).pay(buy(101, 200_000));
        Map<String, Object> sale = new HashMap<>();
        sale.put("fundId", 101);
        sale.put("share", 50);
        sale.put("payPassword", State.md5("135790"));
        RetrofitClient.create(OrderApi.class).createRedeemOrder(sale).blockingFirst();
        Fragment history = centerTabs().get(1);
        ((SlidingTabLayout) history.requireActivity().findViewById(R.id.id_tab_layout)).getTitleView(1).performClick();
        TestBackend.idle();
        // Both the buy and the sale appear in the history.
        assertEquals(2, rows(history));

        history.requireView().findViewById(R.id.regular_filter_tv).performClick();
        TestBackend.idle();
        // The filter dialog is a child fragment of the history tab, found by its tag.
        DialogFragment dialog = (DialogFragment) history.getChildFragmentManager().findFragmentByTag("typeSelectorDialog");
        dialog.requireView().findViewById(R.id.rb_sell).performClick();
        TestBackend.idle();
        // Choosing the sell option leaves only the sale, and the filter label then reads Sell.
        assertEquals(1, rows(history));
        assertEquals("Sell", ((TextView) history.requireView().findViewById(R.id.regular_filter_tv)).getText().toString());
    }

    @Test
    public void theCenterOpensOnTheTabItWasAskedFor() {
        TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Passing 1 here asks for the second tab, which the pager must show as its current item.
        FundTransactionRouterUtil.launchFundTransactionCenterActivity(main.get(), "101", null, null, 1, -1);
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        FundTransactionCenterActivity center = Robolectric.buildActivity(FundTransactionCenterActivity.class, intent).setup().get();
        TestBackend.idle();
        assertEquals(1, ((ViewPager) center.findViewById(R.id.id_viewPager)).getCurrentItem());
    }

    @Test
    public void theCenterListsOrdersInProcessAndAllOrders() {
        TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        long paid = buy(101, 200_000);
        buy(103, 300_000);
        // Only the first purchase is paid; the second stays unpaid.
        FundEndpoints.of(TestBackend.state()).pay(paid);

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        FundTransactionRouterUtil.launchFundTransactionCenterActivity(main.get(), -1);
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(FundTransactionCenterActivity.class.getName(), intent.getComponent().getClassName());
        try (ActivityController<FundTransactionCenterActivity> center =
                     Robolectric.buildActivity(FundTransactionCenterActivity.class, intent).setup()) {
            TestBackend.idle();
            List<Fragment> tabs = new ArrayList<>();
            for (Fragment fragment : center.get().getSupportFragmentManager().getFragments()) {
                if (fragment instanceof FundTransactionRecordsListFragment) {
                    tabs.add(fragment);
                }
            }
            assertEquals(2, tabs.size());
            // The in-process tab holds one of the two orders and the history tab holds both.
            assertEquals(1, rows(tabs.get(0)));
            assertEquals(2, rows(tabs.get(1)));
        }
    }
}
