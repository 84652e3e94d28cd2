/*
 * Robolectric tests that open the P2P product page through the same router call the product list
 * uses, wait for the backend's reply to fill in the product name, then press the lend button and
 * check what follows. Tests that need a user, a verification or a tax id status set it in the
 * backend state before the page opens. The helpers lay the window out and search its tree for
 * shown text, so checks run against what a user would see. Whether the amount step opened is read
 * from the fragment manager, by tag.
 */
package com.finance.oneaset.purchase;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.router.PurchaseRouterUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.HostState;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J51: the P2P product page, opened the way a product of the list opens it, and the checks before an amount is
 * lent (login, identity verification, tax id, sold out).
 */
@RunWith(RobolectricTestRunner.class)
public class ProductPageTest {

    /** Opens the product page of a product as the list's rows do (its route, with product_id). */
    private static ActivityController<PurchaseActivity> open(long productId) {
        // The router call starts the activity on the application context; under Robolectric
        // nothing launches, so the intent is taken back from the application's shadow and checked
        // to target PurchaseActivity.
        PurchaseRouterUtil.launchP2pProductDescFragment(RuntimeEnvironment.getApplication(), productId);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), intent.getComponent().getClassName());
        // Building from the captured intent keeps the route's extras, such as the product id;
        // setup() takes the activity through create, start, resume and makes it visible.
        return Robolectric.buildActivity(PurchaseActivity.class, intent).setup();
    }

    /**
     * Measures and lays out the whole window at exactly 1080 by 6000 pixels, so views that only
     * get children on layout have them before the tree is searched, and the tall height leaves
     * room for the full page.
     */
    private static View laidOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        return root;
    }

    private static List<String> texts(View view, int id) {
        List<String> found = new ArrayList<>();
        collect(view, id, found);
        return found;
    }

    /**
     * Depth-first walk that keeps the text of each TextView with the given id whose isShown() is
     * true, meaning it and every ancestor are visible; matches come in tree order and repeats are
     * kept, so an id used in several rows gives several entries.
     */
    private static void collect(View view, int id, List<String> found) {
        if (view.getId() == id && view instanceof TextView && view.isShown()) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    private static void showsProduct(Activity activity, String name) {
        // Re-lays the page out and searches it on every wait round, since the name only appears
        // once the backend's reply is applied; the label names what is awaited.
        TestBackend.idleUntil("the product", () -> texts(laidOut(activity), R.id.product_nameTV).contains(name));
    }

    @Test
    public void theProductPageShowsTheProductAndAGuestLendsNothing() {
        try (ActivityController<PurchaseActivity> controller = open(1)) {
            PurchaseActivity activity = controller.get();
            showsProduct(activity, "Lancar 90");

            activity.findViewById(R.id.investBT).performClick();
            // The click may start requests, so the backend is idled before the outcome is read.
            TestBackend.idle();
            // No session: no amount is asked for.
            assertNull(amountKeyboard(activity));
        }
    }

    @Test
    public void anUnverifiedUserIsAskedToVerifyBeforeLending() {
        // The user exists and is logged in, but no verification is recorded for it, which is what
        // makes it unverified here.
        TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        try (ActivityController<PurchaseActivity> controller = open(1)) {
            PurchaseActivity activity = controller.get();
            showsProduct(activity, "Lancar 90");

            activity.findViewById(R.id.investBT).performClick();
            TestBackend.idle();
            // ShadowDialog tracks the most recently created dialog; after the click it must exist
            // and be showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull(dialog);
            assertTrue(dialog.isShowing());
        }
    }

    /** Logs a user in whose identity is verified (as the verification pages leave it on the server), no tax id given. */
    private static State.User logInVerified() {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        // Records the identity verification for the user's uid in the host part of the state,
        // creating that part on first use; the log-in follows, so it happens on an account already
        // verified.
        TestBackend.state().part(HostState.class, HostState::new).verify(user.uid, "Budi Santoso", "3201012345678901", 1, "1234567890");
        TestBackend.logIn("081234567890", "secret12");
        return user;
    }

    /** The amount keyboard that the product page opens before the borrowers are chosen, or null. */
    private static Object amountKeyboard(FragmentActivity activity) {
        // Null means the page never added a fragment with this tag, which is how the tests tell
        // that the amount step was not reached.
        return activity.getSupportFragmentManager().findFragmentByTag("ProductDescFragment");
    }

    @Test
    public void aVerifiedUserWithoutATaxIdIsOfferedItsPageAndGoesOnLaterToEnterTheAmount() {
        logInVerified();
        try (ActivityController<PurchaseActivity> controller = open(1)) {
            PurchaseActivity activity = controller.get();
            showsProduct(activity, "Lancar 90");
            activity.findViewById(R.id.investBT).performClick();
            TestBackend.idle();
            // The latest dialog is the tax id offer; its cancel button reads Later, and pressing
            // it lets the flow go on to the amount keyboard, which is awaited rather than checked
            // at once.
            TextView later = ShadowDialog.getLatestDialog().findViewById(R.id.cancelBtn);
            assertEquals("Later", later.getText().toString());
            later.performClick();
            TestBackend.idleUntil("the amount keyboard", () -> amountKeyboard(activity) != null);
        }
    }

    /** A tax id under review (3) shows its notice before the amount; the notice stays when the page is recreated, as on a rotation. */
    @Test
    public void theTaxIdNoticeStaysOverThePageWhenItIsRecreated() {
        // The tax id status is set on the user's record in the backend state before the page
        // opens.
        logInVerified().taxIdStatus = 3;
        try (ActivityController<PurchaseActivity> controller = open(1)) {
            showsProduct(controller.get(), "Lancar 90");
            controller.get().findViewById(R.id.investBT).performClick();
            TestBackend.idle();
            // The notice is a fragment tagged webDialogFragment, so it lives in the fragment
            // manager and can be restored when the activity is rebuilt.
            assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("webDialogFragment"));

            // recreate() destroys the activity and builds a new instance from saved state;
            // controller.get() then returns that new instance, which is why each check fetches it
            // again instead of holding the old one.
            controller.recreate();
            TestBackend.idle();
            DialogFragment notice = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("webDialogFragment");
            assertTrue(notice.getDialog().isShowing());
            assertEquals("Tax Notice", ((TextView) notice.getDialog().findViewById(R.id.title)).getText().toString());
        }
    }

    @Test
    public void aSoldOutProductCanNotBeLentIn() {
        logInVerified();
        // Product 4, Lancar 14, is the sold-out one: the click must open neither the amount
        // keyboard nor another screen.
        try (ActivityController<PurchaseActivity> controller = open(4)) {
            PurchaseActivity activity = controller.get();
            showsProduct(activity, "Lancar 14");
            activity.findViewById(R.id.investBT).performClick();
            TestBackend.idle();
            assertNull(amountKeyboard(activity));
            // getNextStartedActivity() consumes the queue of started intents; the route's intent
            // was already taken in open(), so null here means the click started nothing.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
    }

    @Test
    public void anUnknownProductShowsTheNetworkError() {
        // No product has id 99, so instead of the product name the network error view is awaited.
        try (ActivityController<PurchaseActivity> controller = open(99)) {
            Activity activity = controller.get();
            TestBackend.idleUntil("the error", () -> activity.findViewById(R.id.network_error_view).isShown());
        }
    }
}
