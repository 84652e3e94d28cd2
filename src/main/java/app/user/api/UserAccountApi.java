/*
 * Declares the account endpoints of a logged-in user for Retrofit, each returning an ApiCall of a
 * BaseBean envelope. Reads are GETs without arguments, and changes are POSTs that are form-encoded
 * wherever they carry fields.
 */
package app.user.api;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.ProWithdrawBean;
import com.finance.oneaset.userinfo.entity.InviteCouponBean;
import com.finance.oneaset.userinfo.entity.NewCouponNum;
import com.finance.oneaset.userinfo.entity.PwdSetBean;
import com.finance.oneaset.userinfo.entity.SmsCodeBean;

import app.net.ApiCall;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The logged-in user's account: SMS codes, passwords (sent as MD5), payment PIN, email, nickname, avatar, and the
 * counts shown on the "me" tab.
 */
public interface UserAccountApi {

    /** type 1: for registering, 2: for logging in; captcha: the image captcha when the server asks for one. */
    @FormUrlEncoded
    @POST("api/app/user/sms/send")
    ApiCall<BaseBean<SmsCodeBean>> getSmsCaptcha(@Field("phoneNumber") String phoneNumber, @Field("captcha") String captcha,
                                                 @Field("type") int type);

    /**
     * Takes no arguments, so it is a plain GET with no query parameters.
     */
    @GET("api/app/user/password/setting")
    ApiCall<BaseBean<PwdSetBean>> getPwdSetting();

    /** The first login password, after registering. */
    @FormUrlEncoded
    @POST("api/app/user/password/set")
    ApiCall<BaseBean<Object>> setLoginPassword(@Field("password") String password);

    /**
     * Sends the old and the new login password in one form, so the check and the change happen in
     * a single request.
     */
    @FormUrlEncoded
    @POST("api/app/user/password/change")
    ApiCall<BaseBean<Object>> setNewLoginPassword(@Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword);

    /**
     * Checks the current payment PIN on its own; setNewPay sends that PIN again beside the new
     * one.
     */
    @FormUrlEncoded
    @POST("api/app/user/payPassword/check")
    ApiCall<BaseBean<Object>> checkOldPayPwd(@Field("payPassword") String payPassword);

    @FormUrlEncoded
    @POST("api/app/user/payPassword/change")
    ApiCall<BaseBean<Object>> setNewPay(@Field("oldPayPassword") String oldPayPassword, @Field("newPayPassword") String newPayPassword);

    /**
     * Only sends a code to the address; submitEmail takes the same email together with that code.
     */
    @FormUrlEncoded
    @POST("api/app/user/email/code/send")
    ApiCall<BaseBean<Object>> sendEmailCaptcha(@Field("email") String email);

    @FormUrlEncoded
    @POST("api/app/user/email/bind")
    ApiCall<BaseBean<Object>> submitEmail(@Field("email") String email, @Field("code") String code);

    @FormUrlEncoded
    @POST("api/app/user/nickName/update")
    ApiCall<BaseBean<Object>> setUserNickName(@Field("nickName") String nickName);

    @POST("api/app/user/avatar/default")
    ApiCall<BaseBean<Object>> setDefaultAvatar();

    @FormUrlEncoded
    @POST("api/app/user/avatar/update")
    ApiCall<BaseBean<Object>> updateAvatar(@Field("avatar") String avatar);

    @GET("api/app/user/invite/coupon")
    ApiCall<BaseBean<InviteCouponBean>> getInviteCouponInfo();

    @GET("api/app/user/coupon/newNum")
    ApiCall<BaseBean<NewCouponNum>> getCouponNewNum();

    /**
     * Sits under the activity path rather than the user path, though it is read through this
     * interface.
     */
    @GET("api/app/activity/red/envelope/account/detail")
    ApiCall<BaseBean<ProWithdrawBean>> getRedEnvelopeAccountDetail();
}
