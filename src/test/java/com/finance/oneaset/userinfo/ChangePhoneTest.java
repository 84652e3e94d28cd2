/*
 * Drives the phone-change flow end to end against TestBackend's in-memory state. newPhoneStep
 * seeds and logs in a user on OLD, routes to the personal info page and opens the change page from
 * its phone row. It completes step 1 with the code read from backend state and the password, then
 * returns step 2's binding, keeping the user and page in fields. One test finishes step 2 and
 * expects the same account under the new phone and the result fragment. The other first puts a
 * second account on that phone and expects no code and an untouched account.
 */
package com.finance.oneaset.userinfo;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.userinfo.activity.personal.PersonalInfoActivity;
import com.finance.oneaset.userinfo.activity.phone.ChangePhoneNumberActivity;
import com.finance.oneaset.userinfo.activity.phone.ChangePhoneNumberResultFragment;
import com.finance.oneaset.userinfo.databinding.UserFragmentChangePhoneNumberStep1Binding;
import com.finance.oneaset.userinfo.databinding.UserFragmentChangePhoneNumberStep2Binding;
import com.luojilab.component.componentlib.router.ui.UIRouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.session.UserHelper;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * J19: the personal info page's phone row moves the account to a new phone: the code to the old phone with the
 * login password, then the code to the new phone; a phone that another account has gets no code.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneTest {

    @After
    public void endSession() {
        // Runs after each test so the next one starts with no token.
        UserHelper.clearToken();
    }

    private static final String OLD = "081234567890";
    /**
     * Both fields are set by newPhoneStep and stay null until it runs.
     */
    private State.User user;
    private ChangePhoneNumberActivity page;

    /** Step 1 done (the old phone's code and the password); returns step 2's binding. */
    private UserFragmentChangePhoneNumberStep2Binding newPhoneStep() {
        user = TestBackend.state().addUser(OLD, "secret12");
        TestBackend.logIn(OLD, "secret12");
        // Opens the page through the router URI from the application context, and startedActivity
        // then picks up the activity it started.
        UIRouter.getInstance().openUri(RuntimeEnvironment.getApplication(), "JIMU://user/personal/info", null);
        PersonalInfoActivity info = UserScreens.startedActivity(PersonalInfoActivity.class);
        info.findViewById(R.id.phone_numberLL).performClick();
        page = UserScreens.startedActivity(info, ChangePhoneNumberActivity.class);
        UserFragmentChangePhoneNumberStep1Binding one = UserScreens.binding(UserScreens.topFragment(page));
        // The code exists in backend state only after the send request is handled, hence idle()
        // before smsCode reads it.
        one.sendSmsCodeCheckBox.performClick();
        TestBackend.idle();
        one.verifyCodeEditText.setText(TestBackend.state().smsCode(OLD));
        one.passwordEditText.setText("secret12");
        one.nextButton.performClick();
        TestBackend.idle();
        // A successful step 1 replaces the top fragment with step 2, so the binding is read again
        // from the new top fragment.
        return UserScreens.binding(UserScreens.topFragment(page));
    }

    @Test
    public void theNewPhonesCodeMovesTheAccount() {
        UserFragmentChangePhoneNumberStep2Binding two = newPhoneStep();
        two.phoneNumberEditText.setText("081298765432");
        two.sendSmsCodeCheckBox.performClick();
        TestBackend.idle();
        two.verifyCodeEditText.setText(TestBackend.state().smsCode("081298765432"));
        two.passwordEditText.setText("secret12");
        two.nextButton.performClick();
        TestBackend.idle();
        // The same User object is found under the new phone and nothing under OLD, so the account
        // was moved, not copied.
        assertEquals(user, TestBackend.state().user("081298765432"));
        assertNull(TestBackend.state().user(OLD));
        assertTrue(UserScreens.topFragment(page) instanceof ChangePhoneNumberResultFragment);
    }

    @Test
    public void aPhoneOfAnotherAccountGetsNoCode() {
        // Added before newPhoneStep so the phone is taken before step 2 asks for a code.
        TestBackend.state().addUser("081298765432", "other123");
        UserFragmentChangePhoneNumberStep2Binding two = newPhoneStep();
        two.phoneNumberEditText.setText("081298765432");
        two.sendSmsCodeCheckBox.performClick();
        TestBackend.idle();
        // A null code means the backend recorded no code for that phone.
        assertNull(TestBackend.state().smsCode("081298765432"));
        assertEquals(user, TestBackend.state().user(OLD));
    }
}
