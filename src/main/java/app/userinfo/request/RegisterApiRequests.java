/*
 * Wraps the two registration calls on RegisterApi, each subscribed through ApiHelper bound to the
 * owner.
 */
package app.userinfo.request;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.userinfo.entity.RegisterResponseBean;
import com.finance.oneaset.userinfo.entity.RegisterTipsBean;

import app.net.retrofit.RetrofitClient;
import app.user.api.RegisterApi;
import app.net.ApiCall;

public class RegisterApiRequests {

    /**
     * Loads registration tips as a RegisterTipsBean.
     */
    public static void requestRegisterTips(LifecycleOwner owner, ApiObserver<RegisterTipsBean> observer) {
        ApiCall call = RetrofitClient.create(RegisterApi.class)
                .getRegisterTips();

        ApiHelper.getInstance().subscribeData(owner, call, observer);
    }

    /**
     * Passes phone, code, pin and password to register in that order. This method does no hashing,
     * so callers must supply the form the server expects.
     */
    public static void requestRegisterSubmit(LifecycleOwner owner, String phone, String code, String pin, String password, ApiObserver<RegisterResponseBean> observer) {
        ApiCall call = RetrofitClient.create(RegisterApi.class)
                .register(phone, code, pin, password);

        ApiHelper.getInstance().subscribeData(owner, call, observer);
    }

}
