/*
 * Tests binding an email from the personal info page against TestBackend. codePage seeds and logs
 * in a user, opens personal info through the router, taps the email row, enters the address and
 * asks for a code. After the fragment swap it returns the code page's binding. sentCode reads the
 * code the backend recorded for that user. One test types that code and expects the address on the
 * user and the success fragment. The other types a different code and expects no email and a
 * visible error text.
 */
package com.finance.oneaset.userinfo;

import android.view.View;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.userinfo.activity.email.BindEmailSuccessFragment;
import com.finance.oneaset.userinfo.activity.email.EmailActivity;
import com.finance.oneaset.userinfo.activity.personal.PersonalInfoActivity;
import com.finance.oneaset.userinfo.databinding.UserFragmentToBindEmailBinding;
import com.finance.oneaset.userinfo.databinding.UserFragmentVerifyCodeEmailBinding;
import com.luojilab.component.componentlib.router.ui.UIRouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.session.UserHelper;
import backend.State;
import backend.UserEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * J19: the personal info page's email row opens the email page; the code mailed to the address binds it, a
 * wrong code binds nothing and says why.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailTest {

    @After
    public void endSession() {
        UserHelper.clearToken();
    }

    /**
     * Both fields are set by codePage and shared with sentCode and the assertions.
     */
    private State.User user;
    private EmailActivity page;

    /** Asks for a code to the address from the email page; returns the code page's binding. */
    private UserFragmentVerifyCodeEmailBinding codePage(String email) {
        user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        UIRouter.getInstance().openUri(RuntimeEnvironment.getApplication(), "JIMU://user/personal/info", null);
        PersonalInfoActivity info = UserScreens.startedActivity(PersonalInfoActivity.class);
        info.findViewById(R.id.email_setting_ll).performClick();
        page = UserScreens.startedActivity(info, EmailActivity.class);
        UserFragmentToBindEmailBinding b = UserScreens.binding(UserScreens.topFragment(page));
        b.emailInputEditTv.setText(email);
        b.emailVerifyCodeTv.performClick();
        // idle() lets the send request finish, so the code is stored and the code fragment is on
        // top before the binding is read.
        TestBackend.idle();
        return UserScreens.binding(UserScreens.topFragment(page));
    }

    private String sentCode() {
        // part creates the UserData part with UserData::new if none exists. Entries are keyed by
        // the user's uid, and the test types index 1 of that entry as the code.
        return TestBackend.state().part(UserEndpoints.UserData.class, UserEndpoints.UserData::new).emailCodes.get(user.uid)[1];
    }

    @Test
    public void theMailedCodeBindsTheEmail() {
        UserFragmentVerifyCodeEmailBinding b = codePage("budi@example.com");
        b.inputVerifyCodeText.setText(sentCode());
        b.verifyingCodeSendTv.performClick();
        TestBackend.idle();
        assertEquals("budi@example.com", user.email);
        assertTrue(UserScreens.topFragment(page) instanceof BindEmailSuccessFragment);
    }

    @Test
    public void aWrongCodeBindsNothing() {
        UserFragmentVerifyCodeEmailBinding b = codePage("budi@example.com");
        // This always differs from the sent code: a sent code of "00000" gives "11111", and any
        // other gives "00000".
        String wrong = sentCode().equals("00000") ? "11111" : "00000";
        b.inputVerifyCodeText.setText(wrong);
        b.verifyingCodeSendTv.performClick();
        TestBackend.idle();
        // The user object is read directly, so a null email shows the backend stored nothing.
        assertNull(user.email);
        assertEquals(View.VISIBLE, b.verificationCodeErrorTv.getVisibility());
        assertEquals("The verification code is wrong", b.verificationCodeErrorTv.getText().toString());
    }
}
