package com.finance.oneaset.userinfo;

import android.content.Intent;
import android.net.Uri;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.module.start.StartUpActivity;
import com.finance.oneaset.router.LoginRouterUtil;
import com.finance.oneaset.userinfo.activity.login.LoginActivity;
import com.finance.oneaset.userinfo.activity.register.RegisterActivity;
import com.finance.oneaset.userinfo.requestauthorization.AuthorizationRequestActivity;
import com.luojilab.component.componentlib.router.ui.UIRouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.session.UserHelper;
import backend.State;
import backend.UserEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * J14: from the login page the partner app authorizes the user and returns by the deep link type=15&signData=...;
 * the authorization code is traded for a session. An expired code logs nobody in.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerAuthorizationTest {

    @After
    public void endSession() {
        UserHelper.clearToken();
    }

    /** The login page is shown; the partner app comes back with the code through the deep link. */
    private static void returnFromPartner(String signData) {
        LoginRouterUtil.jumpLoginActivity(RuntimeEnvironment.getApplication());
        UserScreens.startedActivity(LoginActivity.class);
        returnWithCode(signData);
    }

    /** The partner app comes back with the code through the deep link, over the page that sent the user there. */
    private static void returnWithCode(String signData) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("oneaset://app?type=15&signData=" + signData));
        ActivityController<StartUpActivity> startUp = Robolectric.buildActivity(StartUpActivity.class, link);
        shadowOf(startUp.get()).setIsTaskRoot(false); // the partner app returns into the running task
        startUp.setup();
        UserScreens.startedActivity(AuthorizationRequestActivity.class);
        TestBackend.idle();
    }

    @Test
    public void thePartnersCodeLogsTheUserIn() {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.state().part(UserEndpoints.UserData.class, UserEndpoints.UserData::new)
                .authorizations.put("SIGN-1", user.phone);
        returnFromPartner("SIGN-1");
        TestBackend.idleUntil("the session", UserHelper::hasValidSession);
        assertEquals(user.uid, TestBackend.state().userOfToken(UserHelper.getToken()).uid);
    }

    @Test
    public void thePartnersCodeLogsTheUserInFromTheRegisterPage() {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.state().part(UserEndpoints.UserData.class, UserEndpoints.UserData::new)
                .authorizations.put("SIGN-1", user.phone);
        UIRouter.getInstance().openUri(RuntimeEnvironment.getApplication(), "JIMU://user/register", null);
        UserScreens.startedActivity(RegisterActivity.class);
        returnWithCode("SIGN-1");
        TestBackend.idleUntil("the session", UserHelper::hasValidSession);
        assertEquals(user.uid, TestBackend.state().userOfToken(UserHelper.getToken()).uid);
    }

    @Test
    public void anExpiredCodeLogsNobodyIn() {
        TestBackend.state().addUser("081234567890", "secret12");
        returnFromPartner("SIGN-OLD");
        assertFalse(UserHelper.hasValidSession());
    }
}
