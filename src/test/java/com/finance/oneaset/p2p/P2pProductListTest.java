/*
 * Drives the P2P product screens end to end under Robolectric against TestBackend's server. Each
 * test opens a screen by its route or intent, lets the backend's answers run with TestBackend.idle
 * or idleUntil, lays the views out and then reads the product names that are shown. startedByRoute
 * picks up the intent that the last route call left on the application, so it must follow that
 * call. names and collect walk the view tree, and shownPage finds the pager's current category
 * page. Most list tests start with the server unreachable, make it reachable again and tap the
 * list fragment's retry button, so the load happens after the pager's first layout has created its
 * pages.
 */
package com.finance.oneaset.p2p;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.entity.ContinueOrder;
import com.finance.oneaset.entity.CouponBean;
import com.finance.oneaset.p2pcoupon.CouponActivity;
import com.finance.oneaset.router.P2pRouterUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.session.UserHelper;
import backend.CouponEndpoints;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J50: the P2P product list, opened through its route as the app's banners, pushes and buttons open it, and the
 * list of the products that a coupon may be used on.
 */
@RunWith(RobolectricTestRunner.class)
public class P2pProductListTest {

    /** The activity that the last route asked for, started. */
    private static <T extends Activity> ActivityController<T> startedByRoute(Class<T> type) {
        // Takes the next queued start from the application's shadow, so each call consumes exactly
        // one earlier route call and the next call sees the start after it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs create, start, post-create, resume and visible, so anything the activity
        // begins in those callbacks has already started when this returns.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The product names that a list shows, in order. */
    private static List<String> names(View root) {
        List<String> names = new ArrayList<>();
        // The list is filled in place by the recursive walk below.
        collect(root, names);
        return names;
    }

    /**
     * Walks depth first, a parent before its children and children in index order, so names follow
     * the order of the attached rows; rows that are not attached to the tree are never seen.
     */
    private static void collect(View view, List<String> names) {
        // isShown also checks every ancestor's visibility, so names inside a hidden page or a gone
        // row are skipped.
        if (view.getId() == R.id.product_nameTV && view.isShown()) {
            names.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), names);
            }
        }
    }

    /** Lays the activity's views out on a tall screen, so that every row of a list is bound. */
    private static View laidOut(Activity activity) {
        // The decor view, so the whole window, toolbar and pager included, is measured at once.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        // Measure and layout together make the ViewPager create its page fragments and the lists
        // attach their rows; before this the lists have no children to read.
        root.layout(0, 0, 1080, 6000);
        return root;
    }

    /** The names in the list of the category page that the pager shows. */
    private static List<String> shownPage(FragmentActivity activity) {
        // Laying out first lets the pager create its pages and the current page bind its rows
        // before they are read.
        laidOut(activity);
        ViewPager pager = activity.findViewById(R.id.id_viewPager);
        // Before the categories arrive the pager may have no adapter or no pages; that yields an
        // empty list rather than a failure, so idleUntil can poll this.
        if (pager == null || pager.getAdapter() == null || pager.getAdapter().getCount() == 0) {
            return new ArrayList<>();
        }
        Fragment page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return page.getView() == null ? new ArrayList<>() : names(page.getView());
    }

    @Test
    public void theListShowsTheCategoriesAndTheProductsOnSaleFirst() {
        // The stand-in answers at once, before the category pages exist (they come with the pager's first
        // layout); so the list is loaded as after a failed first request: the screen laid out, then a retry.
        TestBackend.server().unreachable = true;
        // The route puts the list screen's intent on the application, where startedByRoute reads
        // it.
        P2pRouterUtil.launchP2pProductList(RuntimeEnvironment.getApplication());
        try (ActivityController<P2pProductListActivity> controller = startedByRoute(P2pProductListActivity.class)) {
            FragmentActivity activity = controller.get();
            // Lets the first request fail while the server is still unreachable; only then is it
            // made reachable, so the retry is the load that succeeds.
            TestBackend.idle();
            TestBackend.server().unreachable = false;
            // This layout creates the category pages that the retry's results are put into.
            laidOut(activity);
            Fragment list = null;
            // Keeps the last P2pFragmentList that the fragment manager holds; the retry button is
            // in its view.
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof P2pFragmentList) {
                    list = fragment;
                }
            }
            list.getView().findViewById(R.id.refresh_again_btn).performClick();
            // Waits until the current page shows at least one name; the exact order is checked
            // afterwards.
            TestBackend.idleUntil("the products", () -> !shownPage(activity).isEmpty());
            // The categories from the backend, "All" (every product) selected.
            ViewGroup labels = activity.findViewById(R.id.id_category_view);
            // Three labels: "All" at index 0 and the backend's two categories, of which index 2 is
            // "VIP" as the tap below uses.
            assertEquals(3, labels.getChildCount());
            assertEquals("All", ((TextView) labels.getChildAt(0)).getText().toString());
            assertTrue(labels.getChildAt(0).isSelected());
            // Sold out products come last.
            assertEquals(List.of("Lancar 90", "Lancar 30", "Prima VIP 180", "Lancar 14"), shownPage(activity));
            // The backend's top product is recommended above the list.
            assertEquals("Lancar 90", ((TextView) activity.findViewById(R.id.tv_top_product_title)).getText().toString());

            // A tap on "VIP" shows the products of that category.
            labels.getChildAt(2).performClick();
            // The page changes only when the VIP request returns, so the test waits for the exact
            // list instead of asserting at once.
            TestBackend.idleUntil("the VIP products", () -> shownPage(activity).equals(List.of("Prima VIP 180")));
            assertTrue(labels.getChildAt(2).isSelected());
        }
    }

    /** The list fragment of the product list screen. */
    private static P2pFragmentList listFragment(FragmentActivity activity) {
        // Returns the first P2pFragmentList found and fails with a message when the screen has
        // none.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof P2pFragmentList) {
                return (P2pFragmentList) fragment;
            }
        }
        throw new AssertionError("no product list");
    }

    @Test
    public void aSecondRetryKeepsOnePagePerCategoryWithItsProducts() {
        TestBackend.server().unreachable = true;
        P2pRouterUtil.launchP2pProductList(RuntimeEnvironment.getApplication());
        try (ActivityController<P2pProductListActivity> controller = startedByRoute(P2pProductListActivity.class)) {
            FragmentActivity activity = controller.get();
            TestBackend.idle();
            TestBackend.server().unreachable = false;
            laidOut(activity);
            // The same button is kept and tapped twice; it stays in the fragment's view between
            // loads.
            View retry = listFragment(activity).getView().findViewById(R.id.refresh_again_btn);
            retry.performClick();
            TestBackend.idleUntil("the products", () -> !shownPage(activity).isEmpty());

            // Retry tapped again loads the categories again: still one page per label, the first with its products.
            retry.performClick();
            // The labels and pages are counted right after the reload, so a reload that added
            // pages instead of replacing them would leave more pages than labels.
            TestBackend.idle();
            ViewGroup labels = activity.findViewById(R.id.id_category_view);
            ViewPager pager = activity.findViewById(R.id.id_viewPager);
            assertEquals(labels.getChildCount(), pager.getAdapter().getCount());
            TestBackend.idleUntil("the products again",
                    () -> shownPage(activity).equals(List.of("Lancar 90", "Lancar 30", "Prima VIP 180", "Lancar 14")));
        }
    }

    @Test
    public void aCategoryLeftBeforeItsProductsArriveKeepsThemOffTheCategoryShownNext() {
        TestBackend.server().unreachable = true;
        P2pRouterUtil.launchP2pProductList(RuntimeEnvironment.getApplication());
        try (ActivityController<P2pProductListActivity> controller = startedByRoute(P2pProductListActivity.class)) {
            FragmentActivity activity = controller.get();
            TestBackend.idle();
            TestBackend.server().unreachable = false;
            laidOut(activity);
            listFragment(activity).getView().findViewById(R.id.refresh_again_btn).performClick();
            // The "All" list with sold out products last, reused as the expected list after
            // switching back.
            List<String> all = List.of("Lancar 90", "Lancar 30", "Prima VIP 180", "Lancar 14");
            TestBackend.idleUntil("the products", () -> shownPage(activity).equals(all));

            // "VIP" tapped, then "All" again before the VIP products arrive.
            ViewGroup labels = activity.findViewById(R.id.id_category_view);
            // Both taps happen with no idle in between, so the VIP request is still outstanding
            // when "All" is selected again; its late answer must change neither the All page's
            // list nor the top product.
            labels.getChildAt(2).performClick();
            labels.getChildAt(0).performClick();
            TestBackend.idle();
            assertEquals(all, shownPage(activity));
            assertEquals("Lancar 90", ((TextView) activity.findViewById(R.id.tv_top_product_title)).getText().toString());

            // "VIP" tapped again shows its own products.
            labels.getChildAt(2).performClick();
            // A fresh VIP tap must still load and show the VIP products.
            TestBackend.idleUntil("the VIP products", () -> shownPage(activity).equals(List.of("Prima VIP 180")));
        }
    }

    @Test
    public void aMaturedOrdersProductListShowsTheReinvestBonusBesideEachRate() {
        // 0.5 is the bonus that the rate text below shows as "+0.5%"; orderID is set on the order
        // before it is routed.
        ContinueOrder order = new ContinueOrder(1_000_000, 0.5, 1);
        order.orderID = 1;
        TestBackend.server().unreachable = true;
        // The continue route opens the same activity as the plain list, with the order in its
        // intent.
        P2pRouterUtil.launchP2pContinueProductList(RuntimeEnvironment.getApplication(), order);
        try (ActivityController<P2pProductListActivity> controller = startedByRoute(P2pProductListActivity.class)) {
            FragmentActivity activity = controller.get();
            TestBackend.idle();
            TestBackend.server().unreachable = false;
            laidOut(activity);
            listFragment(activity).getView().findViewById(R.id.refresh_again_btn).performClick();
            TestBackend.idleUntil("the products", () -> !shownPage(activity).isEmpty());
            // Only the products that take reinvesting, each with its rate and the order's bonus.
            assertEquals(List.of("Lancar 90", "Lancar 30"), shownPage(activity));
            ViewPager pager = activity.findViewById(R.id.id_viewPager);
            View page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
            // findViewById returns the first row's rate, so this is Lancar 90's 10.0% followed by
            // the order's +0.5%.
            TextView rate = page.findViewById(R.id.product_interestTV);
            assertEquals("10.0% +0.5%", rate.getText().toString());
        }
    }

    @Test
    public void aCouponOfMyCouponsListsOnlyTheProductsItMayBeUsedOn() {
        // The coupon list belongs to a user, so one is created and logged in and the coupon is
        // added under that user's uid.
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        // A P2P coupon expiring an hour from now, so it appears among the available coupons.
        TestBackend.state().part(CouponEndpoints.Coupons.class, CouponEndpoints.Coupons::new).addCoupon(user.uid, 1,
                CouponEndpoints.P2P, "Rp 500,000", 500_000, 0, 25_000_000, System.currentTimeMillis() + 3600_000L);
        try (ActivityController<CouponActivity> coupons = Robolectric.buildActivity(CouponActivity.class).setup()) {
            TestBackend.idle();
            // Laying out attaches the available list's rows, so child 0 is the one coupon added.
            RecyclerView available = laidOut(coupons.get()).findViewById(R.id.coupon_available_recycleview);
            available.getChildAt(0).performClick();
            // nextScreen takes the screen that the tap started, which must be
            // ProductListByCouponInfoActivity.
            Activity activity = TestBackend.nextScreen(coupons.get(), ProductListByCouponInfoActivity.class);
            // Products with less than the coupon's minimum order left, sold out ones and those that take no coupon
            // are left out.
            TestBackend.idleUntil("the products", () -> names(laidOut(activity)).equals(List.of("Lancar 90")));
        } finally {
            // This class has no @After, so the token is cleared here even when an assertion fails,
            // which leaves the next test logged out.
            UserHelper.clearToken();
        }
    }

    @Test
    public void anUnknownCouponOrAFailedRequestShowsTheNetworkError() {
        TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        CouponBean coupon = new CouponBean();
        // Id 99 is never added to the backend's coupons, so the product request for it fails.
        coupon.id = 99;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductListByCouponInfoActivity.class).putExtra("coupon", coupon);
        try (ActivityController<ProductListByCouponInfoActivity> controller =
                     Robolectric.buildActivity(ProductListByCouponInfoActivity.class, intent).setup()) {
            Activity activity = controller.get();
            // The error view is checked for null each time because it may not exist before the
            // failure arrives.
            TestBackend.idleUntil("the error", () -> activity.findViewById(R.id.network_error_view) != null
                    && activity.findViewById(R.id.network_error_view).isShown());
            assertTrue(names(laidOut(activity)).isEmpty());
        }

        // The same test then opens the plain list with a server that stays unreachable: no pages
        // and no category labels.
        TestBackend.server().unreachable = true;
        P2pRouterUtil.launchP2pProductList(RuntimeEnvironment.getApplication());
        try (ActivityController<P2pProductListActivity> controller = startedByRoute(P2pProductListActivity.class)) {
            FragmentActivity activity = controller.get();
            TestBackend.idle();
            assertTrue(shownPage(activity).isEmpty());
            assertEquals(0, ((ViewGroup) activity.findViewById(R.id.id_category_view)).getChildCount());
        }
        UserHelper.clearToken();
    }
}
