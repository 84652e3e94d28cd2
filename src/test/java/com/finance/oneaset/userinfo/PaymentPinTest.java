/*
 * Robolectric tests of the payment PIN screens against the test backend. changePinPage seeds a
 * user whose PIN hash is State.md5("135790"), logs in, and walks from settings through the
 * password manager to the change-PIN page. It keeps the user and the activity in fields for the
 * assertions. enter types one PIN on the on-screen DigitKeyboard and confirms it, so each call is
 * one stage of a flow. The tests compare the stored payPasswordMd5 with State.md5 of the expected
 * PIN, and check the fragment or finishing state the flow ends in.
 */
package com.finance.oneaset.userinfo;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.userinfo.activity.findpay.ChangePaymentStep1Fragment;
import com.finance.oneaset.userinfo.activity.findpay.FindPaymentPasswordActivity;
import com.finance.oneaset.userinfo.activity.pswmanager.PasswordManagerActivity;
import com.finance.oneaset.userinfo.activity.pswmanager.PaymentPwdManagerStep2Fragment;
import com.finance.oneaset.userinfo.activity.set.SettingsActivity;
import com.finance.oneaset.userinfo.databinding.UserActivitySettingsBinding;
import com.finance.oneaset.userinfo.databinding.UserFragmentChangePaymentPasswordStep1Binding;
import com.finance.oneaset.userinfo.databinding.UserFragmentFindPaymentPasswordStep1Binding;
import com.finance.oneaset.userinfo.databinding.UserFragmentFindPaymentPasswordStep2Binding;
import com.finance.oneaset.userinfo.databinding.UserFragmentPasswordManagerHomeBinding;
import com.finance.oneaset.view.DigitKeyboard;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.session.UserHelper;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J18: the password manager changes the payment PIN: the old PIN, then the new one twice; a wrong old PIN
 * changes nothing and the page asks for the old PIN again. A forgotten PIN is set again with an SMS code.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentPinTest {

    @After
    public void endSession() {
        UserHelper.clearToken();
    }

    /**
     * JUnit creates a new test instance for each test method, so these two fields start empty in
     * every test and are filled by changePinPage.
     */
    private State.User user;
    private PasswordManagerActivity manager;

    /** The change-PIN page, opened from the settings as the Me tab's settings row opens them. */
    private UserFragmentChangePaymentPasswordStep1Binding changePinPage() {
        user = TestBackend.state().addUser("081234567890", "secret12");
        // The first PIN entered on the change page must match this hash, so the tests type
        // "135790" as the correct old PIN.
        user.payPasswordMd5 = State.md5("135790");
        TestBackend.logIn("081234567890", "secret12");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TestBackend.idle();
        UserActivitySettingsBinding s = UserScreens.binding(settings);
        s.userSetPasswordCl.performClick();
        // Kept so the tests can read the manager's top fragment after the PIN stages have moved
        // on.
        manager = UserScreens.startedActivity(settings, PasswordManagerActivity.class);
        UserFragmentPasswordManagerHomeBinding home = UserScreens.binding(UserScreens.topFragment(manager));
        home.changePaymentPasswordLayout.performClick();
        TestBackend.idle();
        assertTrue(UserScreens.topFragment(manager) instanceof ChangePaymentStep1Fragment);
        return UserScreens.binding(UserScreens.topFragment(manager));
    }

    /** Taps the PIN's digits and the keyboard's enter key. */
    private static void enter(DigitKeyboard keyboard, String pin) {
        // Each character picks its key by resource name; for "135790" the loop taps keypad_btn_1,
        // keypad_btn_3, keypad_btn_5 and so on in order.
        for (char digit : pin.toCharArray()) {
            keyboard.findViewById(keyboard.getResources().getIdentifier("keypad_btn_" + digit, "id",
                    keyboard.getContext().getPackageName())).performClick();
        }
        // The enter key submits the digits. Idling lets the request and any stage change finish,
        // so the next enter call types into the next stage.
        keyboard.findViewById(R.id.keypad_ime_opt).performClick();
        TestBackend.idle();
    }

    @Test
    public void theOldPinThenTheNewOneTwiceChangesThePin() {
        UserFragmentChangePaymentPasswordStep1Binding b = changePinPage();
        // Three entries on the same keyboard: the old PIN, the new PIN, then the new PIN again to
        // confirm it.
        enter(b.keyboard, "135790");
        enter(b.keyboard, "246802");
        enter(b.keyboard, "246802");
        assertEquals(State.md5("246802"), user.payPasswordMd5);
        // A successful change ends on the step-2 fragment of the manager.
        assertTrue(UserScreens.topFragment(manager) instanceof PaymentPwdManagerStep2Fragment);
    }

    @Test
    public void aWrongOldPinChangesNothing() {
        UserFragmentChangePaymentPasswordStep1Binding b = changePinPage();
        enter(b.keyboard, "111111");
        // After a wrong old PIN, the tip shows the first-stage text again, asking for the old PIN,
        // and the hash is untouched.
        assertEquals(manager.getString(R.string.user_change_payment_password_tips1), b.paymentPasswordTipTv.getText().toString());
        assertEquals(State.md5("135790"), user.payPasswordMd5);
    }

    @Test
    public void aForgottenPinSetAgainByCodeIsThePinThatPaymentsSend() {
        user = TestBackend.state().addUser("081234567890", "secret12");
        user.payPasswordMd5 = State.md5("135790");
        TestBackend.logIn("081234567890", "secret12");
        // The reset flow is opened directly, without going through settings.
        FindPaymentPasswordActivity find = Robolectric.buildActivity(FindPaymentPasswordActivity.class).setup().get();
        UserFragmentFindPaymentPasswordStep1Binding step1 = UserScreens.binding(UserScreens.topFragment(find));
        step1.sendSmsCodeTextView.performClick();
        TestBackend.idle();
        // Reads the code the backend recorded for this phone when the send tap reached it.
        step1.verifyCodeEditText.setText(TestBackend.state().smsCode("081234567890"));
        step1.nextButton.performClick();
        TestBackend.idle();
        // The step-2 binding is taken only after the next tap has replaced the top fragment.
        UserFragmentFindPaymentPasswordStep2Binding step2 = UserScreens.binding(UserScreens.topFragment(find));
        enter(step2.keyboard, "246802");
        enter(step2.keyboard, "246802");
        // payments send the PIN's MD5, which the server compares with the one it keeps
        assertEquals(State.md5("246802"), user.payPasswordMd5);
        // After the second matching entry the reset activity closes itself.
        assertTrue(find.isFinishing());
    }
}
