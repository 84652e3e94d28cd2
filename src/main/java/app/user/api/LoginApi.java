package app.user.api;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.userinfo.entity.BiometricLoginBean;
import com.finance.oneaset.userinfo.entity.LoginResultBean;

import app.net.ApiCall;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Login with a password, SMS code or gesture, and the fingerprint and gesture settings that log in again.
 */
public interface LoginApi {

    /** loginType 1: password (MD5), 2: gesture password (MD5), 3: SMS code; captcha: the image captcha, if asked. */
    @FormUrlEncoded
    @POST("api/app/user/login")
    ApiCall<BaseBean<LoginResultBean>> login(@Field("phoneNumber") String phoneNumber, @Field("password") String password,
                                             @Field("loginType") int loginType, @Field("captcha") String captcha);

    @FormUrlEncoded
    @POST("api/app/user/login/biometrics")
    ApiCall<BaseBean<BiometricLoginBean>> checkBiometrics(@Field("phoneNumber") String phoneNumber,
                                                          @Field("biometricsId") String biometricsId, @Field("type") int type);

    @FormUrlEncoded
    @POST("api/app/user/biometrics/enable")
    ApiCall<BaseBean<BiometricLoginBean>> enableBiometrics(@Field("phoneNumber") String phoneNumber, @Field("type") int type);

    @FormUrlEncoded
    @POST("api/app/user/gesture/check")
    ApiCall<BaseBean<BaseBean>> checkGesturePassword(@Field("gesturePassword") String gesturePassword, @Field("type") int type);

    /**
     * Proven by the login password or the gesture password (MD5): sets the new gesture password, or
     * turns the gesture password off when none is given.
     */
    @FormUrlEncoded
    @POST("api/app/user/gesture/reset")
    ApiCall<BaseBean<BaseBean>> resetGesturePassword(@Field("loginPassword") String loginPassword,
                                                     @Field("gesturePassword") String gesturePassword,
                                                     @Field("newGesturePassword") String newGesturePassword);

    @FormUrlEncoded
    @POST("api/app/user/gesture/set")
    ApiCall<BaseBean<BaseBean>> setGesturePassword(@Field("loginPassword") String loginPassword, @Field("gesturePassword") String gesturePassword);
}
