/*
 * Covers the Portfolio tab and the fixed-order screens it leads to; each test logs a user in and
 * seeds the shared backend state before the tab or a screen loads. The tests check the asset total
 * across fixed, flexible, fund and gold holdings, where each business card leads, the borrower
 * link of an order detail, reloads on posted EventBus events and on a returning activity result,
 * masking while the stored privacy flag is on, the insurance counts, and the income chart's axis
 * and marker offset. Data that must appear after a reload is seeded only after the tab's first
 * load, so nothing but the reload can display it.
 */
package com.finance.oneaset.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.SpHelper;
import com.finance.oneaset.TestBackend;
import com.finance.oneaset.fund.entrance.FundEntranceActivity;
import com.finance.oneaset.module.borrowerDetails.BorrowerDetailsActivity;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.module.home.MainActivity;
import com.finance.oneaset.order.ui.HomePortfolioFragment;
import com.finance.oneaset.order.ui.PropertyDetailActivity;
import com.finance.oneaset.order.entity.IncomeTrendData;
import com.finance.oneaset.order.ui.PropertyOrderSummaryActivity;
import com.finance.oneaset.order.ui.view.BarChartMarkerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.events.RefreshEvent;
import app.events.UserBeanAlterEvent;
import app.session.UserHelper;
import backend.BackendServer;
import backend.FundEndpoints;
import backend.GoldEndpoints;
import backend.InsuranceEndpoints;
import backend.OrderEndpoints;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J56 and J53: the Portfolio tab shows the user's holdings from the server; a fixed-term holding opens its summary
 * list and, from there, the order's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class PortfolioTest {
    /**
     * One day in milliseconds (86,400,000), used to backdate holdings and chart days.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @After
    public void endSession() {
        // Drops the login token after each test so the next test starts without a session.
        UserHelper.clearToken();
    }

    private static OrderEndpoints.Orders orders() {
        // Returns the orders part of the shared backend state, made on first use, so each call
        // within a test sees the same data.
        return TestBackend.state().part(OrderEndpoints.Orders.class, OrderEndpoints.Orders::new);
    }

    @Test
    public void portfolioTabShowsHoldingsAndAFixedOrderOpensItsDetail() {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        // Ten million at 10 percent for 90 days, started ten days ago.
        OrderEndpoints.Holding fixed = orders().addHolding(user.uid, "Productive loan 90 days", OrderEndpoints.FIXED,
                10_000_000, 10, 90, System.currentTimeMillis() - 10 * DAY);
        orders().flexible.put(user.uid, 2_000_000.0);
        // 100 fund shares at Rp 1,520 a unit add 152,000 to the total.
        FundEndpoints.of(TestBackend.state()).holding(user.uid, 102, true).shares = 100; // Rp 1.520 a unit
        // Two grams of gold, counted at 950,000 a gram in the expected total.
        TestBackend.state().part(GoldEndpoints.GoldState.class, GoldEndpoints.GoldState::new).setGrams(user.uid, 2);

        HomePortfolioFragment portfolio = TestBackend.mainTab(MainActivity.TAB_PROPERTY, HomePortfolioFragment.class);
        Activity main = portfolio.requireActivity();
        View tab = portfolio.requireView();
        // 10,000,000 fixed + 2,000,000 flexible + 152,000 fund + 1,900,000 gold = 14,052,000,
        // formatted unsigned.
        assertEquals(FormatUtils.formatRupiahSigned(12_000_000 + 152_000 + 2 * 950_000, false),
                ((TextView) tab.findViewById(R.id.assetsTV)).getText().toString());
        RecyclerView business = tab.findViewById(R.id.gridBusinessRecycler);
        // Four business cards; the clicks below cover indexes 0, 2 and 3.
        assertEquals(4, business.getAdapter().getItemCount());

        // The grid is measured and laid out so that its cards exist as child views to click.
        business.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        business.layout(0, 0, 1080, 1920);
        business.getChildAt(2).performClick();
        assertEquals(FundEntranceActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        business.getChildAt(3).performClick();
        // Card 3 starts a web page whose url extra is ApiHelper's gold detail URL.
        assertEquals(ApiHelper.getInstance().getGoldDetailUrl(), shadowOf(main).getNextStartedActivity().getStringExtra("url"));
        business.getChildAt(0).performClick();
        // Card 0 opens the fixed-term summary, which lists the one fixed holding.
        PropertyOrderSummaryActivity summary = TestBackend.nextScreen(main, PropertyOrderSummaryActivity.class);
        RecyclerView list = summary.findViewById(R.id.portfolioRV);
        assertEquals(1, list.getAdapter().getItemCount());

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        PropertyDetailActivity detail = TestBackend.nextScreen(summary, PropertyDetailActivity.class);
        // The detail shows the invested amount of the clicked holding.
        assertEquals(FormatUtils.formatRupiah(10_000_000),
                ((TextView) detail.findViewById(R.id.invest_valueTV)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.order_idTV)).getText().toString()
                .endsWith(String.valueOf(fixed.id)));
    }

    /** The tab with its income chart is saved when the app goes to the background. */
    @Test
    public void theTabWithItsIncomeChartIsSavedInTheBackground() {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        orders().addHolding(user.uid, "Productive loan 90 days", OrderEndpoints.FIXED,
                10_000_000, 10, 90, System.currentTimeMillis() - 10 * DAY);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXPECT_MAIN_TAB, MainActivity.TAB_PROPERTY);
        // Opens MainActivity straight on the property tab through its tab extra.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        TestBackend.idle();

        Bundle saved = new Bundle();
        // Pause and stop run first, as when the app goes to the background, and the saved state is
        // then written to a Parcel; the test asserts nothing and passes when none of this throws.
        main.pause().stop().saveInstanceState(saved);
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        parcel.recycle();
    }

    /** A fixed order's detail opens the order's borrowers from its borrower row. */
    @Test
    public void aFixedOrdersDetailOpensItsBorrowers() {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        OrderEndpoints.Holding fixed = orders().addHolding(user.uid, "Productive loan 90 days", OrderEndpoints.FIXED,
                10_000_000, 10, 90, System.currentTimeMillis() - 10 * DAY);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Starts the detail for this holding with its id and order type; nextScreen builds the
        // started activity.
        PropertyDetailActivity.start(main, fixed.id, fixed.orderType, 4129, false);
        PropertyDetailActivity detail = TestBackend.nextScreen(main, PropertyDetailActivity.class);

        detail.findViewById(R.id.borrower_detailsLL).performClick();
        assertEquals(BorrowerDetailsActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** A change of the stored user, posted while the tab is shown, reloads its figures. */
    @Test
    public void aUserChangeReloadsTheTab() {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        HomePortfolioFragment portfolio = TestBackend.mainTab(MainActivity.TAB_PROPERTY, HomePortfolioFragment.class);
        // Added after the tab has loaded, so the new balance can appear only through the reload
        // that the event triggers.
        orders().flexible.put(user.uid, 2_000_000.0);

        EventBus.getDefault().post(new UserBeanAlterEvent());
        TestBackend.idle();
        assertEquals(FormatUtils.formatRupiahSigned(2_000_000, false),
                ((TextView) portfolio.requireView().findViewById(R.id.assetsTV)).getText().toString());
    }

    /** With the amounts hidden, the fixed-term list masks each order's end date as well as its amounts. */
    @Test
    public void hiddenAmountsMaskTheFixedOrdersEndDate() {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        orders().addHolding(user.uid, "Productive loan 90 days", OrderEndpoints.FIXED,
                10_000_000, 10, 90, System.currentTimeMillis() - 10 * DAY);
        // Sets the privacy flag in shared preferences before the summary is built, so its first
        // load already masks.
        SpHelper.putObjectByKey(RuntimeEnvironment.getApplication(), "assets_privacy", true);
        PropertyOrderSummaryActivity summary = Robolectric.buildActivity(PropertyOrderSummaryActivity.class).setup().get();
        TestBackend.idle();
        RecyclerView list = summary.findViewById(R.id.portfolioRV);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        String mask = summary.getString(R.string.order_privacy_synbol);
        // The amount and the end date both read the masking text rather than their values.
        assertEquals(mask, ((TextView) row.findViewById(R.id.invest_valueTV)).getText().toString());
        assertEquals(mask, ((TextView) row.findViewById(R.id.date_tv)).getText().toString());
    }

    /** With the amounts hidden, a refresh never writes the newest day's earnings in clear, not even for a moment. */
    @Test
    public void hiddenAmountsKeepTheDaysEarningsMaskedOnARefresh() {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        orders().addHolding(user.uid, "Productive loan 90 days", OrderEndpoints.FIXED,
                10_000_000, 10, 90, System.currentTimeMillis() - 10 * DAY);
        SpHelper.putObjectByKey(RuntimeEnvironment.getApplication(), "assets_privacy", true);
        HomePortfolioFragment portfolio = TestBackend.mainTab(MainActivity.TAB_PROPERTY, HomePortfolioFragment.class);
        TextView dayEarnings = portfolio.requireView().findViewById(R.id.day_earnings_tv);
        List<String> shown = new ArrayList<>();
        // Records every text written to the day's earnings view from here on, so a clear value
        // shown even briefly would be caught.
        dayEarnings.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                shown.add(s.toString());
            }
        });

        EventBus.getDefault().post(new RefreshEvent());
        TestBackend.idle();
        // At least one write happened, so the loop below has something to check.
        assertFalse(shown.isEmpty());
        for (String text : shown) {
            assertEquals(portfolio.getString(R.string.privacy_symbol), text);
        }
    }

    /** The insurance card counts the user's policies in force and the family members they insure. */
    @Test
    public void theInsuranceCardCountsPoliciesAndInsuredFamilyMembers() {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        InsuranceEndpoints.Data insurance = TestBackend.state().part(InsuranceEndpoints.Data.class, InsuranceEndpoints.Data::new);
        insurance.addOrder(user, "INS-ACC-01", 304);
        insurance.addOrder(user, "INS-COV-01", 304);
        // Three policies; the third one's relationship with the policyholder is set to code 2.
        insurance.addOrder(user, "INS-COV-01", 304).relationshipWithPolicyholder = BackendServer.obj("code", 2, "text", "Spouse");

        HomePortfolioFragment portfolio = TestBackend.mainTab(MainActivity.TAB_PROPERTY, HomePortfolioFragment.class);
        View tab = portfolio.requireView();
        // The count comes first, followed by the tip text.
        assertEquals("3" + portfolio.getString(R.string.order_policy_number_tip),
                ((TextView) tab.findViewById(R.id.insurance_protect_tv)).getText().toString());
        // Two family members are expected from these three policies, one of which is marked as a
        // spouse.
        assertEquals("2" + portfolio.getString(R.string.order_family_member_count_tip),
                ((TextView) tab.findViewById(R.id.member_in_protect_tv)).getText().toString());
    }

    /** The monthly report icon opens the user's report once there is one, and the tab reloads when it closes. */
    @Test
    public void theMonthlyReportOpensAndTheTabReloadsWhenItCloses() {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        HomePortfolioFragment portfolio = TestBackend.mainTab(MainActivity.TAB_PROPERTY, HomePortfolioFragment.class);
        Activity main = portfolio.requireActivity();
        View tab = portfolio.requireView();
        tab.findViewById(R.id.month_annal_tv).performClick();
        // With no report yet, the icon starts nothing.
        assertNull(shadowOf(main).getNextStartedActivityForResult());

        String report = TestBackend.server().url("assets/monthlyReport");
        // Stores a report URL for the user; the posted refresh makes the tab read it.
        orders().monthlyReports.put(user.uid, report);
        EventBus.getDefault().post(new RefreshEvent());
        TestBackend.idle();
        tab.findViewById(R.id.month_annal_tv).performClick();
        // The report opens for a result and carries the stored URL.
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull("the monthly report did not open", opened);
        assertEquals(report, opened.intent.getStringExtra("url"));

        // Changed before the result comes back, so the 2,000,000 shown afterwards proves that the
        // tab reloaded on return.
        orders().flexible.put(user.uid, 2_000_000.0);
        // Delivers RESULT_OK for the started intent to the main activity.
        shadowOf(main).receiveResult(opened.intent, Activity.RESULT_OK, null);
        TestBackend.idle();
        assertEquals(FormatUtils.formatRupiahSigned(2_000_000, false),
                ((TextView) tab.findViewById(R.id.assetsTV)).getText().toString());
    }

    /**
     * A loss with zero on the income chart's second line (axis from minus one interval to three): its marker moves up
     * by two thirds of the chart's height, where the chart's zero line lies.
     */
    @Test
    public void aLossDaysMarkerMovesUpToTheZeroLineOfTheSecondLine() {
        TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        HomePortfolioFragment portfolio = TestBackend.mainTab(MainActivity.TAB_PROPERTY, HomePortfolioFragment.class);
        List<IncomeTrendData.DailyEarningData> days = new ArrayList<>();
        // Two days: a gain of 100, then a loss of 20.
        for (double income : new double[]{100, -20}) {
            IncomeTrendData.DailyEarningData day = new IncomeTrendData.DailyEarningData();
            // The days fall two days ago and one day ago, since the list's size is 0 and then 1.
            day.setDate(System.currentTimeMillis() - (2 - days.size()) * DAY);
            day.setIncome(income);
            days.add(day);
        }
        IncomeTrendData trend = new IncomeTrendData();
        trend.setDailyEarningDataList(days);
        // Feeds the trend to the tab directly rather than through a request.
        portfolio.onIncomeTrend(trend);
        TestBackend.idle();

        // The chart is the view of the child fragment in the trend_chart_fl container.
        BarChart chart = (BarChart) portfolio.getChildFragmentManager().findFragmentById(R.id.trend_chart_fl).requireView();
        // From 100 and -20, the axis runs from -40 to 120 in steps of 40, so zero sits on the
        // second line.
        assertEquals(Arrays.asList(-40f, 120f),
                Arrays.asList(chart.getAxisLeft().getAxisMinimum(), chart.getAxisLeft().getAxisMaximum()));
        // Lays the chart out 600 pixels high so that the offset depends on a known height.
        chart.layout(0, 0, 1080, 600);
        BarChartMarkerView marker = new BarChartMarkerView(chart.getContext());
        marker.setChartView(chart);
        // Highlights the loss bar at x 1.
        marker.refreshContent(new BarEntry(1, -20), new Highlight(1, -20, 0));
        // Expected y offset: -20, then up 400 (two thirds of 600 pixels), then up a further 5 dp
        // converted to pixels.
        assertEquals(-20 - 400 - Utils.convertDpToPixel(5), marker.getOffset().y, 0.01f);
    }
}
