/*
 * Retrofit declarations for the red packet account: a paged list of the user's red packets, the
 * account detail and a withdraw request. The leading slash makes each path resolve from the host
 * root of the base URL.
 */
package app.redpacket.api;

import com.finance.oneaset.community.promotions.entity.RedPacketItemBean;
import com.finance.oneaset.community.promotions.entity.WithdrawResultBean;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.fund.transaction.entity.BaseListWrapBean;
import com.finance.oneaset.entity.ProWithdrawBean;

import app.net.ApiCall;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RedPacketListRequest {
    @GET("/api/app/activity/red/envelope/user/page")
    ApiCall<BaseBean<BaseListWrapBean<RedPacketItemBean>>> fetchUserRedPackets(@Query("page") String page);

    @GET("/api/app/activity/red/envelope/account/detail")
    ApiCall<BaseBean<ProWithdrawBean>> fetchAccountDetail();

    /**
     * Sent form-encoded, with the pay password and amount as the payPassword and amount fields.
     */
    @FormUrlEncoded
    @POST("/api/app/activity/red/envelope/withdraw/request")
    ApiCall<BaseBean<WithdrawResultBean>> requestWithdraw(@Field("payPassword") String payPassword,
                                                      @Field("amount") double amount);
}
