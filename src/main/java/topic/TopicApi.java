/*
 * Declares the Retrofit endpoints for community topics and their timeline discussions. It covers
 * share, favorite, delete and praise actions, plus detail, scroll-info and paged list reads for
 * single topics and multi-topics.
 */
package topic;

import com.finance.oneaset.community.topic.entity.TopicActionBean;
import com.finance.oneaset.community.topic.entity.TopicDetailBean;
import com.finance.oneaset.community.topic.entity.TopicDiscussBean;
import com.finance.oneaset.community.topic.entity.TopicListItemBean;
import com.finance.oneaset.community.topic.entity.TopicSummaryBean;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.fund.transaction.entity.BaseListWrapBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import app.net.ApiCall;

/**
 * Every call returns ApiCall wrapping BaseBean. POST endpoints are form-encoded, so their arguments
 * travel as form fields. GET endpoints send theirs as query parameters.
 */
public interface TopicApi {

    /**
     * Paths start with a slash, so Retrofit resolves them against the host of the base URL and
     * drops any path the base URL carries.
     */
    @FormUrlEncoded
    @POST("/api/app/biz/finc/community/timeline/discussion/share")
    ApiCall<BaseBean> shareDiscussion(@Field("id") String id);

    @FormUrlEncoded
    @POST("/api/app/biz/finc/community/topic/share")
    ApiCall<BaseBean> shareTopic(@Field("id") String id);

    /**
     * status is sent unchecked as a plain integer form field.
     */
    @FormUrlEncoded
    @POST("/api/app/biz/finc/community/topic/favorite")
    ApiCall<BaseBean> favoriteTopic(@Field("id") String id, @Field("status") int status);

    @FormUrlEncoded
    @POST("/api/app/biz/finc/community/timeline/discussion/delete")
    ApiCall<BaseBean> deleteDiscussion(@Field("id") String id);

    @FormUrlEncoded
    @POST("/api/app/biz/finc/community/timeline/discussion/favorite")
    ApiCall<BaseBean> favoriteDiscussion(@Field("id") String id, @Field("status") int status);

    /**
     * Read calls declare typed payloads, while every POST here declares a raw BaseBean, which
     * leaves its data untyped.
     */
    @GET("/api/app/biz/finc/community/topic/detail")
    ApiCall<BaseBean<TopicDetailBean>> getTopicDetail(@Query("id") String id);

    /**
     * page goes out as a string and size as an int, both as query parameters.
     */
    @GET("/api/app/biz/finc/community/topic/list")
    ApiCall<BaseBean<BaseListWrapBean<TopicListItemBean>>> listTopics(@Query("page") String page, @Query("size") int i);

    @GET("/api/app/biz/finc/community/topic/scrollInfo")
    ApiCall<BaseBean<TopicActionBean>> getTopicScrollInfo(@Query("id") String id);

    /**
     * The hot and latest discussion lists both take the topic id and a page string, and share the
     * same paged wrapper type.
     */
    @GET("/api/app/biz/finc/community/timeline/discussion/listHot")
    ApiCall<BaseBean<BaseListWrapBean<TopicDiscussBean>>> listHotDiscussions(@Query("id") String id, @Query("page") String page);

    @GET("/api/app/biz/finc/community/timeline/discussion/listLatest")
    ApiCall<BaseBean<BaseListWrapBean<TopicDiscussBean>>> listLatestDiscussions(@Query("id") String id, @Query("page") String page);

    @GET("/api/app/biz/finc/community/multiTopic/scrollInfo")
    ApiCall<BaseBean<TopicActionBean>> getMultiTopicScrollInfo(@Query("id") String id);

    /**
     * praiseCount is sent as the "count" form field.
     */
    @FormUrlEncoded
    @POST("/api/app/biz/finc/community/timeline/discussion/praise")
    ApiCall<BaseBean> praiseDiscussion(@Field("id") String id, @Field("count") int praiseCount);

    @GET("/api/app/biz/finc/community/multiTopic/detail")
    ApiCall<BaseBean<TopicSummaryBean>> getMultiTopicDetail(@Query("id") String id);
}
