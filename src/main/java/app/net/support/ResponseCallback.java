package app.net.support;

import android.util.Pair;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.net.ApiException;
import com.finance.oneaset.net.NetErrorHelper;

import retrofit2.HttpException;
import retrofit2.b_2;
import retrofit2.k_2;

/**
 * 请求响应回调
 */
class ResponseCallback implements aj.a_2 {
    final OnceCallLiveData liveData;

    ResponseCallback(OnceCallLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(b_2 call, Throwable t) {
        Pair<String, String> errorPair = NetErrorHelper.toErrorPair(t, null);
        BaseBean liveResult = new BaseBean();
        liveResult.success = false;
        liveResult.sysTime = System.currentTimeMillis();
        liveResult.errCode = errorPair.first;
        liveResult.errMsg = errorPair.second;
        liveData.postValue(liveResult);
    }

    @Override
    public void b(b_2 call, k_2 response) {
        BaseBean body = null;

        if (response.d()) {
            body = (BaseBean) response.a();
            if (!body.success) {
                ApiException e = new ApiException(body.errCode, body.errMsg);
                body.errCode = e.getResultCode();
                body.errMsg = e.getMessage();
            }
            liveData.postValue(body);

        } else {
            Pair<String, String> errorPair = NetErrorHelper.toErrorPair(new HttpException(response), null);
            BaseBean liveResult = new BaseBean();
            liveResult.success = false;
            liveResult.errCode = errorPair.first;
            liveResult.errMsg = errorPair.second;
            liveResult.sysTime = System.currentTimeMillis();
            liveData.postValue(liveResult);
        }
    }
}
