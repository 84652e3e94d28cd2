/*
 * Checks the holdings side of the fund home and the pages reached from it. Each logged-in test
 * seeds the backend through FundEndpoints and logs in before opening activities, while the two
 * guest tests log in no one. The guest tests confirm that reaching the holdings tab starts
 * LoginActivity and keeps the market tab. The summary test follows a held fund from the router
 * launch to its row and detail. The returns tests page the daily returns seeded by holdFor15Days,
 * ten rows at a time, through loadMore.
 */
package com.finance.oneaset.fund;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.SpHelper;
import com.finance.oneaset.TestBackend;
import com.finance.oneaset.fund.entrance.FundEntranceActivity;
import com.finance.oneaset.fund.holding.R;
import com.finance.oneaset.fund.holding.ui.FundAllReturnDetailActivity;
import com.finance.oneaset.fund.holding.ui.FundHoldDetailActivity;
import com.finance.oneaset.fund.holding.ui.FundReturnDetailActivity;
import com.finance.oneaset.module.home.MainActivity;
import com.finance.oneaset.router.FundHoldRouterUtil;
import com.finance.oneaset.router.FundHomeRouterUtil;
import com.finance.oneaset.userinfo.activity.login.LoginActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import backend.FundEndpoints;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J38: the holdings summary (the fund home's second tab, as FundHoldRouterUtil.launchFundHoldSummary opens it)
 * shows the value of what the user holds and lists the fund with its returns; a row opens the fund's holding detail with them.
 */
@RunWith(RobolectricTestRunner.class)
public class FundHoldingsTest {

    /**
     * Checking the holdings radio as a guest starts the login page instead of switching tabs: the
     * market button stays checked and the pager stays on item 0.
     */
    @Test
    public void aGuestsHoldingsTabAsksForTheLoginAndTheMarketStays() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        FundHomeRouterUtil.launchFundHomeActivity(main.get());
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        FundEntranceActivity home = Robolectric.buildActivity(FundEntranceActivity.class, intent).setup().get();
        TestBackend.idle();
        ((RadioButton) home.findViewById(R.id.holding)).setChecked(true);
        TestBackend.idle();
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(((RadioButton) home.findViewById(R.id.market)).isChecked());
        assertEquals(0, ((ViewPager2) home.findViewById(R.id.fund_home_fragment_container_vp2)).getCurrentItem());
    }

    /**
     * This launch asks for the holdings tab directly, and without a login the page acts as it does
     * when the tab is tapped.
     */
    @Test
    public void aGuestOpeningTheHoldingsTabIsAskedToLogInAndSeesTheMarket() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        FundHomeRouterUtil.launchHoldingActivity(main.get());
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        FundEntranceActivity home = Robolectric.buildActivity(FundEntranceActivity.class, intent).setup().get();
        TestBackend.idle();
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(((RadioButton) home.findViewById(R.id.market)).isChecked());
        assertEquals(0, ((ViewPager2) home.findViewById(R.id.fund_home_fragment_container_vp2)).getCurrentItem());
    }

    @Test
    public void theSummaryShowsTheHeldValueAndARowOpensTheDetail() {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        FundEndpoints funds = FundEndpoints.of(TestBackend.state());
        // Creates the user's holding of fund 101, which the next lines set to 100 units bought for
        // 100,000.
        FundEndpoints.Holding holding = funds.holding(user.uid, 101, true);
        holding.shares = 100;
        holding.cost = 100_000;
        funds.moveNav(101, 10); // NAV 1,050 -> 1,155: the 100 units are worth 115,500
        TestBackend.logIn("081234567890", "secret12");

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        FundHoldRouterUtil.launchFundHoldSummary(main.get());
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(FundEntranceActivity.class.getName(), intent.getComponent().getClassName());
        // The router asks for the second tab by putting 1 under tab_key; -1 is only the default
        // returned when the extra is missing.
        assertEquals(1, intent.getIntExtra("tab_key", -1));
        try (ActivityController<FundEntranceActivity> home = Robolectric.buildActivity(FundEntranceActivity.class, intent).setup()) {
            TestBackend.idle();
            FundEntranceActivity activity = home.get();
            TextView total = activity.findViewById(R.id.totalAmountTv);
            // 100 units at the moved NAV of 1,155 come to 115,500, formatted without a sign.
            assertEquals(FormatUtils.formatRupiahSigned(115_500, false), total.getText().toString());
            RecyclerView list = activity.findViewById(R.id.portfolioRV);
            assertEquals(1, list.getAdapter().getItemCount());

            // Laying out the list creates the row view that getChildAt reads.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            TextView returns = list.getChildAt(0).findViewById(R.id.holding_returns_value_tv);
            // Returns are value less cost: 115,500 - 100,000 = 15,500, formatted with its sign.
            assertEquals(FormatUtils.formatRupiahSigned(15_500, true), returns.getText().toString());
            list.getChildAt(0).performClick();
            Intent detail = shadowOf(activity).getNextStartedActivity();
            assertEquals(FundHoldDetailActivity.class.getName(), detail.getComponent().getClassName());
            // The row passes the fund's code as the string 101 under fundCode.
            assertEquals("101", detail.getStringExtra("fundCode"));
            // The detail shows the fund's returns in rupiah.
            FundHoldDetailActivity page = Robolectric.buildActivity(FundHoldDetailActivity.class, detail).setup().get();
            TestBackend.idle();
            TextView detailReturns = page.findViewById(R.id.holdingReturnsValue);
            assertEquals(FormatUtils.formatRupiahSigned(15_500, true), detailReturns.getText().toString());
        }
    }

    /** With the amounts hidden, the holding detail masks its amounts and still names the fund. */
    @Test
    public void hiddenAmountsAreMaskedOnTheHoldingDetail() {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        FundEndpoints funds = FundEndpoints.of(TestBackend.state());
        FundEndpoints.Holding holding = funds.holding(user.uid, 101, true);
        holding.shares = 100;
        holding.cost = 100_000;
        TestBackend.logIn("081234567890", "secret12");
        // Setting the assets_privacy preference to true before the page opens makes the detail
        // render masked amounts.
        SpHelper.putObjectByKey(RuntimeEnvironment.getApplication(), "assets_privacy", true);

        // The detail is opened directly with the fund code, without going through the summary.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FundHoldDetailActivity.class).putExtra("fundCode", "101");
        try (ActivityController<FundHoldDetailActivity> page = Robolectric.buildActivity(FundHoldDetailActivity.class, intent).setup()) {
            TestBackend.idle();
            FundHoldDetailActivity detail = page.get();
            String mask = detail.getString(R.string.privacy_symbol);
            assertEquals(mask, ((TextView) detail.findViewById(R.id.totalAmountTv)).getText().toString());
            assertEquals(mask, ((TextView) detail.findViewById(R.id.holdingReturnsValue)).getText().toString());
            // Masking covers amounts only; the fund's name from the backend catalogue still shows.
            assertEquals("Asetku Money Market Fund", ((TextView) detail.findViewById(R.id.holdingNameTv)).getText().toString());
        }
    }

    /** The user has held fund 101 for 15 days: its daily returns come in two pages, 10 and 5. */
    private static void holdFor15Days() {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        FundEndpoints funds = FundEndpoints.of(TestBackend.state());
        // 100 units with the cost left as created; fund 101's NAV then moves once per loop pass,
        // fifteen times in all, which the returns pages list as fifteen daily rows.
        funds.holding(user.uid, 101, true).shares = 100;
        for (int day = 0; day < 15; day++) {
            funds.moveNav(101, 1);
        }
        TestBackend.logIn("081234567890", "secret12");
    }

    private static int returnRows(Activity page) {
        // Counts the adapter's items, including rows that are not laid out.
        return ((RecyclerView) page.findViewById(R.id.portfolioRV)).getAdapter().getItemCount();
    }

    /** Pulls the list up for its next page, as the user does at its bottom. */
    private static void loadMore(Activity page) {
        // autoLoadMore answers false when the layout starts no load, so the assertion fails at
        // once instead of waiting for a page that never comes.
        assertTrue("the list takes no next page", ((SmartRefreshLayout) page.findViewById(R.id.portfolioSRL)).autoLoadMore());
        // Advancing the clock by 3 seconds lets the refresh layout's delayed load start, and
        // TestBackend.idle then runs before the rows are counted.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        TestBackend.idle();
    }

    @Test
    public void aFundsReturnsListTakesItsNextPage() {
        holdFor15Days();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FundReturnDetailActivity.class).putExtra("fundCode", "101");
        try (ActivityController<FundReturnDetailActivity> page = Robolectric.buildActivity(FundReturnDetailActivity.class, intent).setup()) {
            TestBackend.idle();
            // The first page holds 10 of the 15 days, and one load more adds the remaining 5.
            assertEquals(10, returnRows(page.get()));
            loadMore(page.get());
            assertEquals(15, returnRows(page.get()));
        }
    }

    @Test
    public void allReturnsTakeTheNextPageAgainAfterAPullToRefresh() throws Exception {
        holdFor15Days();
        try (ActivityController<FundAllReturnDetailActivity> page = Robolectric.buildActivity(FundAllReturnDetailActivity.class).setup()) {
            TestBackend.idle();
            loadMore(page.get());
            assertEquals(15, returnRows(page.get()));
            View pull = page.get().findViewById(R.id.portfolioSRL);
            // Climbs from the SmartRefreshLayout through its parents to the first
            // SwipeRefreshLayout, whose listener handles the pull to refresh.
            while (!(pull instanceof SwipeRefreshLayout)) {
                pull = (View) pull.getParent();
            }
            // The listener is private, so it is read by reflection and called directly, as a pull
            // gesture would call it.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
            TestBackend.idle();
            // A refresh goes back to the first page of 10, and the next load more brings 15 again,
            // which shows that paging restarted from the first page.
            assertEquals(10, returnRows(page.get()));
            loadMore(page.get());
            assertEquals(15, returnRows(page.get()));
        }
    }
}
