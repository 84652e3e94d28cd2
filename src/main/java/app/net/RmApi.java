/*
 * Instance wrappers: the IM and RM info go through FinanceApi's static requests, while the service
 * phone is fetched from ServicePhoneApi through ApiHelper.
 */
package app.net;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.entity.RmInfoBean;
import com.finance.oneaset.entity.IMInfoBean;
import com.finance.oneaset.entity.ServicePhoneBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import app.net.retrofit.RetrofitClient;
import app.user.api.ServicePhoneApi;

/**
 * The relationship manager's requests: the user's IM info, the user's own RM and the
 * service phone.
 */
public class RmApi {

    /**
     * Pure delegation, so it behaves exactly like FinanceApi.requestImInfo.
     */
    public void fetchImInfo(LifecycleOwner owner, ApiObserver<IMInfoBean> observer) {
        FinanceApi.requestImInfo(owner, observer);
    }

    public void fetchRmInfo(LifecycleOwner owner, ApiObserver<RmInfoBean> observer) {
        FinanceApi.requestRmInfo(owner, observer);
    }

    /**
     * Calls ServicePhoneApi.getServicePhone and passes the reply's data to the observer.
     */
    public void fetchAuthInfo(LifecycleOwner owner, ApiObserver<ServicePhoneBean> observer) {
        ApiHelper.getInstance().subscribeData(owner, RetrofitClient.create(ServicePhoneApi.class).getServicePhone(), observer);
    }
}
