/*
 * Account-setting calls on UserAccountApi. Each method builds one call and subscribes it through
 * ApiHelper bound to the owner, except requestUser, which delegates to FinanceApi. Where a method
 * hashes, it applies MD5 before sending, so those callers pass plain text. Most methods are
 * static, but requestDefault, requestStatus and requestDetailByKey are instance methods and need a
 * MiscApiRequests object.
 */
package app.userinfo.request;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.CryptoUtils;
import com.finance.oneaset.entity.ProWithdrawBean;
import com.finance.oneaset.entity.UserBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.userinfo.entity.InviteCouponBean;
import com.finance.oneaset.userinfo.entity.PwdSetBean;
import com.finance.oneaset.userinfo.entity.SmsCodeBean;

import app.net.FinanceApi;
import app.net.retrofit.RetrofitClient;
import app.user.api.UserAccountApi;
import app.net.ApiCall;

public class MiscApiRequests {

    /**
     * Checks the old payment password, MD5-hashing key before it is sent.
     */
    public static void requestByKey(LifecycleOwner owner, String key, ApiObserver observer) {
        ApiCall call = RetrofitClient.create(UserAccountApi.class)
                .checkOldPayPwd(CryptoUtils.md5String(key));

        ApiHelper.getInstance().subscribeData(owner, call, observer);
    }

    /**
     * Passes key and vCode to submitEmail unchanged.
     */
    public static void requestByTwoKeys(LifecycleOwner owner, String key, String vCode, ApiObserver observer) {
        ApiCall call = RetrofitClient.create(UserAccountApi.class)
                .submitEmail(key, vCode);

        ApiHelper.getInstance().subscribeData(owner, call, observer);
    }

    /**
     * Loads invite coupon details into an InviteCouponBean.
     */
    public static void requestInviteCoupon(LifecycleOwner owner, ApiObserver<InviteCouponBean> observer) {
        ApiCall call = RetrofitClient.create(UserAccountApi.class)
                .getInviteCouponInfo();

        ApiHelper.getInstance().subscribeData(owner, call, observer);
    }

    /**
     * Fetches the new-coupon count.
     */
    public void requestDefault(LifecycleOwner owner, ApiObserver observer) {
        ApiCall call = RetrofitClient.create(UserAccountApi.class)
                .getCouponNewNum();

        ApiHelper.getInstance().subscribeData(owner, call, observer);
    }

    /**
     * Loads the password setting state as a PwdSetBean.
     */
    public static void requestPasswordSettings(LifecycleOwner owner, ApiObserver<PwdSetBean> observer) {
        ApiCall call = RetrofitClient.create(UserAccountApi.class)
                .getPwdSetting();

        ApiHelper.getInstance().subscribeData(owner, call, observer);
    }

    /**
     * Loads red envelope account details as a ProWithdrawBean.
     */
    public static void requestWithdrawal(LifecycleOwner owner, ApiObserver<ProWithdrawBean> observer) {
        ApiCall call = RetrofitClient.create(UserAccountApi.class)
                .getRedEnvelopeAccountDetail();

        ApiHelper.getInstance().subscribeData(owner, call, observer);
    }

    /**
     * Requests an SMS captcha, passing key, vCode and countryCode through unchanged.
     */
    public static void requestSmsCode(LifecycleOwner owner, String key, String vCode, int countryCode, ApiObserver<SmsCodeBean> observer) {
        ApiCall call = RetrofitClient.create(UserAccountApi.class)
                .getSmsCaptcha(key, vCode, countryCode);

        ApiHelper.getInstance().subscribeData(owner, call, observer);
    }

    public static void requestUser(LifecycleOwner owner, ApiObserver<UserBean> observer) {
        FinanceApi.fetchUserDetail(owner, observer);
    }

    /**
     * Resets the avatar to the default one.
     */
    public void requestStatus(LifecycleOwner owner, ApiObserver observer) {
        ApiCall call = RetrofitClient.create(UserAccountApi.class)
                .setDefaultAvatar();

        ApiHelper.getInstance().subscribeData(owner, call, observer);
    }

    /**
     * Sends key to updateAvatar as given.
     */
    public void requestDetailByKey(LifecycleOwner owner, String key, ApiObserver observer) {
        ApiCall call = RetrofitClient.create(UserAccountApi.class)
                .updateAvatar(key);

        ApiHelper.getInstance().subscribeData(owner, call, observer);
    }

    /**
     * Sends an email captcha to the address in key.
     */
    public static void requestByCode(LifecycleOwner owner, String key, ApiObserver observer) {
        ApiCall call = RetrofitClient.create(UserAccountApi.class)
                .sendEmailCaptcha(key);

        ApiHelper.getInstance().subscribeData(owner, call, observer);
    }

    /**
     * Both the old and the new login passwords are MD5-hashed, and they are sent in that order.
     */
    public static void requestPairByCodes(LifecycleOwner owner, String oldPassword, String newPassword, ApiObserver observer) {
        ApiCall call = RetrofitClient.create(UserAccountApi.class)
                .setNewLoginPassword(CryptoUtils.md5String(oldPassword), CryptoUtils.md5String(newPassword));

        ApiHelper.getInstance().subscribeData(owner, call, observer);
    }

    /**
     * Same pattern as the login-password change, applied to the payment password.
     */
    public static void requestPairByEncodedKeys(LifecycleOwner owner, String oldPayPassword, String newPayPassword, ApiObserver observer) {
        ApiCall call = RetrofitClient.create(UserAccountApi.class)
                .setNewPay(CryptoUtils.md5String(oldPayPassword), CryptoUtils.md5String(newPayPassword));

        ApiHelper.getInstance().subscribeData(owner, call, observer);
    }

    /**
     * Sets a login password, sending only its MD5 hash.
     */
    public static void requestEncodedKey(LifecycleOwner owner, String password, ApiObserver observer) {
        ApiCall call = RetrofitClient.create(UserAccountApi.class)
                .setLoginPassword(CryptoUtils.md5String(password));

        ApiHelper.getInstance().subscribeData(owner, call, observer);
    }

    /**
     * Sends nickname unchanged to setUserNickName.
     */
    public static void requestKeyLookup(LifecycleOwner owner, String nickname, ApiObserver observer) {
        ApiCall call = RetrofitClient.create(UserAccountApi.class)
                .setUserNickName(nickname);

        ApiHelper.getInstance().subscribeData(owner, call, observer);
    }

}
