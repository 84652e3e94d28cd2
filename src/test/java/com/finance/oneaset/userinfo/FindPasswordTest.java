/*
 * Covers "forgot password" from the login page against TestBackend. openFindPassword routes to
 * login and taps the forgot-password link. On the find-password page it enters PHONE and taps
 * send, idling until the code is in backend state, and returns that step's binding. The happy path
 * types the stored code and sets a new password on the next page, then checks the stored hash. The
 * wrong-code path checks that no further activity was started.
 */
package com.finance.oneaset.userinfo;

import com.finance.oneaset.CryptoUtils;
import com.finance.oneaset.TestBackend;
import com.finance.oneaset.router.LoginRouterUtil;
import com.finance.oneaset.userinfo.activity.findpsw.FindPasswordActivity;
import com.finance.oneaset.userinfo.activity.login.LoginActivity;
import com.finance.oneaset.userinfo.activity.register.SetLoginPwdActivity;
import com.finance.oneaset.userinfo.databinding.UserActivityLoginBinding;
import com.finance.oneaset.userinfo.databinding.UserFragmentForgetPasswordStep1Binding;
import com.finance.oneaset.userinfo.databinding.UserFragmentSetLoginPwdBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.session.UserHelper;
import org.robolectric.RuntimeEnvironment;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * J17: "forgot password" on the login page: an SMS code to the registered phone, then a new login password;
 * a wrong code leads nowhere.
 */
@RunWith(RobolectricTestRunner.class)
public class FindPasswordTest {

    /** The app's session lives in memory beyond the test's fresh preferences: end it for the next test. */
    @After
    public void endSession() {
        UserHelper.clearToken();
    }

    /**
     * Both tests register this phone with addUser before calling openFindPassword, which sends the
     * code to it.
     */
    private static final String PHONE = "081234567890";

    /**
     * Callers must add the user first, because the send request happens inside this method.
     */
    private static UserFragmentForgetPasswordStep1Binding openFindPassword() {
        LoginRouterUtil.jumpLoginActivity(RuntimeEnvironment.getApplication());
        LoginActivity login = UserScreens.startedActivity(LoginActivity.class);
        UserActivityLoginBinding b = UserScreens.binding(login);
        b.forgetPwdTv.performClick();
        FindPasswordActivity find = UserScreens.startedActivity(login, FindPasswordActivity.class);
        UserFragmentForgetPasswordStep1Binding s = UserScreens.binding(UserScreens.topFragment(find));
        s.phoneNumberEditText.getEditTextView().setText(PHONE);
        // The send button lives inside the custom code field and is reached through its getter.
        s.verifyCodeEditText.getmSendCodeBtn().performClick();
        TestBackend.idle();
        return s;
    }

    @Test
    public void smsCodeThenANewLoginPassword() {
        // Keeps the User object so its stored hash can be read after the reset.
        State.User user = TestBackend.state().addUser(PHONE, "secret12");
        UserFragmentForgetPasswordStep1Binding s = openFindPassword();
        s.verifyCodeEditText.getEditTextView().setText(TestBackend.state().smsCode(PHONE));
        s.nextStepTextView.performClick();
        TestBackend.idle();

        SetLoginPwdActivity setPassword = UserScreens.startedActivity(SetLoginPwdActivity.class);
        UserFragmentSetLoginPwdBinding p = UserScreens.binding(UserScreens.topFragment(setPassword));
        p.verifyCodeEt.getEditTextView().setText("newpass34");
        p.confirmBt.performClick();
        TestBackend.idle();
        // The backend keeps an MD5 of the password, so matching md5String of the typed value shows
        // the new password reached the account.
        assertEquals(CryptoUtils.md5String("newpass34"), user.passwordMd5);
    }

    @Test
    public void aWrongCodeOpensNoPasswordPage() {
        TestBackend.state().addUser(PHONE, "secret12");
        UserFragmentForgetPasswordStep1Binding s = openFindPassword();
        String code = TestBackend.state().smsCode(PHONE);
        // Always differs from the sent code: "654321" if the sent code is "123456", otherwise
        // "123456".
        s.verifyCodeEditText.getEditTextView().setText(code.equals("123456") ? "654321" : "123456");
        s.nextStepTextView.performClick();
        TestBackend.idle();
        // Nothing is left in the application's started-activity queue, so the wrong code opened no
        // page.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
