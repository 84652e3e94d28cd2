/*
 * Static wrappers for biometric and gesture-password calls on LoginApi. Each one builds a single
 * call and subscribes it through ApiHelper bound to the owner, so results arrive on the observer.
 * Every call carries userToken, and all but the last two also carry an area or country code.
 */
package app.userinfo.request;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.userinfo.entity.BiometricLoginBean;
import com.finance.oneaset.userinfo.entity.LoginResultBean;

import app.user.api.LoginApi;
import app.net.retrofit.RetrofitClient;
import app.net.ApiCall;

public class BiometricApiRequests {

    /**
     * Calls checkBiometrics with domain before the area code.
     */
    public static void requestBiometricLogin(LifecycleOwner owner, String userToken, String domain, int areaCode, ApiObserver<BiometricLoginBean> observer) {
        ApiCall call = RetrofitClient.create(LoginApi.class)
                .checkBiometrics(userToken, domain, areaCode);

        ApiHelper.getInstance().subscribeData(owner, call, observer);
    }

    /**
     * Calls enableBiometrics with the token and area code, and the result is a BiometricLoginBean.
     */
    public static void requestBiometricStatus(LifecycleOwner owner, String userToken, int areaCode, ApiObserver<BiometricLoginBean> observer) {
        ApiCall call = RetrofitClient.create(LoginApi.class)
                .enableBiometrics(userToken, areaCode);

        ApiHelper.getInstance().subscribeData(owner, call, observer);
    }

    /**
     * Calls checkGesturePassword with the token and area code, and the observer receives a
     * BaseBean.
     */
    public static void requestBiometricSwitch(LifecycleOwner owner, String userToken, int areaCode, ApiObserver<BaseBean> observer) {
        ApiCall call = RetrofitClient.create(LoginApi.class)
                .checkGesturePassword(userToken, areaCode);

        ApiHelper.getInstance().subscribeData(owner, call, observer);
    }

    /**
     * login takes countryCode before domain, the reverse of this method's parameter order, so keep
     * that order when editing.
     */
    public static void requestLoginWithBiometric(LifecycleOwner owner, String userToken, String gesturePwd, String domain, int countryCode, ApiObserver<LoginResultBean> observer) {
        ApiCall call = RetrofitClient.create(LoginApi.class)
                .login(userToken, gesturePwd, countryCode, domain);

        ApiHelper.getInstance().subscribeData(owner, call, observer);
    }

    /**
     * Sends loginPwd and pin to resetGesturePassword as given, with no hashing here.
     */
    public static void requestBindDevice(LifecycleOwner owner, String userToken, String loginPwd, String pin, ApiObserver<BaseBean> observer) {
        ApiCall call = RetrofitClient.create(LoginApi.class)
                .resetGesturePassword(userToken, loginPwd, pin);

        ApiHelper.getInstance().subscribeData(owner, call, observer);
    }

    /**
     * Sends only the token and pin to setGesturePassword.
     */
    public static void requestUnbindDevice(LifecycleOwner owner, String userToken, String pin, ApiObserver<BaseBean> observer) {
        ApiCall call = RetrofitClient.create(LoginApi.class)
                .setGesturePassword(userToken, pin);

        ApiHelper.getInstance().subscribeData(owner, call, observer);
    }

}
