/*
 * Drives a new user's session through the app's Retrofit interfaces against the test backend,
 * blocking on each call with blockingFirst so each result is checked in order. The first test
 * chains the SMS captcha, registration with the code the backend issued, saving the returned
 * access token through UserHelper, setting the first password and logging in. The second checks
 * the error codes for a wrong SMS code and a wrong password. A third builds two CookieManager
 * objects over PersistentCookieStore on the same application to see that stored cookies survive
 * into the second one and stay with their own host.
 */
package com.finance.oneaset.net;

import com.finance.oneaset.CryptoUtils;
import com.finance.oneaset.TestBackend;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.UserBean;
import com.finance.oneaset.userinfo.entity.LoginResultBean;
import com.finance.oneaset.userinfo.entity.RegisterResponseBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.net.retrofit.RetrofitClient;
import app.net.support.PersistentCookieStore;
import app.session.UserHelper;
import app.user.api.LoginApi;
import app.user.api.RegisterApi;
import app.user.api.UserAccountApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The session as a new user reaches it, through the app's own Retrofit interfaces and its token header:
 * an SMS code registers the phone, the new session sets the first login password, and that password logs in;
 * a wrong SMS code or a wrong password is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionEndpointsTest {

    /**
     * Shared by both helpers, so every call in a test acts on the same account.
     */
    private static final String PHONE = "081298765432";

    private static BaseBean<RegisterResponseBean> register(String code) {
        // Returns the response envelope rather than throwing, so callers read success and errCode
        // themselves.
        return RetrofitClient.create(RegisterApi.class).register(PHONE, code, "android", "").blockingFirst();
    }

    private static BaseBean<LoginResultBean> logIn(String password) {
        // The password goes out as its MD5 string, the same form setLoginPassword is given below.
        return RetrofitClient.create(LoginApi.class).login(PHONE, CryptoUtils.md5String(password), 1, "").blockingFirst();
    }

    @Test
    public void registerWithSmsCodeSetPasswordThenLogInWithIt() {
        assertTrue(RetrofitClient.create(UserAccountApi.class).getSmsCaptcha(PHONE, "", 1).blockingFirst().success);
        // The backend state exposes the code it issued for the phone, so registration uses exactly
        // the code the captcha call produced.
        BaseBean<RegisterResponseBean> registered = register(TestBackend.state().smsCode(PHONE));
        assertTrue(registered.errMsg, registered.success);
        // Saving the token is what puts it into the header of the next request; without it
        // setLoginPassword would reach the backend with no session.
        UserHelper.saveLogin(registered.data.accessToken, false, PHONE);

        // The register session (its token in the app's header) sets the first login password.
        assertTrue(RetrofitClient.create(UserAccountApi.class)
                .setLoginPassword(CryptoUtils.md5String("secret12")).blockingFirst().success);

        UserBean user = TestBackend.logIn(PHONE, "secret12");
        assertEquals(PHONE, user.phoneNumber);
        assertEquals(1, user.status);
        assertTrue(UserHelper.hasValidSession());
    }

    @Test
    public void wrongSmsCodeOrWrongPasswordIsRefused() {
        RetrofitClient.create(UserAccountApi.class).getSmsCaptcha(PHONE, "", 1).blockingFirst();
        String code = TestBackend.state().smsCode(PHONE);
        // Picks a code sure to differ from the issued one: "111111" when the backend issued
        // "000000", "000000" otherwise.
        BaseBean<RegisterResponseBean> wrongCode = register(code.equals("000000") ? "111111" : "000000");
        assertFalse(wrongCode.success);
        assertEquals("SMS.0001", wrongCode.errCode);
        // A refused registration must leave no user behind for this phone.
        assertNull(TestBackend.state().user(PHONE));

        // The user is added straight into the backend state, so the password check runs without
        // going through registration again.
        TestBackend.state().addUser(PHONE, "secret12");
        BaseBean<LoginResultBean> wrongPassword = logIn("secret13");
        assertFalse(wrongPassword.success);
        assertEquals("PROFILE.0006", wrongPassword.errCode);
        // The right password still logs in after the refusal.
        assertTrue(logIn("secret12").success);
    }

    @Test
    public void cookiesOfOneNameFromTwoHostsEachComeBackToTheirOwnHostAfterARestart() throws Exception {
        URI api = URI.create("https://api.example.com/login");
        URI web = URI.create("https://web.example.com/page");
        // ACCEPT_ALL keeps the policy from dropping either cookie, so what comes back depends only
        // on the store.
        CookieManager cookies = new CookieManager(new PersistentCookieStore(RuntimeEnvironment.getApplication()),
                CookiePolicy.ACCEPT_ALL);
        // Both hosts set the same name "sid"; a store that told cookies apart by name alone would
        // let the second overwrite the first.
        cookies.put(api, Map.of("Set-Cookie", List.of("sid=api-session")));
        cookies.put(web, Map.of("Set-Cookie", List.of("sid=web-session")));

        // The app started again reads its cookies from the stored ones.
        CookieManager restarted = new CookieManager(new PersistentCookieStore(RuntimeEnvironment.getApplication()),
                CookiePolicy.ACCEPT_ALL);
        // The restarted manager is built fresh, so each value here can only come from what the
        // first manager stored.
        assertEquals(List.of("sid=api-session"), restarted.get(api, Collections.emptyMap()).get("Cookie"));
        assertEquals(List.of("sid=web-session"), restarted.get(web, Collections.emptyMap()).get("Cookie"));
    }
}
