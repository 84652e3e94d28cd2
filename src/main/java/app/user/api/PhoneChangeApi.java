package app.user.api;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.userinfo.entity.ChangePhoneBean;

import app.net.ApiCall;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Change of the logged-in user's phone number: a code to the old phone checked with the login
 * password (MD5), then a code to the new phone.
 */
public interface PhoneChangeApi {

    /** Sends a code to the phone: the user's own (step 1) or the new one (step 2, not yet registered). */
    @FormUrlEncoded
    @POST("api/app/user/phone/sms/send")
    ApiCall<BaseBean<ChangePhoneBean>> getCaptchaForChangePhone(@Field("phoneNumber") String phoneNumber,
                                                                @Field("captcha") String captcha);

    /** Step 1: the code sent to the old phone and the login password. */
    @FormUrlEncoded
    @POST("api/app/user/phone/check")
    ApiCall<BaseBean<String>> checkCaptchaAndPassword(@Field("code") String code, @Field("password") String password);

    /** Step 2: moves the account to the new phone. */
    @FormUrlEncoded
    @POST("api/app/user/phone/change")
    ApiCall<BaseBean<Object>> setNewPhone(@Field("newPhoneNumber") String newPhoneNumber, @Field("password") String password,
                                          @Field("oldCode") String oldCode, @Field("newCode") String newCode);
}
