/*
 * Fetches the invitation data through a nested Retrofit service and hands it to
 * ApiHelper.subscribeData with the owner and observer.
 */
package app.net;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.InviteFriendBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import app.net.retrofit.RetrofitClient;

import retrofit2.http.GET;

/**
 * The invitation that the user shares: its link and the rewards it lists.
 */
public class InviteFriendApi {

    /**
     * The nesting keeps the endpoint and its one caller together in one class.
     */
    public interface Service {
        @GET("api/app/user/invite/info")
        ApiCall<BaseBean<InviteFriendBean>> fetchInviteFriends();
    }

    /**
     * An instance method, unlike FinanceApi's statics; the service is created on each call.
     */
    public void fetchInviteFriends(LifecycleOwner owner, ApiObserver<InviteFriendBean> observer) {
        ApiHelper.getInstance().subscribeData(owner, RetrofitClient.create(Service.class).fetchInviteFriends(), observer);
    }
}
