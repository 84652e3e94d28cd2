/*
 * Covers the coupon screens against TestBackend's Coupons part. Coupons and codes are added to the
 * shared backend state first; the screens are then opened from the Me tab, built directly or
 * started by the order's coupon route, and counts are read from the lists' adapters. Redeeming a
 * code on ChangeCoponCodeActivity reloads the CouponActivity that opened it, which the tests check
 * through that activity's list. loadMore pages the list by calling the refresh layout's load-more
 * listener by reflection, and Chosen collects the coupon that the choice screen posts on the
 * default EventBus.
 */
package com.finance.oneaset.p2pcoupon;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.router.CouponRouterUtil;
import com.finance.oneaset.module.home.MainActivity;
import com.finance.oneaset.p2pcoupon.ui.CouponAvailableFragment;
import com.finance.oneaset.userinfo.activity.home.NewHomePersonalFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import app.events.CouponHolder;
import app.session.UserHelper;
import backend.CouponEndpoints;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J57: the coupon list, opened from the Me tab, shows the user's coupons by status; a code redeems into a new
 * coupon once, and an unknown code is refused. J58: the order's coupon choice lists the coupons of its channel and
 * hands on only a usable one.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {
    /**
     * One day in milliseconds, for expiry times relative to now.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @After
    public void endSession() {
        // Clears the login after each test so the next test starts logged out.
        UserHelper.clearToken();
    }

    private static CouponEndpoints.Coupons coupons() {
        // The backend's Coupons part, created on first use and then shared by every later call in
        // the same test.
        return TestBackend.state().part(CouponEndpoints.Coupons.class, CouponEndpoints.Coupons::new);
    }

    private static int listed(Activity coupons) {
        // Counts the adapter's items, not laid-out rows, so no layout is needed and coupons off
        // screen count too.
        RecyclerView list = coupons.findViewById(R.id.coupon_available_recycleview);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void theMeTabOpensTheCouponsAndACodeRedeemsOnce() {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        long now = System.currentTimeMillis();
        // Of the four coupons only the first two are this user's and unexpired; the third expired
        // a day ago and the fourth belongs to another uid, so the list starts with 2.
        coupons().addCoupon(user.uid, 1, CouponEndpoints.P2P, "Rp 50,000", 50_000, 0, 1_000_000, now + 10 * DAY);
        coupons().addCoupon(user.uid, 2, CouponEndpoints.FUND, "+1%", 0, 1, 100_000, now + 10 * DAY);
        coupons().addCoupon(user.uid, 1, CouponEndpoints.P2P, "Rp 10,000", 10_000, 0, 100_000, now - DAY);
        coupons().addCoupon(user.uid + 1, 1, CouponEndpoints.P2P, "Someone else's", 10_000, 0, 0, now + DAY);
        // A code the user has not redeemed yet.
        coupons().addCode("WELCOME", CouponEndpoints.P2P, 25_000, 500_000, 30 * DAY);

        NewHomePersonalFragment me = TestBackend.mainTab(MainActivity.TAB_PERSONAL, NewHomePersonalFragment.class);
        Activity main = me.requireActivity();
        me.requireView().findViewById(R.id.coupon_ll).performClick();
        CouponActivity list = TestBackend.nextScreen(main, CouponActivity.class);
        assertEquals(2, listed(list));

        // The title bar's right button opens the code screen.
        list.findViewById(R.id.tv_right_view).performClick();
        ChangeCoponCodeActivity exchange = TestBackend.nextScreen(list, ChangeCoponCodeActivity.class);
        EditText code = exchange.findViewById(R.id.et_exchage_code);
        code.setText("WELCOME");
        exchange.findViewById(R.id.tv_exchange).performClick();
        TestBackend.idle();
        // A successful redemption empties the field and the list behind grows from 2 to 3 without
        // being reopened.
        assertEquals("", code.getText().toString());
        assertEquals(3, listed(list));

        // The same code a second time is refused with a toast, as is an unknown code, and the
        // count stays at 3.
        code.setText("WELCOME");
        exchange.findViewById(R.id.tv_exchange).performClick();
        TestBackend.idle();
        assertEquals("You have already redeemed this code", ShadowToast.getTextOfLatestToast());
        code.setText("NOSUCHCODE");
        exchange.findViewById(R.id.tv_exchange).performClick();
        TestBackend.idle();
        assertEquals("This coupon code does not exist", ShadowToast.getTextOfLatestToast());
        assertEquals(3, listed(list));
    }

    /** Pulls the available list up for its next page, as its refresh layout does at the bottom. */
    private static void loadMore(CouponActivity coupons) throws Exception {
        // Each CouponAvailableFragment on the screen gets the call; the listener field is private,
        // hence the reflective read.
        for (Fragment f : coupons.getSupportFragmentManager().getFragments()) {
            if (f instanceof CouponAvailableFragment) {
                SmartRefreshLayout pull = f.requireView().findViewById(R.id.coupon_refreshLayout);
                Field more = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
                more.setAccessible(true);
                ((OnLoadMoreListener) more.get(pull)).onLoadMore(pull);
            }
        }
        // One idle after all the calls, so the next page's answer is applied before the caller
        // counts.
        TestBackend.idle();
    }

    @Test
    public void aCodeRedeemedAfterLoadingMoreShowsTheListFromItsStart() throws Exception {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        long now = System.currentTimeMillis();
        // 25 coupons with pages of 10: the first load shows 10, one load-more shows 20, and the 5
        // left would form a third page.
        for (int i = 1; i <= 25; i++) {
            coupons().addCoupon(user.uid, 1, CouponEndpoints.P2P, "Rp " + i + ",000", i * 1_000, 0, 100_000, now + 10 * DAY);
        }
        coupons().addCode("WELCOME", CouponEndpoints.P2P, 25_000, 500_000, 30 * DAY);
        CouponActivity list = Robolectric.buildActivity(CouponActivity.class).setup().get();
        TestBackend.idle();
        assertEquals(10, listed(list));
        loadMore(list);
        assertEquals(20, listed(list));

        list.findViewById(R.id.tv_right_view).performClick();
        ChangeCoponCodeActivity exchange = TestBackend.nextScreen(list, ChangeCoponCodeActivity.class);
        ((EditText) exchange.findViewById(R.id.et_exchage_code)).setText("WELCOME");
        exchange.findViewById(R.id.tv_exchange).performClick();
        TestBackend.idle();
        // The list is loaded again from its first page, not replaced by the page after the two shown.
        assertEquals(10, listed(list));
    }

    /** Keeps the coupon that the choice hands on. */
    public static final class Chosen {
        /**
         * Null until a CouponHolder is posted; the assertNull below relies on that.
         */
        CouponHolder holder;

        @Subscribe
        public void onChosen(CouponHolder holder) {
            this.holder = holder;
        }
    }

    @Test
    public void theOrdersCouponChoiceHandsOnOnlyAUsableCoupon() {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        long now = System.currentTimeMillis();
        // Two P2P coupons and one FUND coupon; the choice lists only the P2P pair.
        coupons().addCoupon(user.uid, 1, CouponEndpoints.P2P, "Rp 50,000", 50_000, 0, 1_000_000, now + 10 * DAY);
        CouponEndpoints.Coupon usable =
                coupons().addCoupon(user.uid, 1, CouponEndpoints.P2P, "Rp 5,000", 5_000, 0, 100_000, now + 10 * DAY);
        coupons().addCoupon(user.uid, 2, CouponEndpoints.FUND, "+1%", 0, 1, 100_000, now + 10 * DAY);

        // The order amount is 500,000; the route starts InvestCouponActivity from the application,
        // whose shadow holds the intent.
        CouponRouterUtil.launchP2pCouponSelectListActivity(RuntimeEnvironment.getApplication(), 500_000, 301, 0, false);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InvestCouponActivity.class.getName(), intent.getComponent().getClassName());
        InvestCouponActivity choice = Robolectric.buildActivity(InvestCouponActivity.class, intent).setup().get();
        TestBackend.idle();
        RecyclerView list = choice.findViewById(R.id.coupon_available_rv);
        assertEquals(2, list.getAdapter().getItemCount());

        Chosen chosen = new Chosen();
        // Registered before the taps so the usable coupon's post reaches it, and unregistered in
        // finally so it does not outlive the test.
        EventBus.getDefault().register(chosen);
        try {
            // Laying out creates the row views that performClick needs.
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 1920);
            list.getChildAt(1).performClick();   // the Rp 50,000 coupon needs Rp 1,000,000
            // 500,000 is below the Rp 50,000 coupon's 1,000,000 minimum, so the tap posts nothing
            // and the screen stays open.
            assertNull(chosen.holder);
            list.getChildAt(0).performClick();
            // The Rp 5,000 coupon was added with 100,000 where the Rp 50,000 one has its 1,000,000
            // minimum, and 500,000 meets that, so it is posted and the choice closes.
            assertEquals(usable.id, chosen.holder.coupon.id);
            assertTrue(choice.isFinishing());
        } finally {
            EventBus.getDefault().unregister(chosen);
        }
    }
}
