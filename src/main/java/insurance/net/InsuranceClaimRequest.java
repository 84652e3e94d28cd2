/*
 * Fetches the claim page instructions for one order number. It builds a Retrofit call from
 * InsuranceApi.getClaimPageInstructions and hands it, with the lifecycle owner and the observer,
 * to ApiHelper.subscribeData. The observer is typed for InsuranceClaimDescribeBean.
 */
package insurance.net;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.insurance.entity.InsuranceClaimDescribeBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import app.insurance.api.InsuranceApi;
import app.net.ApiCall;
import app.net.retrofit.RetrofitClient;

public class InsuranceClaimRequest {

    public static void requestClaimDescribe(LifecycleOwner lifecycleOwner, String orderNo, ApiObserver<InsuranceClaimDescribeBean> apiObserver) {
        ApiCall apiCall = RetrofitClient.create(InsuranceApi.class)
                .getClaimPageInstructions(orderNo);
        ApiHelper.getInstance().subscribeData(lifecycleOwner, apiCall, apiObserver);
    }


}
