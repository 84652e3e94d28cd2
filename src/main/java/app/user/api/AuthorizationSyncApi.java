package app.user.api;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.userinfo.entity.AuthorizationInfoSyncInfoBean;

import app.net.ApiCall;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Login through the partner app's authorization: the code that the partner app returned is traded
 * for a session, after the partner's user info has been synced (syncData true: still syncing).
 */
public interface AuthorizationSyncApi {

    /** captchaCode: the SMS code, when the server asked for one (USER.SYNC.0002). */
    @FormUrlEncoded
    @POST("api/app/user/authorization/sync")
    ApiCall<BaseBean<AuthorizationInfoSyncInfoBean>> syncAuthorization(@Field("authorizationCode") String authorizationCode,
                                                                      @Field("captchaCode") String captchaCode);

    @FormUrlEncoded
    @POST("api/app/user/authorization/sync/result")
    ApiCall<BaseBean<AuthorizationInfoSyncInfoBean>> querySyncResult(@Field("authorizationCode") String authorizationCode);
}
