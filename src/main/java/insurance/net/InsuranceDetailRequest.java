/*
 * Requests the policy URL for an order number through InsuranceApi.getPolicyUrl. It passes the
 * call, the lifecycle owner and a raw-typed observer to ApiHelper.subscribeData.
 */
package insurance.net;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import app.insurance.api.InsuranceApi;
import app.net.ApiCall;
import app.net.retrofit.RetrofitClient;

public class InsuranceDetailRequest {
    public static void requestInsuranceDetail(LifecycleOwner lifecycleOwner, String orderNo, ApiObserver apiObserver) {
        ApiCall apiCall = RetrofitClient.create(InsuranceApi.class)
                .getPolicyUrl(orderNo);
        ApiHelper.getInstance().subscribeData(lifecycleOwner, apiCall, apiObserver);
    }
}
