/*
 * Robolectric tests of the referral-code page against the test backend. openReferralPage seeds a
 * friend who owns the code "FRIEND7" and the current user, logs in, and opens the page by its
 * route. A test types a code and submits it. It then checks appliedReferrers in the backend's
 * UserData part, keyed by the user's uid, and for a refusal also checks the dialog's message.
 */
package com.finance.oneaset.userinfo;

import android.widget.TextView;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.userinfo.activity.referral.ReferralCodeApplyActivity;
import com.finance.oneaset.userinfo.databinding.UserFragmentReferralCodeApplyBinding;
import com.luojilab.component.componentlib.router.ui.UIRouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.session.UserHelper;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.State;
import backend.UserEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * J16: a logged-in user enters a friend's referral code on the page of route user/referral/code, which stays
 * open; a code that no user has is refused with the server's reason and nothing is bound.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferralCodeTest {

    /** The app's session lives in memory beyond the test's fresh preferences: end it for the next test. */
    @After
    public void endSession() {
        UserHelper.clearToken();
    }

    /**
     * Filled by openReferralPage; its uid is the key looked up in appliedReferrers.
     */
    private static State.User user;

    private static UserFragmentReferralCodeApplyBinding openReferralPage() {
        // The friend is seeded first so that "FRIEND7" belongs to a user; "NOBODY1" in the refusal
        // test belongs to nobody.
        State.User friend = TestBackend.state().addUser("081355556666", "secret12");
        friend.referrerCode = "FRIEND7";
        user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        UIRouter.getInstance().openUri(RuntimeEnvironment.getApplication(), "JIMU://user/referral/code", null);
        ReferralCodeApplyActivity page = UserScreens.startedActivity(ReferralCodeApplyActivity.class);
        // Checked right after start: the page must still be open, not finished at once.
        assertFalse("the page stays open", page.isFinishing());
        return UserScreens.binding(UserScreens.topFragment(page));
    }

    /**
     * Returns the backend's UserData part, with UserData::new as the factory the part call is
     * given.
     */
    private static UserEndpoints.UserData data() {
        return TestBackend.state().part(UserEndpoints.UserData.class, UserEndpoints.UserData::new);
    }

    @Test
    public void aFriendsCodeIsBoundToTheUser() {
        UserFragmentReferralCodeApplyBinding b = openReferralPage();
        b.referralCodeEditText.setText("FRIEND7");
        b.submitButton.performClick();
        TestBackend.idle();
        // A bound code is stored under the submitting user's uid.
        assertEquals("FRIEND7", data().appliedReferrers.get(user.uid));
    }

    @Test
    public void anUnknownCodeIsRefused() {
        UserFragmentReferralCodeApplyBinding b = openReferralPage();
        b.referralCodeEditText.setText("NOBODY1");
        b.submitButton.performClick();
        TestBackend.idle();
        // Null means nothing was bound for the user; the server's reason is then read from the
        // latest dialog's message view.
        assertNull(data().appliedReferrers.get(user.uid));
        assertEquals("This referral code does not exist",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
    }
}
