package community;

import com.finance.oneaset.community.base.entity.FollowResultBean;
import com.finance.oneaset.community.dynamicdetails.entity.CommentBean;
import com.finance.oneaset.community.dynamicdetails.entity.CommentContentBean;
import com.finance.oneaset.community.dynamicdetails.entity.DynamicBean;
import com.finance.oneaset.community.dynamicdetails.entity.ReplyBean;
import com.finance.oneaset.community.dynamicdetails.entity.ReplyContentBean;
import com.finance.oneaset.entity.BaseBean;

import java.util.List;

import app.net.ApiCall;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * A post's page: the post, its comments and their replies, and what the reader does there. The
 * String bodies are JSON text made by the caller.
 */
public interface CommunityCommentApi {

    @GET("/api/app/biz/finc/community/timeline/discussion/detail")
    ApiCall<BaseBean<DynamicBean>> getDiscussionDetail(@Query("id") String id);

    @GET("/api/app/biz/finc/community/timeline/opinion/detail")
    ApiCall<BaseBean<DynamicBean>> getOpinionDetail(@Query("id") String id);

    /** The comments of a post (id), newest first, one page from page on (null: the first). */
    @GET("/api/app/biz/finc/community/comment/list?size=10")
    ApiCall<BaseBean<CommentContentBean>> getDynamicComments(@Query("id") String id, @Query("page") String page);

    /** The most praised comments of a post. */
    @GET("/api/app/biz/finc/community/comment/listHot")
    ApiCall<BaseBean<CommentContentBean>> getComments(@Query("id") String id);

    /** Body: {"id": post id, "content": text}. */
    @POST("/api/app/biz/finc/community/comment/save")
    @Headers("Content-Type: application/json;charset=utf-8")
    ApiCall<BaseBean<CommentBean>> publishComment(@Body String body);

    /** Deletes one's own comment. */
    @FormUrlEncoded
    @POST("/api/app/biz/finc/community/comment/delete")
    ApiCall<BaseBean> praiseComment(@Field("id") String commentId);

    @GET("/api/app/biz/finc/community/comment/detail")
    ApiCall<BaseBean<CommentBean>> getCommentDetail(@Query("id") String commentId);

    /** The replies of a comment, one page after the reply lastId (null: the first page). */
    @GET("/api/app/biz/finc/community/reply/list?size=10")
    ApiCall<BaseBean<ReplyContentBean>> getReplyList(@Query("commentId") String commentId, @Query("lastId") String lastId);

    /** Deletes one's own comment. */
    @FormUrlEncoded
    @POST("/api/app/biz/finc/community/comment/delete")
    ApiCall<BaseBean> payAttention(@Field("id") String commentId);

    /** Deletes one's own reply. */
    @FormUrlEncoded
    @POST("/api/app/biz/finc/community/reply/delete")
    ApiCall<BaseBean> cancelAttention(@Field("id") String replyId);

    /** Body: {"id": comment id, "content": text}: a reply to a comment. */
    @POST("/api/app/biz/finc/community/reply/save")
    @Headers("Content-Type: application/json;charset=utf-8")
    ApiCall<BaseBean<ReplyBean>> saveComment(@Body String body);

    /** Body: {"id": reply id, "content": text}: a reply to a reply. */
    @POST("/api/app/biz/finc/community/reply/reply/save")
    @Headers("Content-Type: application/json;charset=utf-8")
    ApiCall<BaseBean<ReplyBean>> saveReplyComment(@Body String body);

    /** Body: {"attentionUids": [uid, ...]}. */
    @POST("/api/app/biz/finc/community/user/batchFollow")
    @Headers("Content-Type: application/json;charset=utf-8")
    ApiCall<BaseBean<List<FollowResultBean>>> follow(@Body String body);

    @POST("/api/app/biz/finc/community/user/batchUnfollow")
    @Headers("Content-Type: application/json;charset=utf-8")
    ApiCall<BaseBean> cancelFollow(@Body String body);
}
