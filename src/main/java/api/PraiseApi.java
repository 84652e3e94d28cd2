package api;

import com.finance.oneaset.entity.BaseBean;

import app.net.ApiCall;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Praise (applause) of community content. {@code count} is the number of taps that one request
 * stands for: a PraiseTaskProcessor gathers the taps of one second into one request.
 */
public interface PraiseApi {

    @FormUrlEncoded
    @POST("api/app/biz/finc/community/timeline/discussion/praise")
    ApiCall<BaseBean> praiseDiscuss(@Field("id") String discussionId, @Field("count") int count);

    @FormUrlEncoded
    @POST("api/app/biz/finc/community/timeline/opinion/praise")
    ApiCall<BaseBean> praiseOpinion(@Field("id") String opinionId, @Field("count") int count);

    @FormUrlEncoded
    @POST("api/app/biz/finc/community/comment/praise")
    ApiCall<BaseBean> praiseComment(@Field("id") String commentId, @Field("count") int count);

    @FormUrlEncoded
    @POST("api/app/biz/finc/community/reply/praise")
    ApiCall<BaseBean> praiseReply(@Field("id") String replyId, @Field("count") int count);
}
