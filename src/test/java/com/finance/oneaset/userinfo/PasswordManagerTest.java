/*
 * Robolectric tests that drive the password manager against the in-process test backend. Each test
 * seeds a user in TestBackend.state(), logs in, and opens PasswordManagerActivity, either from the
 * settings row or directly. It taps the bound views and calls TestBackend.idle() so the backend
 * calls and fragment changes finish before the assertions. Results are read from the seeded
 * State.User record, whose passwordMd5 the backend updates, or from the intents the activity
 * started.
 */
package com.finance.oneaset.userinfo;

import android.app.Activity;
import android.content.Intent;

import com.finance.oneaset.CryptoUtils;
import com.finance.oneaset.TestBackend;
import com.finance.oneaset.userinfo.activity.gesture.GestureEditActivity;
import com.finance.oneaset.userinfo.activity.login.ChangeLoginStep1Fragment;
import com.finance.oneaset.userinfo.activity.login.LoginActivity;
import com.finance.oneaset.userinfo.activity.pswmanager.LoginPwdSetFragment;
import com.finance.oneaset.userinfo.activity.pswmanager.PasswordManagerActivity;
import com.finance.oneaset.userinfo.activity.set.SettingsActivity;
import com.finance.oneaset.userinfo.databinding.UserActivitySettingsBinding;
import com.finance.oneaset.userinfo.databinding.UserFragmentChangeLoginStep1Binding;
import com.finance.oneaset.userinfo.databinding.UserFragmentLoginPwdSetBinding;
import com.finance.oneaset.userinfo.databinding.UserFragmentPasswordManagerHomeBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.session.UserHelper;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J18: settings open the password manager, where the login password is changed with the old one; a wrong old
 * password changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordManagerTest {

    /** The app's session lives in memory beyond the test's fresh preferences: end it for the next test. */
    @After
    public void endSession() {
        UserHelper.clearToken();
    }

    /**
     * Set by openChangeLoginPassword and by the rotation test before any assertion reads it. The
     * assertions read passwordMd5 from this same object, so they see the backend's change without
     * another request.
     */
    private static State.User user;

    /**
     * Leads to step 1 of the login-password change: seed and log in, open settings, tap its
     * password row, take the started manager, then tap the change-login row. The instanceof check
     * fails early if the tap led to another fragment, before the binding cast would fail in a less
     * clear way.
     */
    private static UserFragmentChangeLoginStep1Binding openChangeLoginPassword() {
        user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Lets the settings page finish its startup requests, so the row tap acts on a fully
        // loaded page.
        TestBackend.idle();
        UserActivitySettingsBinding s = UserScreens.binding(settings);
        s.userSetPasswordCl.performClick();
        PasswordManagerActivity manager = UserScreens.startedActivity(settings, PasswordManagerActivity.class);
        UserFragmentPasswordManagerHomeBinding home = UserScreens.binding(UserScreens.topFragment(manager));
        home.changeLoginPasswordLayout.performClick();
        // The fragment switch happens after the tap returns, so topFragment is read only after
        // idling.
        TestBackend.idle();
        assertTrue(UserScreens.topFragment(manager) instanceof ChangeLoginStep1Fragment);
        return UserScreens.binding(UserScreens.topFragment(manager));
    }

    @Test
    public void changeTheLoginPassword() {
        UserFragmentChangeLoginStep1Binding b = openChangeLoginPassword();
        b.editTextCurrentPassword.setText("secret12");
        b.editTextNewPassword.setText("newpass34");
        b.submitBt.performClick();
        TestBackend.idle();
        // The stored hash is the MD5 of the plain new password, so it equals
        // CryptoUtils.md5String("newpass34").
        assertEquals(CryptoUtils.md5String("newpass34"), user.passwordMd5);
    }

    @Test
    public void aWrongOldPasswordChangesNothing() {
        UserFragmentChangeLoginStep1Binding b = openChangeLoginPassword();
        b.editTextCurrentPassword.setText("secret99");
        b.editTextNewPassword.setText("newpass34");
        b.submitBt.performClick();
        TestBackend.idle();
        // The old password does not match, so after the request settles the hash is still the MD5
        // of "secret12".
        assertEquals(CryptoUtils.md5String("secret12"), user.passwordMd5);
    }

    @Test
    public void backingOutOfTheLoginDoesNotAskAgain() {
        // No user is logged in here, so the manager starts LoginActivity at once; the next lines
        // check that intent.
        ActivityController<PasswordManagerActivity> controller = Robolectric.buildActivity(PasswordManagerActivity.class).setup();
        TestBackend.idle();
        Intent login = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Delivers a cancelled result, as if the user backed out of the login page.
        // getNextStartedActivity already removed the login intent from the queue, so the null
        // below means no new login was started.
        shadowOf(controller.get()).receiveResult(login, Activity.RESULT_CANCELED, null);
        TestBackend.idle();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void aFirstLoginPasswordForTheGestureSurvivesARotation() {
        user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        user.passwordMd5 = null; // as an account registered by SMS code: no login password yet
        ActivityController<PasswordManagerActivity> controller = Robolectric.buildActivity(PasswordManagerActivity.class).setup();
        TestBackend.idle();
        UserFragmentPasswordManagerHomeBinding home = UserScreens.binding(UserScreens.topFragment(controller.get()));
        // This account has no login password, so the gesture row first asks for one through
        // LoginPwdSetFragment.
        home.gesturePasswordLayout.performClick();
        TestBackend.idle();
        // Destroys and rebuilds the activity as on a rotation; the next assertion requires the
        // password-set fragment to come back.
        controller.recreate();
        TestBackend.idle();
        assertTrue(UserScreens.topFragment(controller.get()) instanceof LoginPwdSetFragment);
        UserFragmentLoginPwdSetBinding b = UserScreens.binding(UserScreens.topFragment(controller.get()));
        b.pwdEditText.setText("newpass34");
        b.submitButton.performClick();
        // Runs the main looper's tasks due within the next five seconds, not only those due now,
        // so anything the page posts with a delay has run before the hash and the started intent
        // are checked.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(CryptoUtils.md5String("newpass34"), user.passwordMd5);
        Intent gesture = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(GestureEditActivity.class.getName(), gesture.getComponent().getClassName());
    }
}
