package topic2;

import com.finance.oneaset.community.topic.entity.TopicActionBean;
import com.finance.oneaset.community.topic.entity.TopicDetailBean;
import com.finance.oneaset.community.topic.entity.TopicDiscussBean;
import com.finance.oneaset.community.topic.entity.TopicListItemBean;
import com.finance.oneaset.community.topic.entity.TopicSummaryBean;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.BaseListWrapBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import mh.h_2;

/**
 * Every call returns h_2 wrapping BaseBean. POST endpoints are form-encoded, so their arguments
 * travel as form fields. GET endpoints send theirs as query parameters.
 */
public interface TopicApi {

    @FormUrlEncoded
    @POST("/api/app/biz/finc/community/timeline/discussion/share")
    h_2<BaseBean> shareDiscussion(@Field("id") String id);

    @FormUrlEncoded
    @POST("/api/app/biz/finc/community/topic/share")
    h_2<BaseBean> shareTopic(@Field("id") String id);

    /**
     * status goes as an int form field next to the topic id.
     */
    @FormUrlEncoded
    @POST("/api/app/biz/finc/community/topic/favorite")
    h_2<BaseBean> favoriteTopic(@Field("id") String id, @Field("status") int status);

    @FormUrlEncoded
    @POST("/api/app/biz/finc/community/timeline/discussion/delete")
    h_2<BaseBean> deleteDiscussion(@Field("id") String id);

    @FormUrlEncoded
    @POST("/api/app/biz/finc/community/timeline/discussion/favorite")
    h_2<BaseBean> favoriteDiscussion(@Field("id") String id, @Field("status") int status);

    @GET("/api/app/biz/finc/community/topic/detail")
    h_2<BaseBean<TopicDetailBean>> getTopicDetail(@Query("id") String id);

    /**
     * page is sent as a String while size is an int. The discussion list calls below take a page
     * but no size.
     */
    @GET("/api/app/biz/finc/community/topic/list")
    h_2<BaseBean<BaseListWrapBean<TopicListItemBean>>> listTopics(@Query("page") String page, @Query("size") int i);

    @GET("/api/app/biz/finc/community/topic/scrollInfo")
    h_2<BaseBean<TopicActionBean>> getTopicScrollInfo(@Query("id") String id);

    @GET("/api/app/biz/finc/community/timeline/discussion/listHot")
    h_2<BaseBean<BaseListWrapBean<TopicDiscussBean>>> listHotDiscussions(@Query("id") String id, @Query("page") String page);

    @GET("/api/app/biz/finc/community/timeline/discussion/listLatest")
    h_2<BaseBean<BaseListWrapBean<TopicDiscussBean>>> listLatestDiscussions(@Query("id") String id, @Query("page") String page);

    @GET("/api/app/biz/finc/community/multiTopic/scrollInfo")
    h_2<BaseBean<TopicActionBean>> getMultiTopicScrollInfo(@Query("id") String id);

    /**
     * count carries praiseCount alongside the discussion id.
     */
    @FormUrlEncoded
    @POST("/api/app/biz/finc/community/timeline/discussion/praise")
    h_2<BaseBean> praiseDiscussion(@Field("id") String id, @Field("count") int praiseCount);

    @GET("/api/app/biz/finc/community/multiTopic/detail")
    h_2<BaseBean<TopicSummaryBean>> getMultiTopicDetail(@Query("id") String id);
}
