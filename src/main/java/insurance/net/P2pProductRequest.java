/*
 * Four static calls, each building a Retrofit request from InsuranceApi and passing it with the
 * lifecycle owner and a raw-typed observer to ApiHelper.subscribeData. requestProductList calls
 * getUploadImageInfo, and requestProductFilter calls getCityList with key and status.
 * requestProductSummary calls getSubmitPersonalInfo and requestProductDetail calls getBankList,
 * both with the account id.
 */
package insurance.net;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import app.insurance.api.InsuranceApi;
import app.net.ApiCall;
import app.net.retrofit.RetrofitClient;

public class P2pProductRequest {
    public static void requestProductList(LifecycleOwner lifecycleOwner, ApiObserver apiObserver) {

        ApiCall apiCall = RetrofitClient.create(InsuranceApi.class).getUploadImageInfo();

        ApiHelper.getInstance().subscribeData(lifecycleOwner, apiCall, apiObserver);
    }

    public static void requestProductFilter(LifecycleOwner lifecycleOwner, String key, String status, ApiObserver apiObserver) {

        ApiCall apiCall = RetrofitClient.create(InsuranceApi.class).getCityList(key, status);

        ApiHelper.getInstance().subscribeData(lifecycleOwner, apiCall, apiObserver);
    }

    public static void requestProductSummary(LifecycleOwner lifecycleOwner, String accountId, ApiObserver apiObserver) {
        ApiCall apiCall = RetrofitClient.create(InsuranceApi.class).getSubmitPersonalInfo(accountId);

        ApiHelper.getInstance().subscribeData(lifecycleOwner, apiCall, apiObserver);
    }

    public static void requestProductDetail(LifecycleOwner lifecycleOwner, String accountId, ApiObserver apiObserver) {

        ApiCall apiCall = RetrofitClient.create(InsuranceApi.class).getBankList(accountId);

        ApiHelper.getInstance().subscribeData(lifecycleOwner, apiCall, apiObserver);
    }
}
