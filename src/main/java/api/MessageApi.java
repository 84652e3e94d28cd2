package api;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.SessionSystem.IMAnswer;
import com.finance.oneaset.entity.SessionSystem.IMQuestion;
import com.finance.oneaset.entity.SessionSystem.IMQuestionSimple;
import com.finance.oneaset.entity.SessionSystem.SendMsgBean;
import com.finance.oneaset.entity.SessionSystem.SessionInfoBean;
import com.finance.oneaset.entity.SessionSystem.SessionMsgBean;
import com.finance.oneaset.entity.SessionSystem.UploadUrlBean;

import java.util.List;
import java.util.Map;

import app.net.ApiCall;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The chat with the relationship manager (app.net.SessionApi): the user's session, its history
 * (JSON bodies: sessionSeq, page, size), sending a message (sessionSeq, type, content,
 * clientMsgId), marking it read, the canned questions and answers and picture upload URLs.
 */
public interface MessageApi {

    @GET("api/app/im/session/info")
    ApiCall<BaseBean<SessionInfoBean>> getSessionInfo(@Query("sessionSeq") String sessionSeq);

    /** The user's own session with the RM, opened when there is none. */
    @GET("api/app/im/session/my")
    ApiCall<BaseBean<SessionInfoBean>> getSessionInfoTimed();

    @POST("api/app/im/message/list")
    ApiCall<BaseBean<SessionMsgBean>> getMessages(@Body RequestBody body);

    @POST("api/app/im/message/send")
    ApiCall<BaseBean<SendMsgBean>> sendMessage(@Body RequestBody body);

    /** Marks the session's messages read by the user. */
    @FormUrlEncoded
    @POST("api/app/im/session/read")
    ApiCall<BaseBean<Object>> closeSession(@retrofit2.http.Field("sessionSeq") String sessionSeq);

    @POST("api/app/im/question/list")
    ApiCall<BaseBean<IMQuestion>> getQuestion(@Body RequestBody body);

    @POST("api/app/im/question/common")
    ApiCall<BaseBean<IMQuestionSimple>> getQuestionSimple(@Body RequestBody body);

    @GET("api/app/im/question/answer")
    ApiCall<BaseBean<IMAnswer>> getAnswer(@Query("id") long id);

    @FormUrlEncoded
    @POST("api/app/cloudStorage/im/uploadUrl")
    ApiCall<BaseBean<List<UploadUrlBean>>> requestUploadUrls(@FieldMap Map<String, Object> params);
}
