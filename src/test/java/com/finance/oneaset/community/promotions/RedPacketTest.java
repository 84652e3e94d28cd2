/*
 * Drives the red-packet pages end to end under Robolectric against the test backend. redPacketPage
 * seeds a verified user with a PIN and a 50,000 red packet, logs in and opens the balance page.
 * started builds whichever activity the app asked for next. The withdraw tests type an amount
 * through type and confirm through submit, then check the backend balance through balance and the
 * mock web server's request log. redPacketPage must run first in every test, because it sets the
 * user that balance reads.
 */
package com.finance.oneaset.community.promotions;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.community.promotions.activity.ProRedPacketActivity;
import com.finance.oneaset.community.promotions.activity.ProWithdrawActivity;
import com.finance.oneaset.community.promotions.activity.ProWithdrawDetailActivity;
import com.finance.oneaset.community.promotions.activity.ProWithdrawListActivity;
import com.finance.oneaset.community.promotions.activity.ProWithdrawResultActivity;
import com.finance.oneaset.community.promotions.entity.WithdrawResultBean;
import com.finance.oneaset.router.RedPacketRouterUtil;
import com.finance.oneaset.view.eidttext.AmountEditText;
import com.finance.oneaset.view.password.PayAndWithdrawPwdFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import backend.HostState;
import backend.State;
import backend.TopicEndpoints;
import backend.UserEndpoints;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J34: the red-packet balance (route /promotions/ProWithdraw/RedPackage, as the Me tab opens it), a withdrawal to
 * the bank with the payment PIN, its result, the history and a withdrawal's detail; a wrong PIN and an amount over
 * the balance withdraw nothing, a failed request shows the list's error page.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {

    /**
     * Set by redPacketPage and read by balance, so it names the running test's user only after
     * redPacketPage has run.
     */
    private State.User user;

    /** A verified user with a PIN and 50,000 in red packets, logged in, on the red-packet page the Me tab opens. */
    private ActivityController<ProRedPacketActivity> redPacketPage() {
        user = TestBackend.state().addUser("081234567890", "secret12");
        // The PIN is kept as the MD5 of 135790; submitting 135790 matches it and 000000 does not,
        // which is what separates the withdrawal test from the wrong-PIN test.
        user.payPasswordMd5 = State.md5("135790");
        TopicEndpoints.addRedPacket(TestBackend.state(), user.uid, "New year angpao", 50_000);
        // The last four digits of the account number given here, 3210, are what the withdrawal
        // detail later shows after the bank name.
        TestBackend.state().part(HostState.class, HostState::new).verify(user.uid, "Budi Santoso", "3201012345678901", 2, "9876543210");
        TestBackend.logIn("081234567890", "secret12");
        // A plain activity serves only as the context the router launches from; the launch itself
        // just records an intent that started then picks up.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        RedPacketRouterUtil.Companion.launchRedPacket(screen, 10_000, 50_000, -1);
        return started(ProRedPacketActivity.class);
    }

    /** The activity that the app asked to start last, built and set up. */
    private static <T extends Activity> ActivityController<T> started(Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        // Consumes one intent from the application's record of started activities, so each launch
        // must be read once, in step with the click that causes it; the wrong-PIN test's final
        // check that nothing was started relies on this.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume, so the requests it makes on
        // opening are already sent when TestBackend.idle runs.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        TestBackend.idle();
        return controller;
    }

    private double balance() {
        // The map value is unboxed to double, so the map needs an entry for the user; after a
        // 20,000 withdrawal from 50,000 this reads 30,000.
        return TestBackend.state().part(UserEndpoints.UserData.class, UserEndpoints.UserData::new).redPackets.get(user.uid);
    }

    /** Types the amount on the withdraw page; answers whether the submit button then allows it. */
    private static boolean type(Activity withdraw, String amount) {
        ((AmountEditText) withdraw.findViewById(R.id.withdraw_amount_edit)).getEtAmount().setText(amount);
        TestBackend.idle();
        // false means the page refused the typed amount before any request could be sent.
        return withdraw.findViewById(R.id.confirm_tv).isEnabled();
    }

    /** Submits and enters the PIN in the PIN dialog that opens. */
    private static PayAndWithdrawPwdFragment submit(Activity withdraw, String pin) {
        // The click opens the PIN dialog; the idle step comes before the lookup so the dialog is
        // in place when it is searched for by its tag.
        withdraw.findViewById(R.id.confirm_tv).performClick();
        TestBackend.idle();
        PayAndWithdrawPwdFragment pinDialog = (PayAndWithdrawPwdFragment) ((FragmentActivity) withdraw)
                .getSupportFragmentManager().findFragmentByTag("show_password_dialog");
        // Calls the dialog's completion callback with the whole PIN instead of typing digits; the
        // returned dialog lets a caller read its warning text.
        pinDialog.onInputCompleted(pin);
        TestBackend.idle();
        return pinDialog;
    }

    @Test
    public void aWithdrawalWithThePinLeavesTheBalanceAndShowsInTheHistory() throws InterruptedException {
        try (ActivityController<ProRedPacketActivity> page = redPacketPage()) {
            // The page shows the seeded 50,000 with a dot as the thousands separator, as 50.000.
            assertEquals("50.000", ((TextView) page.get().findViewById(R.id.redPackageAmount)).getText().toString());
            page.get().findViewById(R.id.withdrawTv).performClick();
            try (ActivityController<ProWithdrawActivity> withdraw = started(ProWithdrawActivity.class)) {
                assertTrue(type(withdraw.get(), "20000"));
                submit(withdraw.get(), "135790");

                // 50,000 less the 20,000 typed leaves 30,000 in the backend; the delta of 0.001
                // absorbs double rounding.
                assertEquals(30_000, balance(), 0.001);
                // the PIN went in the request's body: no URL that reached the server holds it
                MockWebServer web = ReflectionHelpers.getField(TestBackend.server(), "web");
                // With a zero timeout, takeRequest returns null once no recorded request is left,
                // so the loop drains the log and checks each path for the parameter name.
                for (RecordedRequest r; (r = web.takeRequest(0, TimeUnit.SECONDS)) != null; ) {
                    assertFalse(r.getPath(), r.getPath().contains("payPassword"));
                }
                // Advances the main looper's clock by 300 ms so work posted with a delay of up to
                // that has run before the result page is looked for.
                ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
                try (ActivityController<ProWithdrawResultActivity> result = started(ProWithdrawResultActivity.class)) {
                    assertFalse(((TextView) result.get().findViewById(R.id.step_one_text)).getText().toString().isEmpty());
                }
            }
            // the page reloads the balance after the withdrawal
            TestBackend.idleUntil("the new balance", () -> "30.000".contentEquals(((TextView) page.get().findViewById(R.id.redPackageAmount)).getText()));

            page.get().findViewById(R.id.redPackageDetail).performClick();
            try (ActivityController<ProWithdrawListActivity> list = started(ProWithdrawListActivity.class)) {
                RecyclerView rows = list.get().findViewById(R.id.recycler_view);
                // Waits until the adapter is set and holds two rows before the list is laid out.
                TestBackend.idleUntil("the history", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
                // Measuring and laying out the list creates its row views; without this step
                // getChildAt(0) would find no row to read or click.
                rows.measure(0, 0);
                rows.layout(0, 0, 1000, 2000);
                TextView first = rows.getChildAt(0).findViewById(R.id.titleTv);
                assertEquals("Withdraw to Bank Mandiri", first.getText().toString());
                rows.getChildAt(0).performClick();
                try (ActivityController<ProWithdrawDetailActivity> detail = started(ProWithdrawDetailActivity.class)) {
                    // The bank name is followed by 3210 in parentheses, the last four digits of
                    // the account number passed to verify.
                    assertEquals("Bank Mandiri(3210)", ((TextView) detail.get().findViewById(R.id.step_one_text_top)).getText().toString());
                }
            }
        }
    }

    @Test
    public void aWrongPinOrAnAmountOverTheBalanceWithdrawsNothing() {
        try (ActivityController<ProRedPacketActivity> page = redPacketPage()) {
            page.get().findViewById(R.id.withdrawTv).performClick();
            try (ActivityController<ProWithdrawActivity> withdraw = started(ProWithdrawActivity.class)) {
                // 60,000 is more than the 50,000 balance, so the button stays disabled; 5000 also
                // leaves it disabled, and only 20000 enables it.
                assertFalse(type(withdraw.get(), "60000"));
                assertFalse(type(withdraw.get(), "5000"));

                assertTrue(type(withdraw.get(), "20000"));
                PayAndWithdrawPwdFragment pinDialog = submit(withdraw.get(), "000000");
                // The wrong PIN leaves the balance at the seeded 50,000.
                assertEquals(50_000, balance(), 0.001);
                assertEquals("The payment PIN is wrong",
                        ((TextView) pinDialog.getDialog().findViewById(R.id.warning_text)).getText().toString());
                // After the same 300 ms wait as the successful withdrawal, no result page or other
                // activity has been started.
                ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
                assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            }
        }
    }

    @Test
    public void theResultsDoneOpensTheRedPacketPageWithTheBalance() {
        try (ActivityController<ProRedPacketActivity> page = redPacketPage()) {
            // The result page gets only a bean marked successful, so no withdrawal goes through
            // the backend in this test.
            WithdrawResultBean success = new WithdrawResultBean();
            success.setSuccess(true);
            ProWithdrawResultActivity.WithdrawResultLauncher.start(page.get(), success);
            try (ActivityController<ProWithdrawResultActivity> result = started(ProWithdrawResultActivity.class)) {
                // The done action starts the red-packet page again, which started consumes next.
                result.get().findViewById(R.id.done_text).performClick();
                // the red-packet page opens without amounts and loads the balance itself
                try (ActivityController<ProRedPacketActivity> again = started(ProRedPacketActivity.class)) {
                    assertEquals("50.000", ((TextView) again.get().findViewById(R.id.redPackageAmount)).getText().toString());
                }
            }
        }
    }

    @Test
    public void theHistoryShowsItsErrorPageWhenTheRequestFails() {
        try (ActivityController<ProRedPacketActivity> page = redPacketPage()) {
            // With this flag set, the history request fails, so the list should show its
            // no-network text instead of rows.
            TestBackend.server().unreachable = true;
            page.get().findViewById(R.id.redPackageDetail).performClick();
            try (ActivityController<ProWithdrawListActivity> list = started(ProWithdrawListActivity.class)) {
                TestBackend.idleUntil("the error page", () -> findText(list.get(), list.get().getString(R.string.base_no_network)));
            }
        }
    }

    /** Whether a shown view of the activity has this text. */
    private static boolean findText(Activity activity, String text) {
        // findViewsWithText also returns views that are not on screen, so the loop keeps only
        // those for which isShown holds, meaning the view and every ancestor are visible.
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : views) {
            if (view.isShown()) return true;
        }
        return false;
    }
}
