/*
 * Requests insurance orders through InsuranceApi in two ways: a page of orders filtered by status,
 * or one order by its id. Each method builds a Retrofit call and hands it to ApiHelper together
 * with the lifecycle owner and the observer.
 */
package insurance.net;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.insurance.entity.InsuranceOrderBean;
import com.finance.oneaset.insurance.entity.InsuranceOrderListWrap;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import app.insurance.api.InsuranceApi;
import app.net.ApiCall;
import app.net.retrofit.RetrofitClient;

public class InsuranceOrderRequest {
    public static void requestOrderList(LifecycleOwner lifecycleOwner, String orderStatus, int pageIndex, ApiObserver<BaseBean<InsuranceOrderListWrap<InsuranceOrderBean>>> apiObserver) {
        ApiCall apiCall = RetrofitClient.create(InsuranceApi.class).getOrderList(orderStatus, pageIndex);
        // The list goes through subscribe instead of subscribeData. Its observer is therefore
        // typed for the whole BaseBean wrapper around the paged InsuranceOrderListWrap, while the
        // detail observer receives the InsuranceOrderBean directly.
        ApiHelper.getInstance().subscribe(lifecycleOwner, apiCall, apiObserver);
    }

    public static void requestOrderDetail(LifecycleOwner lifecycleOwner, Long orderId, ApiObserver<InsuranceOrderBean> apiObserver) {
        ApiCall apiCall = RetrofitClient.create(InsuranceApi.class).getOrderDetail(orderId);
        ApiHelper.getInstance().subscribeData(lifecycleOwner, apiCall, apiObserver);
    }
}
