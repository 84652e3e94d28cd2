package messagecenter.api;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.MessageDetailBean;
import com.finance.oneaset.entity.MessageSummaryBean;

import java.util.List;

import app.net.ApiCall;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The message centre's requests: the summary of each category, a category's messages page by page
 * (nextPage is the cursor of the previous page, none for the first), reading one message and
 * marking all read.
 */
public interface MessageApi {

    @GET("api/app/message/summary")
    ApiCall<BaseBean<List<MessageSummaryBean>>> getMessageSummary();

    @GET("api/app/message/list")
    ApiCall<BaseBean<MessageDetailBean>> getMessageDetails(@Query("messageType") String messageType,
                                                           @Query("nextPage") String nextPage,
                                                           @Query("size") int size);

    @FormUrlEncoded
    @POST("api/app/message/read")
    ApiCall<BaseBean<Object>> readMessage(@Field("id") long id);

    @POST("api/app/message/readAll")
    ApiCall<BaseBean> readAll();
}
