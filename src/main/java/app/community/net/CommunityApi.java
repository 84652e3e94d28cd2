package app.community.net;

import com.finance.oneaset.community.dynamicpublish.entity.ProductInfoContentBean;
import com.finance.oneaset.community.dynamicpublish.entity.ProductTypeContentBean;
import com.finance.oneaset.community.dynamicpublish.entity.TopicInfoContentBean;
import com.finance.oneaset.entity.BaseBean;
import com.google.gson.JsonObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import mh.h_2;

/**
 * The paths start with "/", so Retrofit resolves them against the host of the base URL and drops
 * any base path.
 */
public interface CommunityApi
{
    // topic list
    @GET("/api/app/biz/finc/community/topic/simpleList?size=10")
    h_2<BaseBean<TopicInfoContentBean>> searchTopics(@Query("name") String productName, @Query("page") String page);

    @GET("/api/app/biz/finc/community/common/listProduct?size=10")
    h_2<BaseBean<ProductInfoContentBean>> listProducts(@Query("type") String productType, @Query("name") String productName, @Query("page") String page);

    /**
     * The caller passes the body as JSON that is already serialized into a string.
     */
    @POST("/api/app/biz/finc/community/timeline/opinion/save")
    @Headers("Content-Type: application/json;charset=utf-8")
    h_2<BaseBean<JsonObject>> postOpinion(@Body String bodyJsonString);

    @POST("/api/app/biz/finc/community/timeline/discussion/save")
    @Headers("Content-Type: application/json;charset=utf-8")
    h_2<BaseBean<JsonObject>> postDiscussion(@Body String bodyJsonString);

    @GET("/api/app/biz/finc/community/common/listProductType")
    h_2<BaseBean<ProductTypeContentBean>> listProductTypes();
}
