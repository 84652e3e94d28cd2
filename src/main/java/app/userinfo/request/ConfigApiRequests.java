/*
 * Fetches the service phone configuration from ServicePhoneApi and delivers the result to the
 * observer through ApiHelper.
 */
package app.userinfo.request;

import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import app.net.retrofit.RetrofitClient;
import app.user.api.ServicePhoneApi;
import app.net.ApiCall;

public class ConfigApiRequests {

    /**
     * The activity also acts as the lifecycle owner for the subscription.
     */
    public static void requestConfig(BaseFinanceActivity activity, ApiObserver observer) {
        ApiCall call = RetrofitClient.create(ServicePhoneApi.class)
                .getServicePhone();
        ApiHelper.getInstance().subscribeData(activity, call, observer);
    }
}
