package com.finance.oneaset.userinfo;

import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.module.home.MainActivity;
import com.finance.oneaset.userinfo.activity.login.FingerPrintLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import app.common.FingerprintUtils;
import app.session.UserHelper;
import app.session.UserStore;
import backend.State;
import backend.UserEndpoints;
import fingerprint.support.CipherManager;
import login.LoginManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J12: a user who turned fingerprint login on logs in again by fingerprint: LoginManager.startLogin opens the
 * fingerprint page, which starts the platform's BiometricPrompt with the key's cipher; a scan that the prompt
 * accepts (its result carries that cipher) opens a new session with the user's fingerprint id.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerprintLoginTest {

    @After
    public void endSession() {
        UserHelper.clearToken();
    }

    @Test
    public void anAcceptedFingerprintLogsInAgain() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);

        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        String oldToken = UserHelper.getToken();
        // What the security page's fingerprint switch leaves behind.
        TestBackend.state().part(UserEndpoints.UserData.class, UserEndpoints.UserData::new).biometricIds.put(user.uid, "fp-1");
        UserStore.getInstance().setBiometricId("fp-1");
        FingerprintUtils.setFingerprintEnabled(true);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginManager.startLogin(main);
        FingerPrintLoginActivity page = UserScreens.startedActivity(main, FingerPrintLoginActivity.class);
        assertNotNull("the fingerprint prompt did not start", ShadowBiometricPrompt.getCurrentPrompt());

        // The platform's success hands the app's callback the CryptoObject it authenticated with (Robolectric's
        // own success carries none, which the app reads as a failed scan).
        Object session = ReflectionHelpers.getStaticField(ShadowBiometricPrompt.class, "currentAuthenticateSession");
        BiometricPrompt.AuthenticationCallback callback = ReflectionHelpers.getField(session, "callback");
        BiometricPrompt.AuthenticationResult result = ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult.class,
                ClassParameter.from(BiometricPrompt.CryptoObject.class,
                        new BiometricPrompt.CryptoObject(CipherManager.getInstance().getCipher())),
                ClassParameter.from(int.class, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC));
        callback.onAuthenticationSucceeded(result);
        TestBackend.idle();

        assertNotEquals(oldToken, UserHelper.getToken());
        assertEquals(user.uid, TestBackend.state().userOfToken(UserHelper.getToken()).uid);
        assertTrue(page.isFinishing());
    }
}
