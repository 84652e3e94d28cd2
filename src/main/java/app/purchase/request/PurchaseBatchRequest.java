/*
 * Sends a batch purchase request with caller-built parameters and delivers the BatchResultBean
 * through the given observer, tied to the caller's LifecycleOwner.
 */
package app.purchase.request;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.purchase.entity.BatchResultBean;

import java.util.Map;

import app.net.ApiCall;
import app.net.retrofit.RetrofitClient;
import app.purchase.api.PurchaseApi;

public class PurchaseBatchRequest {

    public static void requestBatch(LifecycleOwner lifecycleOwner, Map<String, Object> params,
                                    ApiObserver<BatchResultBean> apiObserver) {
        PurchaseApi api = RetrofitClient.create(PurchaseApi.class);
        // The map goes to requestBatch exactly as supplied; no keys or values are checked or added
        // here.
        ApiCall<BaseBean<BatchResultBean>> result = api.requestBatch(params);
        ApiHelper.getInstance().subscribeData(lifecycleOwner, result, apiObserver);
    }
}
