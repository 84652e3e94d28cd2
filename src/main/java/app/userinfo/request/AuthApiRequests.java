/*
 * Static wrappers for captcha and password calls. Each one either builds a Retrofit call on
 * ResetPasswordApi and subscribes it through ApiHelper bound to the given LifecycleOwner, or hands
 * off to FinanceApi. Results arrive only through the observer, and nothing is returned.
 */
package app.userinfo.request;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.CryptoUtils;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import app.net.FinanceApi;
import app.net.retrofit.RetrofitClient;
import app.user.api.ResetPasswordApi;
import app.net.ApiCall;

public class AuthApiRequests {

    /**
     * Checks a captcha for phone and code, using the no-token endpoint.
     */
    public static void requestLogin(LifecycleOwner owner, String phone, String code, ApiObserver observer) {
        ApiCall call = RetrofitClient.create(ResetPasswordApi.class)
                .checkCaptchaForNoToken(phone, code);

        ApiHelper.getInstance().subscribeData(owner, call, observer);
    }

    public static void requestLoginWithToken(LifecycleOwner owner, String phone, String password, ApiObserver observer) {
        FinanceApi.requestCaptchaCheck(owner, phone, password, observer);
    }

    /**
     * Requests a captcha without a token, with isRegister and area forwarded unchanged.
     */
    public static void requestLoginWithFlag(LifecycleOwner owner, String phone, boolean isRegister, String area, ApiObserver<String> sendVerifyCodeObserver) {
        ApiCall call = RetrofitClient.create(ResetPasswordApi.class)
                .getCaptchaNoToken(phone, isRegister, area);

        ApiHelper.getInstance().subscribeData(owner, call, sendVerifyCodeObserver);
    }

    public static void requestLoginWithFlagLegacy(LifecycleOwner owner, String phone, boolean flag, String code, ApiObserver<String> observer) {
        FinanceApi.fetchCaptcha(owner, phone, flag, code, observer);
    }

    /**
     * Resets the login password. The password is MD5-hashed here, so callers pass plain text.
     */
    public static void requestRegister(LifecycleOwner owner, String phone, String code, String password, ApiObserver observer) {
        ApiCall call = RetrofitClient.create(ResetPasswordApi.class)
                .resetLoginPassword(phone, code, CryptoUtils.md5String(password));

        ApiHelper.getInstance().subscribeData(owner, call, observer);
    }

    /**
     * Delegates to FinanceApi.resetPayPassword, passing inviteCode as the third value.
     */
    public static void requestRegisterWithCode(LifecycleOwner owner, String phone, String code, String inviteCode, ApiObserver observer) {
        FinanceApi.resetPayPassword(owner, phone, code, inviteCode, observer);
    }
}
