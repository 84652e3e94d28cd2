package api;

import com.finance.oneaset.community.personal.entity.CommunityUserBean;
import com.finance.oneaset.community.personal.entity.FollowListBean;
import com.finance.oneaset.community.personal.entity.OtherPersonalDetailBean;
import com.finance.oneaset.community.personal.entity.PersonalDetailBean;
import com.finance.oneaset.community.personal.entity.PersonalFinancialTagListBean;
import com.finance.oneaset.community.personal.entity.ProductTypeBean;
import com.finance.oneaset.community.personal.entity.UserRelationShip;
import com.finance.oneaset.entity.BaseBean;

import java.util.List;

import app.net.ApiCall;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The community personal page: the own and another user's page, following, followers and
 * followed users, the profile, and the financial tags (products marked as recommended or wanted)
 * by product type. app.personaltag.PersonalTagApi imports point here.
 */
public interface PersonalTagApi {

    /** Body {"attentionUids": [uid, ...]}; answers each user's relation after the follow. */
    @POST("api/app/biz/finc/community/user/batchFollow")
    @Headers("Content-Type: application/json;charset=utf-8")
    ApiCall<BaseBean<List<UserRelationShip>>> followUsers(@Body RequestBody body);

    @POST("api/app/biz/finc/community/user/batchUnfollow")
    @Headers("Content-Type: application/json;charset=utf-8")
    ApiCall<BaseBean> unfollowUsers(@Body RequestBody body);

    /**
     * The users who follow uid, one page from the index page on (the list fragment hands the int
     * uid first and its long page cursor second, through the repository's "page, userUid").
     */
    @GET("api/app/biz/finc/community/user/fansList?size=10")
    ApiCall<BaseBean<FollowListBean>> getFansList(@Query("uid") int uid, @Query("page") long page);

    /** The users whom uid follows, one page from the index page on. */
    @GET("api/app/biz/finc/community/user/attentionList?size=10")
    ApiCall<BaseBean<FollowListBean>> getFollowingList(@Query("uid") int uid, @Query("page") long page);

    @GET("api/app/biz/finc/community/user/recommend")
    ApiCall<BaseBean<List<CommunityUserBean>>> getRecommendList();

    @GET("api/app/biz/finc/community/user/personal/detail")
    ApiCall<BaseBean<PersonalDetailBean>> getMyPersonalDetail();

    @GET("api/app/biz/finc/community/user/personal/other")
    ApiCall<BaseBean<OtherPersonalDetailBean>> getOtherPersonalDetail(@Query("uid") String userUid);

    /** Body: the fields that change, of nickName, gender, introduction and avatar (an upload key). */
    @POST("api/app/biz/finc/community/user/personal/edit")
    @Headers("Content-Type: application/json;charset=utf-8")
    ApiCall<BaseBean> editInfo(@Body RequestBody body);

    @GET("api/app/biz/finc/community/tag/productType")
    ApiCall<BaseBean<ProductTypeBean>> getProductTypeList();

    /** The own tags of a product type; markType 1: wanted, 2: recommended. */
    @GET("api/app/biz/finc/community/tag/myList")
    ApiCall<BaseBean<List<PersonalFinancialTagListBean>>> getPersonalTagListOf(@Query("productType") int productType, @Query("markType") int markType);

    /** Another user's tags of a product type, with whether the viewer chose the same. */
    @GET("api/app/biz/finc/community/tag/list")
    ApiCall<BaseBean<List<PersonalFinancialTagListBean>>> getPersonalTagList(@Query("productType") int productType, @Query("uid") int uid, @Query("markType") int markType);

    /** The products of a type that may be tagged, whose name holds productName (all when null). */
    @GET("api/app/biz/finc/community/tag/products")
    ApiCall<BaseBean<List<PersonalFinancialTagListBean>>> getPersonalAddTagList(@Query("productType") int productType, @Query("name") String productName);
}
