/*
 * Static wrappers for gold-gift requests. Each one creates the app.gold.GoldGiftApi Retrofit
 * service, builds one ApiCall and passes it, with the caller's lifecycle owner and observer, to
 * ApiHelper.subscribeData. postRequest is the exception and hands its arguments straight to
 * ApiHelper instead.
 */
package gold.gift.api;

import androidx.lifecycle.LifecycleOwner;

import app.net.ApiCall;

import com.finance.oneaset.entity.OcrBean;
import com.finance.oneaset.gold.gift.entity.GoldGiftDetailEntity;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import app.net.retrofit.RetrofitClient;

import okhttp3.ResponseBody;

public class GoldGiftApi {
    public static void fetchGiftDetail(LifecycleOwner owner, String id, ApiObserver<GoldGiftDetailEntity> apiObserver) {
        app.gold.GoldGiftApi giftApi = RetrofitClient.create(app.gold.GoldGiftApi.class);
        ApiCall call = giftApi.getGoldGiftDetail(id);
        ApiHelper.getInstance().subscribeData(owner, call, apiObserver);
    }

    /**
     * Sends the user id through submitRewardUserInfo and delivers the response to an observer
     * typed for OcrBean.
     */
    public static void fetchOcrResult(LifecycleOwner owner, String userId, ApiObserver<OcrBean> apiObserver) {
        app.gold.GoldGiftApi detectApi = RetrofitClient.create(app.gold.GoldGiftApi.class);
        ApiCall call = detectApi.submitRewardUserInfo(userId);
        ApiHelper.getInstance().subscribeData(owner, call, apiObserver);
    }

    /**
     * This goes through ApiHelper.uploadPhoto and does not use app.gold.GoldGiftApi.
     */
    public static void postRequest(LifecycleOwner owner, String url, String desc, ApiObserver<ResponseBody> apiObserver) {
        ApiHelper.getInstance().uploadPhoto(owner, url, desc, apiObserver);
    }
}
