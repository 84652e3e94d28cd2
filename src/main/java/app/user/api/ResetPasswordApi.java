package app.user.api;

import com.finance.oneaset.entity.BaseBean;

import app.net.ApiCall;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Reset of a forgotten login password by an SMS code, without a session.
 */
public interface ResetPasswordApi {

    /** Sends the SMS code; captcha is the image captcha when the server asks for one. */
    @FormUrlEncoded
    @POST("api/app/user/password/sms/send")
    ApiCall<BaseBean<String>> getCaptchaNoToken(@Field("phoneNumber") String phoneNumber, @Field("isRegister") boolean isRegister,
                                                @Field("captcha") String captcha);

    @FormUrlEncoded
    @POST("api/app/user/password/sms/check")
    ApiCall<BaseBean<Object>> checkCaptchaForNoToken(@Field("phoneNumber") String phoneNumber, @Field("code") String code);

    /** password: MD5 of the new login password. */
    @FormUrlEncoded
    @POST("api/app/user/password/reset")
    ApiCall<BaseBean<Object>> resetLoginPassword(@Field("phoneNumber") String phoneNumber, @Field("code") String code,
                                                 @Field("password") String password);
}
