/*
 * Static helpers for three borrower-related purchase endpoints. Each one creates a PurchaseApi
 * through RetrofitClient and builds the call from its arguments unchanged. It then subscribes the
 * caller's observer through the ApiHelper singleton with the given LifecycleOwner, so results
 * arrive through the observer instead of being returned.
 */
package app.purchase.request;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.purchase.entity.BorrowerListMandatoryBean;
import com.finance.oneaset.purchase.entity.BorrowerSelectTipsBean;

import app.net.ApiCall;
import app.net.retrofit.RetrofitClient;
import app.purchase.api.PurchaseApi;

public class BorrowerRequests {

    /**
     * 请求借款人选择提示文案
     */
    public static void requestSelectTips(LifecycleOwner lifecycleOwner, long productId,
                                         int type, ApiObserver<BorrowerSelectTipsBean> apiObserver) {
        // A PurchaseApi is created on every call rather than kept in a field, so nothing is shared
        // between requests here.
        PurchaseApi purchaseApi = RetrofitClient.create(PurchaseApi.class);
        ApiCall<BaseBean<BorrowerSelectTipsBean>> apiCall = purchaseApi.getSelectTips(productId, type);
        ApiHelper.getInstance().subscribeData(lifecycleOwner, apiCall, apiObserver);
    }

    /**
     * 请求借款人排除或者筛选提示文案
     */
    public static void requestBorrowerTips(LifecycleOwner lifecycleOwner, long borrowerId,
                                           long productId, int type, ApiObserver<BorrowerSelectTipsBean> apiObserver) {
        PurchaseApi purchaseApi = RetrofitClient.create(PurchaseApi.class);
        // borrowerId comes first, ahead of productId and type, in the call to getBorrowerTips.
        ApiCall<BaseBean<BorrowerSelectTipsBean>> result = purchaseApi.getBorrowerTips(borrowerId, productId, type);
        ApiHelper.getInstance().subscribeData(lifecycleOwner,
                result, apiObserver);
    }

    /**
     * 查询借款人列表
     */
    public static void requestMandatoryList(LifecycleOwner lifecycleOwner,
                                            long productId, String filter, int type,
                                            ApiObserver<BorrowerListMandatoryBean> apiObserver) {
        PurchaseApi purchaseApi = RetrofitClient.create(PurchaseApi.class);
        // filter is passed through as given, including null or empty values, with no check here.
        ApiCall<BaseBean<BorrowerListMandatoryBean>> apiCall = purchaseApi.getMandatoryList(productId, filter, type);
        ApiHelper.getInstance().subscribeData(lifecycleOwner,
                apiCall, apiObserver);
    }

}
