/*
 * LiveData holding the outcome of one Retrofit call: onActive enqueues the call with a
 * ResponseCallback, which posts the resulting BaseBean back here.
 */
package app.net.support;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;

/**
 * 首次激活时才发起请求、且只发起一次的 LiveData
 * **/
class OnceCallLiveData extends MutableLiveData {
    final Call call;
    final AtomicBoolean started;

    OnceCallLiveData(NetworkConfigProvider.LiveDataCallAdapter adapter, AtomicBoolean started, Call call) {
        this.started = started;
        this.call = call;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActive() {
        super.onActive();
        // The flag stays set even when the call was canceled, so later activations never send it.
        if (started.compareAndSet(false, true)) {//只执行一次请求
            if(call.isCanceled()){
                return;
            }
            call.enqueue(new ResponseCallback(this));
        }
    }
}
