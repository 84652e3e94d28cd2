/*
 * Drives the register flow under Robolectric against TestBackend and checks the backend's state
 * afterwards. Each test opens the screen by its route, types the phone, asks for a code, then
 * types the SMS code that the backend holds for that phone. TestBackend.idle() after each click
 * lets the backend answer before the next line reads its state. The first test goes on to the
 * password screen. The second starts from a phone already known to the backend and expects it to
 * stay the only user.
 */
package com.finance.oneaset.userinfo;

import com.finance.oneaset.CryptoUtils;
import com.finance.oneaset.TestBackend;
import com.finance.oneaset.userinfo.activity.register.RegisterActivity;
import com.finance.oneaset.userinfo.activity.register.SetLoginPwdActivity;
import com.finance.oneaset.userinfo.databinding.UserFragmentRegisterStep1Binding;
import com.finance.oneaset.userinfo.databinding.UserFragmentSetLoginPwdBinding;
import com.luojilab.component.componentlib.router.ui.UIRouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.session.UserHelper;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * J15: the register page (route user/register) registers a phone with its SMS code, then the login password is
 * set; a phone that is registered already gets no second account.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /** The app's session lives in memory beyond the test's fresh preferences: end it for the next test. */
    @After
    public void endSession() {
        UserHelper.clearToken();
    }

    /**
     * One number serves both tests: the first registers it, and the second adds it to the backend
     * first so that registering it again can be checked.
     */
    private static final String PHONE = "081311112222";

    private static UserFragmentRegisterStep1Binding openRegister() {
        // Opening by route goes through UIRouter, which asks the application to start an activity;
        // startedActivity fails unless that intent names RegisterActivity, then creates and shows
        // it.
        UIRouter.getInstance().openUri(RuntimeEnvironment.getApplication(), "JIMU://user/register", null);
        RegisterActivity register = UserScreens.startedActivity(RegisterActivity.class);
        // binding reads the binding field of the activity's last app fragment by reflection, which
        // gives the step-one layout's views.
        return UserScreens.binding(UserScreens.topFragment(register));
    }

    @Test
    public void registerWithSmsCodeThenSetTheLoginPassword() {
        UserFragmentRegisterStep1Binding b = openRegister();
        b.phoneNumEditText.getEditTextView().setText(PHONE);
        b.verifyCodeEditText.getmSendCodeBtn().performClick();
        // Idling lets the backend serve the send-code request, so a code for the phone exists in
        // its state before the next line reads it.
        TestBackend.idle();
        b.verifyCodeEditText.getEditTextView().setText(TestBackend.state().smsCode(PHONE));
        b.stepNextText.performClick();
        TestBackend.idle();
        // After Next and idling, the backend should hold a user for the phone, with no password
        // set yet.
        State.User user = TestBackend.state().user(PHONE);
        assertNotNull("not registered", user);
        assertNull(user.passwordMd5);

        // The success message leads to the password page.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        SetLoginPwdActivity setPassword = UserScreens.startedActivity(SetLoginPwdActivity.class);
        UserFragmentSetLoginPwdBinding p = UserScreens.binding(UserScreens.topFragment(setPassword));
        p.verifyCodeEt.getEditTextView().setText("secret12");
        p.confirmBt.performClick();
        TestBackend.idle();
        // The stored value is the MD5 of the typed password, read from the user object fetched
        // before this step, so the backend must update that same record.
        assertEquals(CryptoUtils.md5String("secret12"), user.passwordMd5);
    }

    @Test
    public void aRegisteredPhoneIsNotRegisteredAgain() {
        State.User existing = TestBackend.state().addUser(PHONE, "secret12");
        UserFragmentRegisterStep1Binding b = openRegister();
        b.phoneNumEditText.getEditTextView().setText(PHONE);
        b.verifyCodeEditText.getmSendCodeBtn().performClick();
        TestBackend.idle();
        b.verifyCodeEditText.getEditTextView().setText(TestBackend.state().smsCode(PHONE));
        b.stepNextText.performClick();
        TestBackend.idle();
        // Still one user, and the one found for the phone is the record added before the page
        // opened, so the second attempt neither created nor replaced an account.
        assertEquals(1, TestBackend.state().users().size());
        assertEquals(existing, TestBackend.state().user(PHONE));
    }
}
