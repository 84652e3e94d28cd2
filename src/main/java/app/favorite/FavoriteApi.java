/*
 * Declares the Retrofit endpoints that share, delete, favourite and tag-mark community posts, each
 * returning an ApiCall of BaseBean. The form-encoded methods send an id and sometimes an int
 * status as form fields. The tag methods take a prebuilt JSON RequestBody, which
 * FinancialTagRepository assembles for markTags and cancelMarkTags. Several methods come in pairs
 * that post to the same path with the same fields, so either member of a pair sends the same
 * request.
 */
package app.favorite;

import com.finance.oneaset.entity.BaseBean;

import app.net.ApiCall;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The community's marks: favourite or delete a discussion or opinion, mark financial tags, and
 * count shares.
 */
public interface FavoriteApi {

    @FormUrlEncoded
    @POST("api/app/biz/finc/community/share/tag")
    ApiCall<BaseBean> shareFinancialTag(@Field("id") String tagId);

    @FormUrlEncoded
    @POST("api/app/biz/finc/community/share/discussion")
    ApiCall<BaseBean> shareDiscussion(@Field("id") String discussionId);

    @FormUrlEncoded
    @POST("api/app/biz/finc/community/share/opinion")
    ApiCall<BaseBean> shareOpinion(@Field("id") String opinionId);

    // The callers use these four to delete one's own opinion or discussion (the feed's and the
    // post page's delete), whatever their names say.
    @FormUrlEncoded
    @POST("api/app/biz/finc/community/timeline/opinion/delete")
    ApiCall<BaseBean> follow(@Field("id") String opinionId);

    /**
     * cancelFollow and favoriteDiscussion post to the same discussion delete path, just as follow
     * and favoriteOpinion share the opinion delete path.
     */
    @FormUrlEncoded
    @POST("api/app/biz/finc/community/timeline/discussion/delete")
    ApiCall<BaseBean> cancelFollow(@Field("id") String discussionId);

    @FormUrlEncoded
    @POST("api/app/biz/finc/community/timeline/discussion/delete")
    ApiCall<BaseBean> favoriteDiscussion(@Field("id") String id);

    @FormUrlEncoded
    @POST("api/app/biz/finc/community/timeline/opinion/delete")
    ApiCall<BaseBean> favoriteOpinion(@Field("id") String id);

    /**
     * The status goes out as an int form field. Its values are chosen by the caller, and none are
     * checked here.
     */
    @FormUrlEncoded
    @POST("api/app/biz/finc/community/timeline/discussion/favorite")
    ApiCall<BaseBean> updateDiscussionFavoriteStatus(@Field("id") String id, @Field("status") int status);

    @FormUrlEncoded
    @POST("api/app/biz/finc/community/timeline/opinion/favorite")
    ApiCall<BaseBean> updateOpinionFavoriteStatus(@Field("id") String id, @Field("status") int status);

    /**
     * This posts the same request as updateDiscussionFavoriteStatus, and postFavoriteContent posts
     * the same request as updateOpinionFavoriteStatus.
     */
    @FormUrlEncoded
    @POST("api/app/biz/finc/community/timeline/discussion/favorite")
    ApiCall<BaseBean> postFavoriteDynamic(@Field("id") String id, @Field("status") int status);

    @FormUrlEncoded
    @POST("api/app/biz/finc/community/timeline/opinion/favorite")
    ApiCall<BaseBean> postFavoriteContent(@Field("id") String id, @Field("status") int status);

    /**
     * The body must be JSON matching the declared header; FinancialTagRepository builds it from a
     * map of product fields.
     */
    @POST("api/app/biz/finc/community/tag/mark")
    @Headers("Content-Type: application/json;charset=utf-8")
    ApiCall<BaseBean> markTags(@Body RequestBody body);

    @POST("api/app/biz/finc/community/tag/unmark")
    @Headers("Content-Type: application/json;charset=utf-8")
    ApiCall<BaseBean> cancelMarkTags(@Body RequestBody body);

    /**
     * This shares its path and header with markTags, and cancelMarkFinancialTag shares them with
     * cancelMarkTags.
     */
    @POST("api/app/biz/finc/community/tag/mark")
    @Headers("Content-Type: application/json;charset=utf-8")
    ApiCall<BaseBean> markFinancialTag(@Body RequestBody body);

    @POST("api/app/biz/finc/community/tag/unmark")
    @Headers("Content-Type: application/json;charset=utf-8")
    ApiCall<BaseBean> cancelMarkFinancialTag(@Body RequestBody body);
}
