/*
 * Offers four static gold requests that follow one pattern: build a call on a GoldApi client, then
 * pass it with the lifecycle owner and observer to the ApiHelper singleton. No state is kept
 * between calls, and no method returns a value.
 */
package goldapi;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.fund.transaction.entity.BaseListWrapBean;
import com.finance.oneaset.gold.transaction.entity.GoldAccountStatus;
import com.finance.oneaset.gold.transaction.entity.GoldReceiveInfo;
import com.finance.oneaset.gold.transaction.entity.GoldReceiveResult;
import com.finance.oneaset.gold.transaction.entity.GoldTransactionRecordBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import app.net.retrofit.RetrofitClient;

import app.net.ApiCall;

/**
 * Each request gets a GoldApi client from RetrofitClient, then passes the call, owner and listener
 * to ApiHelper's subscribeData.
 */
public class GoldRequests {

    /**
     * productId is passed to the GoldApi call unchanged. The result reaches the caller only
     * through listener.
     */
    public static void getGoldAccountStatus(LifecycleOwner owner, String productId, ApiObserver<GoldAccountStatus> listener) {
        // productId is used as given, with no null or blank check here.
        ApiCall apiCall =
                RetrofitClient.create(GoldApi.class).getGoldAccountStatus(productId);
        ApiHelper.getInstance().subscribeData(owner, apiCall, listener);
    }

    /**
     * Takes no product id, so the receive-info call has no argument, and the observer is typed for
     * GoldReceiveInfo.
     */
    public static void getGoldReceiveInfo(LifecycleOwner owner, ApiObserver<GoldReceiveInfo> listener) {
        ApiCall apiCall =
                RetrofitClient.create(GoldApi.class).getGoldReceiveInfo();
        ApiHelper.getInstance().subscribeData(owner, apiCall, listener);
    }

    /**
     * The observer's type wraps GoldTransactionRecordBean in BaseListWrapBean, so the records
     * arrive inside that wrapper and not as a bare list.
     */
    public static void getGoldTransactionRecords(LifecycleOwner owner, String productId, ApiObserver<BaseListWrapBean<GoldTransactionRecordBean>> listener) {
        ApiCall apiCall =
                RetrofitClient.create(GoldApi.class).getGoldTransactionRecords(productId);
        ApiHelper.getInstance().subscribeData(owner, apiCall, listener);
    }

    /**
     * Takes no argument, like getGoldReceiveInfo, and differs only in its result type,
     * GoldReceiveResult.
     */
    public static void getGoldReceiveResult(LifecycleOwner owner, ApiObserver<GoldReceiveResult> listener) {
        ApiCall apiCall =
                RetrofitClient.create(GoldApi.class).getGoldReceiveResult();
        ApiHelper.getInstance().subscribeData(owner, apiCall, listener);
    }
}
