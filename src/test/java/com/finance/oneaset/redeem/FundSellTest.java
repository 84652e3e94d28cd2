/*
 * Robolectric tests that sell units of fund 102 from FundSellActivity, opened through the sell
 * route from a MainActivity after sellPage seeds the backend with a verified user, a payment PIN
 * and a 100-unit holding. A sale goes units typed, sell button, confirm dialog, then a PIN dialog
 * fragment found by tag in a child fragment manager, into which the PIN is fed directly. Results
 * are read from the holding field, the backend's order list and the intent the page started. The
 * last test installs an RxJava error handler to collect errors from a request's callbacks and
 * resets it afterwards.
 */
package com.finance.oneaset.redeem;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.entity.UserBean;
import com.finance.oneaset.module.home.MainActivity;
import com.finance.oneaset.redeem.R;
import com.finance.oneaset.redeem.ui.FundSellActivity;
import com.finance.oneaset.redeem.ui.SellResultActivity;
import com.finance.oneaset.router.RedeemUtil;
import com.finance.oneaset.view.eidttext.AmountDecimalEditText;
import com.finance.oneaset.view.password.ForgotPasswordDialog;
import com.finance.oneaset.view.password.PayAndWithdrawPwdFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.session.UserHelper;

import io.reactivex.plugins.RxJavaPlugins;

import backend.FundEndpoints;
import backend.HostState;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J40: selling units of a held fund (route /sell/purchase) with the payment PIN takes them from the holding
 * and opens the sell result; a wrong PIN sells nothing; a user without a PIN sets one in the dialog and sells with it.
 */
@RunWith(RobolectricTestRunner.class)
public class FundSellTest {

    /**
     * Set by sellPage and read after a sale, to see how many units the backend took.
     */
    private FundEndpoints.Holding holding;

    private ActivityController<FundSellActivity> sellPage() {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        // The backend stores the PIN as an MD5 hash, so 135790 is the PIN that unlocks a sale.
        user.payPasswordMd5 = State.md5("135790");
        // Fund 102's holding for this uid, given 100 units at a cost of 150000 so there is
        // something to sell.
        holding = FundEndpoints.of(TestBackend.state()).holding(user.uid, 102, true);
        holding.shares = 100;
        holding.cost = 150_000;
        // The account number 9876543210 given here shows on the page as its last four digits, Bank
        // Mandiri(3210).
        TestBackend.state().part(HostState.class, HostState::new).verify(user.uid, "Budi Santoso", "3201012345678901", 2, "9876543210");
        TestBackend.logIn("081234567890", "secret12");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        RedeemUtil.launchRedeemSellActivity(main.get(), "102");
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        ActivityController<FundSellActivity> sell = Robolectric.buildActivity(FundSellActivity.class, intent).setup();
        // Idles so the page's requests answer before the test types.
        TestBackend.idle();
        return sell;
    }

    /** Types the units, confirms the sale and enters the PIN in the PIN dialog. */
    /** Asks to sell the units and confirms, which brings up the PIN dialog. */
    private static PayAndWithdrawPwdFragment pinDialog(FundSellActivity activity, String units) {
        ((AmountDecimalEditText) activity.findViewById(R.id.amount_edit)).getEtAmount().setText(units);
        // Idling lets the input's handling enable the sell button, which is asserted before the
        // click.
        TestBackend.idle();
        assertTrue(activity.findViewById(R.id.bt_sell).isEnabled());
        activity.findViewById(R.id.bt_sell).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sell_confirm).performClick();
        TestBackend.idle();
        PayAndWithdrawPwdFragment pinDialog = null;
        // The PIN dialog sits in a child fragment manager of one of the activity's fragments, so
        // every top-level fragment's children are searched for the tag redeem_sell; the last match
        // wins, and null comes back when none has it.
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            Fragment found = fragment.getChildFragmentManager().findFragmentByTag("redeem_sell");
            if (found != null) {
                pinDialog = (PayAndWithdrawPwdFragment) found;
            }
        }
        return pinDialog;
    }

    private static void sell(FundSellActivity activity, String units, String pin) {
        // onInputCompleted is called as if every digit of the PIN had been typed; the idle lets
        // the sell request and its reply run.
        pinDialog(activity, units).onInputCompleted(pin);
        TestBackend.idle();
    }

    @Test
    public void sellingWithThePinTakesTheUnitsAndOpensTheResult() {
        try (ActivityController<FundSellActivity> sell = sellPage()) {
            // the money goes to the user's verified bank account
            assertEquals("Bank Mandiri(3210)", ((TextView) sell.get().findViewById(R.id.tv_recipient_bank)).getText().toString());
            // Selling 60 of 100 units with the right PIN: 40 must remain, and one SELL order for
            // 60 is stored.
            sell(sell.get(), "60", "135790");

            assertEquals(40, holding.shares, 1e-9);
            FundEndpoints.Order order = FundEndpoints.of(TestBackend.state()).orders.get(0);
            assertEquals(FundEndpoints.SELL, order.type);
            assertEquals(60, order.share, 1e-9);
            // The result page gets the order id as a string extra and is built from that intent to
            // read its step icons.
            Intent next = shadowOf((Activity) sell.get()).getNextStartedActivity();
            assertEquals(SellResultActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(String.valueOf(order.id), next.getStringExtra("fund_purchase_sell_id"));
            SellResultActivity result = Robolectric.buildActivity(SellResultActivity.class, next).setup().get();
            TestBackend.idle();
            // submitted, then waiting for the fund house to confirm
            assertEquals(Arrays.asList(R.drawable.redeem_order_sucess, R.drawable.redeem_order_wait),
                    FundPurchaseTest.stepIcons(result));
        }
    }

    @Test
    public void unitsPastedWithSeveralCommasAreRefused() {
        try (ActivityController<FundSellActivity> sell = sellPage()) {
            EditText units = ((AmountDecimalEditText) sell.get().findViewById(R.id.amount_edit)).getEtAmount();
            // a number copied with English grouping: here the comma is the decimal mark
            units.setText("1,000,000");
            TestBackend.idle();
            // The pasted text, with two commas, is cleared by the field; a plain 60 afterwards is
            // kept and enables selling.
            assertEquals("", units.getText().toString());
            units.setText("60");
            TestBackend.idle();
            assertTrue(sell.get().findViewById(R.id.bt_sell).isEnabled());
        }
    }

    @Test
    public void aWrongPinSellsNothing() {
        try (ActivityController<FundSellActivity> sell = sellPage()) {
            // 000000 doesn't match the stored hash of 135790, so the holding keeps its 100 units,
            // no order is stored and no screen opens.
            sell(sell.get(), "60", "000000");

            assertEquals(100, holding.shares, 1e-9);
            assertTrue(FundEndpoints.of(TestBackend.state()).orders.isEmpty());
            assertNull(shadowOf((Activity) sell.get()).getNextStartedActivity());
        }
    }

    @Test
    public void aPinSetInTheSellDialogSellsWithIt() {
        try (ActivityController<FundSellActivity> sell = sellPage()) {
            // Both the server's PIN hash and the saved session's flag are cleared, so after the
            // confirm the dialog found is the one tagged set_password, not redeem_sell.
            TestBackend.state().user("081234567890").payPasswordMd5 = null;
            UserBean bean = UserHelper.getUserBean();
            bean.isSetPaymentPwd = false;
            UserHelper.saveUser(bean);
            ((AmountDecimalEditText) sell.get().findViewById(R.id.amount_edit)).getEtAmount().setText("60");
            TestBackend.idle();
            sell.get().findViewById(R.id.bt_sell).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.bt_sell_confirm).performClick();
            TestBackend.idle();
            PayAndWithdrawPwdFragment pinDialog = null;
            for (Fragment fragment : ((FragmentActivity) sell.get()).getSupportFragmentManager().getFragments()) {
                Fragment found = fragment.getChildFragmentManager().findFragmentByTag("set_password");
                if (found != null) {
                    pinDialog = (PayAndWithdrawPwdFragment) found;
                }
            }
            // The new PIN is given twice, once for each input the set-password dialog takes.
            pinDialog.onInputCompleted("246802");
            pinDialog.onInputCompleted("246802");
            TestBackend.idle();
            // the dialog shows its success for 1.5 s, then sells with the new PIN
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            TestBackend.idle();

            // The sale made with the new PIN took 60 of the 100 units.
            assertEquals(40, holding.shares, 1e-9);
        }
    }

    /** The forgotten-PIN check, closed before the answer to its code request comes, doesn't bring the app down. */
    @Test
    public void theSmsCheckClosedBeforeItsCodeIsSentDoesNotCrash() {
        List<Throwable> crashes = new ArrayList<>(); // what the request's callbacks throw, which would end the app
        // RxJavaPlugins' error handler is global; errors reaching it are collected here instead of
        // thrown, and the finally block resets it to null so later tests get the default.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try (ActivityController<FundSellActivity> sell = sellPage()) {
            PayAndWithdrawPwdFragment pinDialog = pinDialog(sell.get(), "60");
            // The forgot-PIN dialog is added to the same fragment manager as the PIN dialog, so it
            // is looked up there by its tag.
            FragmentManager sellDialogs = pinDialog.getParentFragmentManager();
            pinDialog.requireView().findViewById(R.id.forget_password_tv).performClick();
            TestBackend.idle();
            ForgotPasswordDialog check = (ForgotPasswordDialog) sellDialogs.findFragmentByTag("forgot_pwd");
            // The code request is started and the dialog closed right away, before any idle lets
            // the reply arrive.
            check.requireView().findViewById(R.id.id_send_verification_code).performClick();
            check.requireView().findViewById(R.id.id_close).performClick();
            sellDialogs.executePendingTransactions(); // closed while the request is on its way
            TestBackend.idle();

            // The check dialog is gone and no error reached the handler; the assertion message
            // lists any that did.
            assertFalse(check.isAdded());
            assertTrue(crashes.toString(), crashes.isEmpty());
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }
}
