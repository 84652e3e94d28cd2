package app.community.net;

import com.finance.oneaset.community.dynamicpublish.entity.ProductInfoContentBean;
import com.finance.oneaset.community.dynamicpublish.entity.ProductTypeContentBean;
import com.finance.oneaset.community.dynamicpublish.entity.TopicInfoContentBean;
import com.finance.oneaset.community.base.entity.FollowResultBean;
import com.finance.oneaset.community.home.entity.CommunityInviteCheckBean;
import com.finance.oneaset.community.home.entity.CommunityUserBean;
import com.finance.oneaset.community.home.entity.ContactsRelationBean;
import com.finance.oneaset.community.home.entity.InviteCodeDetailBean;
import com.finance.oneaset.community.home.entity.ListDynamicBean;
import com.finance.oneaset.community.home.entity.RecommendTopicBeanContent;
import com.finance.oneaset.community.home.entity.UnReadMsgBean;
import com.finance.oneaset.community.home.entity.WelcomeRecommendTopicBean;
import com.finance.oneaset.entity.BaseBean;
import com.google.gson.JsonObject;

import java.util.List;

import app.net.ApiCall;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;


/**
 * The paths start with "/", so Retrofit resolves them against the host of the base URL and drops
 * any base path.
 */
public interface CommunityApi
{
    // topic list
    @GET("/api/app/biz/finc/community/topic/simpleList?size=10")
    ApiCall<BaseBean<TopicInfoContentBean>> searchTopics(@Query("name") String productName, @Query("page") String page);

    @GET("/api/app/biz/finc/community/common/listProduct?size=10")
    ApiCall<BaseBean<ProductInfoContentBean>> listProducts(@Query("type") String productType, @Query("name") String productName, @Query("page") String page);

    /**
     * The caller passes the body as JSON that is already serialized into a string.
     */
    @POST("/api/app/biz/finc/community/timeline/opinion/save")
    @Headers("Content-Type: application/json;charset=utf-8")
    ApiCall<BaseBean<JsonObject>> postOpinion(@Body String bodyJsonString);

    @POST("/api/app/biz/finc/community/timeline/discussion/save")
    @Headers("Content-Type: application/json;charset=utf-8")
    ApiCall<BaseBean<JsonObject>> postDiscussion(@Body String bodyJsonString);

    @GET("/api/app/biz/finc/community/common/listProductType")
    ApiCall<BaseBean<ProductTypeContentBean>> listProductTypes();

    // community home: feeds, recommended topics, most-followed users, unread messages

    @GET("/api/app/biz/finc/community/timeline/followed?size=10")
    ApiCall<BaseBean<ListDynamicBean>> getFollowedDynamic(@Query("page") String page);

    @GET("/api/app/biz/finc/community/timeline/recommend?size=10")
    ApiCall<BaseBean<ListDynamicBean>> getRecommendDynamic(@Query("page") String page);

    /**
     * The posts of one user (uid), or those whose text holds content, one page from page on.
     */
    @GET("/api/app/biz/finc/community/timeline/search?size=10")
    ApiCall<BaseBean<ListDynamicBean>> getRecommendDynamicList(@Query("page") String page, @Query("uid") String uid, @Query("content") String content);

    @GET("/api/app/biz/finc/community/topic/recommend")
    ApiCall<BaseBean<RecommendTopicBeanContent>> getRecommendTopic();

    /**
     * type "1": the most-followed users of the home page; "2": the follow ranking.
     */
    @GET("/api/app/biz/finc/community/user/followRanking")
    ApiCall<BaseBean<List<CommunityUserBean>>> getTopFollowRankingList(@Query("type") String type);

    @GET("/api/app/biz/finc/community/message/unreadCount")
    ApiCall<BaseBean<UnReadMsgBean>> getUnReadMsg();

    // joining the community: invite codes, welcome, contacts

    /**
     * Body: {"code": invite code}. Enters the user into the community when the code is valid.
     */
    @POST("/api/app/biz/finc/community/invite/check")
    @Headers("Content-Type: application/json;charset=utf-8")
    ApiCall<BaseBean<CommunityInviteCheckBean>> checkInviteCode(@Body RequestBody body);

    @GET("/api/app/biz/finc/community/invite/myCode")
    ApiCall<BaseBean<InviteCodeDetailBean>> getMyInviteCodeDetail();

    @GET("/api/app/biz/finc/community/user/recommend")
    ApiCall<BaseBean<List<CommunityUserBean>>> getRecommendUsers();

    @GET("/api/app/biz/finc/community/topic/welcomeRecommend")
    ApiCall<BaseBean<WelcomeRecommendTopicBean>> getWelcomeRecommendTopic();

    /** The id of the topic where users without an invite code ask for one (empty: none). */
    @GET("/api/app/biz/finc/community/invite/topic")
    ApiCall<BaseBean<String>> getInviteTopicId();

    /**
     * phoneNums: the phone numbers of the user's contacts, separated by commas. Answers which of
     * them are community users the user may follow (unlocked) and which not yet (locked).
     */
    @FormUrlEncoded
    @POST("/api/app/biz/finc/community/user/contacts")
    ApiCall<BaseBean<ContactsRelationBean>> matchContacts(@Field("phoneNums") String phoneNums);

    /**
     * Body: {"attentionUids": [uid, ...]}; answers each user's follow status after the call.
     */
    @POST("/api/app/biz/finc/community/user/batchFollow")
    @Headers("Content-Type: application/json;charset=utf-8")
    ApiCall<BaseBean<List<FollowResultBean>>> followUsers(@Body RequestBody body);

    @POST("/api/app/biz/finc/community/user/batchUnfollow")
    @Headers("Content-Type: application/json;charset=utf-8")
    ApiCall<BaseBean> unfollowUsers(@Body RequestBody body);
}
