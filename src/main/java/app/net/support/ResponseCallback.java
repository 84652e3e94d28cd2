/*
 * Retrofit callback that turns the result of a call sent by OnceCallLiveData into a BaseBean and
 * posts it to that LiveData. On a 2xx reply observers get the server's bean; on a network failure
 * or non-2xx status they get a built bean with success false and an error code and message.
 */
package app.net.support;

import android.util.Pair;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.net.ApiException;
import com.finance.oneaset.net.NetErrorHelper;

import retrofit2.HttpException;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 请求响应回调
 */
class ResponseCallback implements Callback {
    final OnceCallLiveData liveData;

    ResponseCallback(OnceCallLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // postValue can be called from any thread, so delivery does not depend on which thread
        // Retrofit calls back on.
        Pair<String, String> errorPair = NetErrorHelper.toErrorPair(t, null);
        BaseBean liveResult = new BaseBean();
        liveResult.success = false;
        liveResult.sysTime = System.currentTimeMillis();
        liveResult.errCode = errorPair.first;
        liveResult.errMsg = errorPair.second;
        liveData.postValue(liveResult);
    }

    @Override
    public void onResponse(Call call, Response response) {
        BaseBean body = null;

        if (response.isSuccessful()) {
            body = (BaseBean) response.body();
            if (!body.success) {
                // A bean the server marks as failed keeps its body, but its errCode and errMsg are
                // replaced by what ApiException gives for them.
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
