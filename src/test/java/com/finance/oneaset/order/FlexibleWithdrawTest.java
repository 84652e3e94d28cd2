/*
 * Gives a logged-in user a flexible balance and a payment PIN in the test backend's order state,
 * then walks the screens from the Portfolio tab through the flexible manager to the withdraw page.
 * The withdraw helper types an amount, confirms it, accepts the notice dialog and feeds the PIN to
 * the password fragment key by key. Each test then reads the backend balance to see whether money
 * moved, and checks the next started screen or the warning shown on the page. Every test must log
 * in through the helper and ends with the token cleared.
 */
package com.finance.oneaset.order;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.TestBackend;
import com.finance.oneaset.module.home.MainActivity;
import com.finance.oneaset.order.ui.FlexibleManagerActivity;
import com.finance.oneaset.order.ui.HomePortfolioFragment;
import com.finance.oneaset.order.ui.WithdrawActivity;
import com.finance.oneaset.order.ui.WithdrawResultActivity;
import com.finance.oneaset.view.eidttext.AmountEditText;
import com.finance.oneaset.view.password.PayAndWithdrawPwdFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.session.UserHelper;
import backend.OrderEndpoints;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * J54: the flexible holding, reached from the Portfolio tab, withdraws with the payment PIN; a wrong PIN withdraws
 * nothing, and an amount above the balance is refused on the page.
 */
@RunWith(RobolectricTestRunner.class)
public class FlexibleWithdrawTest {

    /**
     * The session is held by UserHelper, not by the test object, so it is cleared to keep the next
     * test from starting logged in.
     */
    @After
    public void endSession() {
        UserHelper.clearToken();
    }

    private static OrderEndpoints.Orders orders() {
        // Reads the backend's order state through part, with Orders::new as its supplier.
        return TestBackend.state().part(OrderEndpoints.Orders.class, OrderEndpoints.Orders::new);
    }

    /** The withdraw page of a user with Rp 50,000 flexible and PIN 246810, opened from the Portfolio tab. */
    private static WithdrawActivity openWithdraw(State.User user) {
        // The PIN is stored in the MD5 form State.md5 gives, so 246810 is the PIN the page must
        // accept.
        user.payPasswordMd5 = State.md5("246810");
        TestBackend.logIn("081234567890", "secret12");
        // The balance is keyed by the user's uid; the manager screen shows it below.
        orders().flexible.put(user.uid, 50_000.0);

        HomePortfolioFragment portfolio = TestBackend.mainTab(MainActivity.TAB_PROPERTY, HomePortfolioFragment.class);
        Activity main = portfolio.requireActivity();
        RecyclerView business = portfolio.requireView().findViewById(R.id.gridBusinessRecycler);
        // The grid is measured at 1080 wide and up to 1920 tall and laid out by hand so that its
        // first child exists to be clicked.
        business.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        business.layout(0, 0, 1080, 1920);
        business.getChildAt(0).performClick();

        FlexibleManagerActivity manager = TestBackend.nextScreen(main, FlexibleManagerActivity.class);
        // Seeing the 50,000 formatted by FormatUtils.formatWholeNumber shows the manager read the
        // balance just put into the backend.
        assertEquals(FormatUtils.formatWholeNumber(50_000),
                ((TextView) manager.findViewById(R.id.fourthText)).getText().toString());
        manager.findViewById(R.id.thirdText).performClick();
        return TestBackend.nextScreen(manager, WithdrawActivity.class);
    }

    /** Enters the amount, confirms it and the notice, and types the PIN. */
    private static void withdraw(WithdrawActivity page, String amount, String pin) {
        ((AmountEditText) page.findViewById(R.id.amountInputView)).getEtAmount().setText(amount);
        // Submitting the amount brings up the notice dialog that the next steps accept.
        page.findViewById(R.id.textView3).performClick();
        TestBackend.idle();
        Dialog notice = ShadowDialog.getLatestDialog();
        notice.findViewById(R.id.okBtn).performClick();
        TestBackend.idle();
        // The PIN pad is found by its fragment tag; null means the flow stopped before asking for
        // the PIN.
        PayAndWithdrawPwdFragment pwd = (PayAndWithdrawPwdFragment)
                page.getSupportFragmentManager().findFragmentByTag("show_password_dialog");
        assertNotNull("the payment PIN was not asked", pwd);
        // Each character goes in as one key tap, in order.
        for (char key : pin.toCharArray()) {
            pwd.onKeyClick(key);
        }
        // Advances the main looper by a second so work posted after the last digit runs, then
        // idles the backend so the withdraw request completes.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TestBackend.idle();
    }

    @Test
    public void withdrawingWithThePinLowersTheBalanceAndShowsTheResult() {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        WithdrawActivity page = openWithdraw(user);
        withdraw(page, "20000", "246810");
        // 50,000 minus 20,000 leaves 30,000; the balance is a double, hence the 1e-6 tolerance.
        assertEquals(30_000, orders().flexible(user.uid), 1e-6);
        TestBackend.nextScreen(page, WithdrawResultActivity.class);
    }

    @Test
    public void aWrongPinOrTooLargeAnAmountWithdrawsNothing() {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        WithdrawActivity page = openWithdraw(user);
        // 135791 is not the stored 246810, so the backend must refuse it.
        withdraw(page, "20000", "135791");
        assertEquals(50_000, orders().flexible(user.uid), 1e-6);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After another second of looper time, no screen has started: no result page follows a
        // refused PIN.
        assertNull(shadowOf(page).getNextStartedActivity());

        ((AmountEditText) page.findViewById(R.id.amountInputView)).getEtAmount().setText("60000");
        page.findViewById(R.id.textView3).performClick();
        TestBackend.idle();
        TextView warning = page.findViewById(R.id.textView5);
        assertEquals(View.VISIBLE, warning.getVisibility());
        // The warning is order_maximum_withdrawal_tip filled with the balance formatted as 50,000.
        assertEquals(page.getString(R.string.order_maximum_withdrawal_tip, FormatUtils.formatWholeNumber(50_000)),
                warning.getText().toString());
    }
}
