package com.finance.oneaset.userinfo;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.router.LoginRouterUtil;
import com.finance.oneaset.userinfo.activity.login.LoginActivity;
import com.finance.oneaset.userinfo.databinding.UserActivityLoginBinding;
import com.finance.oneaset.view.LoginPwdOrCodeEditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.session.UserHelper;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * J11: the login page, opened by its route, logs in with phone + SMS code or phone + password; a wrong password
 * opens no session; later SMS codes need the image captcha.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** The app's session lives in memory beyond the test's fresh preferences: end it for the next test. */
    @After
    public void endSession() {
        UserHelper.clearToken();
    }

    private static final String PHONE = "081234567890";

    private static LoginActivity openLogin() {
        LoginRouterUtil.jumpLoginActivity(RuntimeEnvironment.getApplication());
        return UserScreens.startedActivity(LoginActivity.class);
    }

    @Test
    public void logInWithPhoneAndSmsCode() {
        State.User user = TestBackend.state().addUser(PHONE, "secret12");
        LoginActivity login = openLogin();
        UserActivityLoginBinding b = UserScreens.binding(login);
        b.logSmsTv.performClick();
        b.phoneNumEt.getEditTextView().setText(PHONE);
        b.pwdEt.getmSendCodeBtn().performClick();
        TestBackend.idle();
        String code = TestBackend.state().smsCode(PHONE);
        assertNotNull("the page sent no code", code);

        b.pwdEt.getEditTextView().setText(code);
        b.btnLogin.performClick();
        TestBackend.idleUntil("the session", UserHelper::hasValidSession);
        assertEquals(user.uid, TestBackend.state().userOfToken(UserHelper.getToken()).uid);
    }

    /** Switching the page between password and SMS code shows only that mode's control: the eye or the send button. */
    @Test
    public void eachLoginModeShowsOnlyItsOwnControl() {
        UserActivityLoginBinding b = UserScreens.binding(openLogin());
        // The page starts in the password mode.
        assertEquals(View.VISIBLE, b.pwdEt.getmImgSwitch().getVisibility());
        b.logSmsTv.performClick();
        assertEquals(View.VISIBLE, b.pwdEt.getmSendCodeBtn().getVisibility());
        assertEquals(View.GONE, b.pwdEt.getmImgSwitch().getVisibility());
        b.pwdLogTv.performClick();
        assertEquals(View.VISIBLE, b.pwdEt.getmImgSwitch().getVisibility());
        assertEquals(View.GONE, b.pwdEt.getmSendCodeBtn().getVisibility());
    }

    /** The login page by SMS code asks for a code after the phone's free ones: the image captcha dialog shows. */
    private static UserActivityLoginBinding askForACodeAfterTheFreeOnes() {
        for (int i = 0; i < State.FREE_SMS_SENDS; i++) TestBackend.state().sendSmsCode(PHONE);
        UserActivityLoginBinding b = UserScreens.binding(openLogin());
        b.logSmsTv.performClick();
        b.phoneNumEt.getEditTextView().setText(PHONE);
        b.pwdEt.getmSendCodeBtn().performClick();
        TestBackend.idleUntil("the captcha dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.code_et) != null);
        captchaPicture();
        return b;
    }

    /** The picture of the image captcha dialog that is showing, once it shows a captcha (wider than the placeholder). */
    private static ImageView captchaPicture() {
        ImageView picture = ((LoginPwdOrCodeEditText) ShadowDialog.getLatestDialog().findViewById(R.id.code_et)).getmImgSwitch();
        TestBackend.idleUntil("the captcha picture", () -> picture.getDrawable() != null
                && picture.getDrawable().getIntrinsicWidth() > picture.getDrawable().getIntrinsicHeight());
        return picture;
    }

    /** Types a captcha into the image captcha dialog that is showing and confirms it. */
    private static void enterCaptcha(String captcha) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((LoginPwdOrCodeEditText) dialog.findViewById(R.id.code_et)).getEditTextView().setText(captcha);
        dialog.findViewById(R.id.confirm_tv).performClick();
        TestBackend.idle();
    }

    /**
     * After the free SMS codes, the image captcha: a wrong one is refused and the dialog opens again with a new
     * picture, whose captcha is then taken.
     */
    @Test
    public void theCaptchaOfThePictureShownIsTakenAfterAWrongOne() {
        TestBackend.state().addUser(PHONE, "secret12");
        UserActivityLoginBinding b = askForACodeAfterTheFreeOnes();
        String oldCode = TestBackend.state().smsCode(PHONE);
        String shown = TestBackend.state().captcha(PHONE);

        enterCaptcha(shown.equals("0000") ? "1111" : "0000");
        assertEquals(oldCode, TestBackend.state().smsCode(PHONE));
        // Each picture the stand-in draws has a captcha string of its own, even with the same digits.
        TestBackend.idleUntil("a new captcha picture", () -> TestBackend.state().captcha(PHONE) != shown);
        enterCaptcha(TestBackend.state().captcha(PHONE));
        assertNotEquals(oldCode, TestBackend.state().smsCode(PHONE));
        assertFalse("the page counts down to the next code", b.pwdEt.getmSendCodeBtn().isEnabled());
    }

    /** A tap on the captcha picture fetches a new captcha, whose text sends the SMS code that logs the user in. */
    @Test
    public void aTapOnTheCaptchaPictureGetsANewCaptcha() {
        State.User user = TestBackend.state().addUser(PHONE, "secret12");
        UserActivityLoginBinding b = askForACodeAfterTheFreeOnes();
        String oldCode = TestBackend.state().smsCode(PHONE);
        String first = TestBackend.state().captcha(PHONE);

        captchaPicture().performClick();
        TestBackend.idleUntil("a new captcha picture", () -> TestBackend.state().captcha(PHONE) != first);
        enterCaptcha(TestBackend.state().captcha(PHONE));
        String code = TestBackend.state().smsCode(PHONE);
        assertNotEquals("the new captcha sent no code", oldCode, code);
        b.pwdEt.getEditTextView().setText(code);
        b.btnLogin.performClick();
        TestBackend.idleUntil("the session", UserHelper::hasValidSession);
        assertEquals(user.uid, TestBackend.state().userOfToken(UserHelper.getToken()).uid);
    }

    @Test
    public void logInWithPasswordAndAWrongPasswordIsRefused() {
        TestBackend.state().addUser(PHONE, "secret12");
        LoginActivity login = openLogin();
        UserActivityLoginBinding b = UserScreens.binding(login);
        // The page starts in the password mode.
        b.phoneNumEt.getEditTextView().setText(PHONE);
        b.pwdEt.getEditTextView().setText("secret13");
        b.btnLogin.performClick();
        TestBackend.idle();
        assertFalse(UserHelper.hasValidSession());

        b.pwdEt.getEditTextView().setText("secret12");
        b.btnLogin.performClick();
        TestBackend.idleUntil("the session", UserHelper::hasValidSession);
        assertTrue(UserHelper.getUserBean() != null);
    }
}
