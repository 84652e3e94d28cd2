/*
 * Tests the SMS login of an identity-verified user, which stops at the KYC page until the ID
 * number is confirmed. kycPage seeds the user with a submitted verification holding NIK. It logs
 * in by SMS code, asserts that no session exists yet and returns the KYC fragment's binding. The
 * matching number must yield a session for that user's uid. Another number must leave no session
 * and show a dialog ending in the backend's service phone.
 */
package com.finance.oneaset.userinfo;

import android.app.Dialog;
import android.widget.TextView;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.router.LoginRouterUtil;
import com.finance.oneaset.userinfo.activity.login.KycVerifyActivity;
import com.finance.oneaset.userinfo.activity.login.LoginActivity;
import com.finance.oneaset.userinfo.databinding.UserActivityLoginBinding;
import com.finance.oneaset.userinfo.databinding.UserKycFragmentLayoutBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import app.session.UserHelper;
import backend.HostState;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J13: a user whose identity is verified logs in by SMS code on a new device; the login page opens the KYC page,
 * where the ID number confirms the login. Another number opens no session and shows the service phone.
 */
@RunWith(RobolectricTestRunner.class)
public class KycLoginTest {

    @After
    public void endSession() {
        UserHelper.clearToken();
    }

    private static final String PHONE = "081234567890";
    private static final String NIK = "3201123456789012";
    /**
     * Set by kycPage and used to compare the session's uid.
     */
    private State.User user;

    /** The SMS login of a verified user, up to the KYC page it opens; returns that page's binding. */
    private UserKycFragmentLayoutBinding kycPage() {
        user = TestBackend.state().addUser(PHONE, "secret12");
        Map<String, String> identity = new HashMap<>();
        identity.put("2", NIK); // HostEndpoints.ENTRY_NIK
        // Marks the seeded verification as submitted, alongside the ID number.
        identity.put("submitted", "true");
        // Verifications are stored per uid in the HostState part, which is created if absent.
        TestBackend.state().part(HostState.class, HostState::new).verifications.put(user.uid, identity);

        LoginRouterUtil.jumpLoginActivity(RuntimeEnvironment.getApplication());
        LoginActivity login = UserScreens.startedActivity(LoginActivity.class);
        UserActivityLoginBinding b = UserScreens.binding(login);
        // Switches the page to SMS login, so the password field's send button and text carry the
        // code.
        b.logSmsTv.performClick();
        b.phoneNumEt.getEditTextView().setText(PHONE);
        b.pwdEt.getmSendCodeBtn().performClick();
        TestBackend.idle();
        b.pwdEt.getEditTextView().setText(TestBackend.state().smsCode(PHONE));
        b.btnLogin.performClick();
        TestBackend.idle();
        // Even a correct code opens no session here, because the login waits on the KYC check.
        assertFalse(UserHelper.hasValidSession());

        KycVerifyActivity kyc = UserScreens.startedActivity(KycVerifyActivity.class);
        UserKycFragmentLayoutBinding k = UserScreens.binding(UserScreens.topFragment(kyc));
        // The ID type is filled as "KTP" before any input.
        assertEquals("KTP", k.kycTypeEt.getText().toString());
        return k;
    }

    @Test
    public void theIdNumberConfirmsTheLogin() {
        UserKycFragmentLayoutBinding k = kycPage();
        k.idNumEt.setText(NIK);
        k.submitTv.performClick();
        // Waits, under the given label, until a valid session exists, instead of a single idle
        // pass.
        TestBackend.idleUntil("the session", UserHelper::hasValidSession);
        assertEquals(user.uid, TestBackend.state().userOfToken(UserHelper.getToken()).uid);
    }

    @Test
    public void anotherIdNumberOpensNoSession() {
        UserKycFragmentLayoutBinding k = kycPage();
        // Same length as NIK but a different number.
        k.idNumEt.setText("3201000000000000");
        k.submitTv.performClick();
        TestBackend.idle();
        assertFalse(UserHelper.hasValidSession());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView phone = dialog.findViewById(R.id.cs_phone_tv);
        // endsWith allows text before the number, and the message shows the actual text on
        // failure.
        assertTrue(phone.getText().toString(), phone.getText().toString().endsWith(TestBackend.state().servicePhone));
    }
}
