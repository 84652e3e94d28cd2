/*
 * Declares two Retrofit endpoints for signing up: a GET of the tips to show, and a form POST that
 * registers the phone number.
 */
package app.user.api;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.userinfo.entity.RegisterResponseBean;
import com.finance.oneaset.userinfo.entity.RegisterTipsBean;

import app.net.ApiCall;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Registration with a phone number and its SMS code.
 */
public interface RegisterApi {

    @GET("api/app/user/register/tips")
    ApiCall<BaseBean<RegisterTipsBean>> getRegisterTips();

    @FormUrlEncoded
    @POST("api/app/user/register")
    ApiCall<BaseBean<RegisterResponseBean>> register(@Field("phoneNumber") String phoneNumber, @Field("code") String code,
                                                     @Field("platform") String platform, @Field("adid") String adid);
}
