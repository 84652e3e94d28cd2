/*
 * Phone-number change calls on PhoneChangeApi. Each call is subscribed through ApiHelper with the
 * activity as lifecycle owner, so results reach the observer.
 */
package app.userinfo.request;

import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.userinfo.entity.ChangePhoneBean;

import app.net.retrofit.RetrofitClient;
import app.user.api.PhoneChangeApi;
import app.net.ApiCall;

public class UserApiRequests {

    /**
     * Submits the new phone, passing code, password, account and token through unchanged.
     */
    public static void requestUserUpdate(BaseFinanceFragmentActivity activity, String vaildCode, String password, String account, String token, ApiObserver observer) {
        ApiCall call = RetrofitClient.create(PhoneChangeApi.class)
                .setNewPhone(vaildCode, password, account, token);

        ApiHelper.getInstance().subscribeData(activity, call, observer);
    }

    /**
     * Checks a captcha together with md5Password, which is sent as received with no hashing here.
     */
    public static void requestUserInfo(BaseFinanceFragmentActivity activity, String vailcCode, String md5Password, ApiObserver<String> checkVerifyCodeObserver) {
        ApiCall call = RetrofitClient.create(PhoneChangeApi.class)
                .checkCaptchaAndPassword(vailcCode, md5Password);

        ApiHelper.getInstance().subscribeData(activity, call, checkVerifyCodeObserver);
    }

    /**
     * Requests a captcha for the phone change, with code and area forwarded as given.
     */
    public static void requestChangePhone(BaseFinanceFragmentActivity activity, String code, String area, ApiObserver<ChangePhoneBean> observer) {
        ApiCall call = RetrofitClient.create(PhoneChangeApi.class)
                .getCaptchaForChangePhone(code, area);

        ApiHelper.getInstance().subscribeData(activity, call, observer);
    }
}
