/*
 * Logs a user in against the test backend, ends that session on the backend's side, then asks the
 * app's API for the user detail with an observer that only records the error code. The test passes
 * when the request fails with code "401" and the app's own session check turns false afterwards,
 * so the app's error path, not the test, must drop the stored token.
 */
package com.finance.oneaset.net;

import com.finance.oneaset.ActivityStackManager;
import com.finance.oneaset.TestBackend;
import com.finance.oneaset.entity.UserBean;
import com.finance.oneaset.module.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.net.FinanceApi;
import app.session.UserHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * A request of a session that the backend has ended fails with HTTP 401: the app's error path drops the token.
 */
@RunWith(RobolectricTestRunner.class)
public class EndedSessionTest {

    @Test
    public void requestOfAnEndedSessionFailsWith401AndTheAppDropsItsToken() {
        ActivityStackManager.getInstance().setBackground(false); // as in a fresh process
        TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        assertTrue(UserHelper.hasValidSession());

        // Only the backend forgets the session here; the app keeps its stored token, so the next
        // request still carries it.
        TestBackend.state().closeSession(UserHelper.getToken());
        // A one-element array lets the anonymous observer hand the code back, since a captured
        // local must be effectively final.
        String[] errorCode = new String[1];
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            FinanceApi.fetchUserDetail(controller.get(), new ApiObserver<UserBean>() {
                @Override
                protected void onData(UserBean data) {
                    // Reaching this would mean the backend still answered the closed token.
                    fail("the ended session still got the user");
                }

                @Override
                protected void handleComplete() {
                }

                @Override
                protected void onApiError(String code, String message) {
                    errorCode[0] = code;
                }
            });
            // Runs the pending request and its callbacks while the activity it was bound to is
            // still alive inside the try block.
            TestBackend.idle();
        }
        // If the error path never ran, the slot stays null and this fails.
        assertEquals("401", errorCode[0]);
        assertFalse(UserHelper.hasValidSession());
    }
}
