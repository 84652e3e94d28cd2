/*
 * Reports community share actions to the server and exposes each outcome as LiveData. Each of the
 * three methods builds an ApiCall from FavoriteApi with the id of the shared item and subscribes
 * it through ApiHelper.subscribe with the caller's LifecycleOwner. It then returns a new
 * MutableLiveData that later holds either the BaseBean response or a ResponseError tagged with a
 * request label. The class has no fields, so every instance behaves the same.
 */
package app.share;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.ResponseError;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import app.favorite.FavoriteApi;
import app.net.ApiCall;
import app.net.retrofit.RetrofitClient;

public class ShareRepository {

    //分享社区-财经标签
    public LiveData<ResponseWrapperBean<BaseBean>> shareFinancialTag(LifecycleOwner lifecycleOwner, String tagId) {
        // A separate LiveData is made for each call and returned empty at once. It is filled only
        // when the observer reports success or failure.
        final MutableLiveData<ResponseWrapperBean<BaseBean>> liveData = new MutableLiveData<>();
        // The tag id is passed to the endpoint as a call argument and is not checked here.
        ApiCall call = RetrofitClient.create(FavoriteApi.class).shareFinancialTag(tagId);
        ApiHelper.getInstance().subscribe(lifecycleOwner, call, new ApiObserver<BaseBean>() {
            @Override
            protected void onApiError(String errCode, String message) {
                // The label names the request, so a consumer that sees only the ResponseError can
                // tell which share failed.
                ResponseError error = new ResponseError("shareFinancialTag",errCode,message);
                ResponseWrapperBean<BaseBean> wrapperBean = new ResponseWrapperBean<>(error);
                // LiveData.setValue throws off the main thread, so this relies on the observer
                // callbacks running there.
                liveData.setValue(wrapperBean);
            }

            @Override
            protected void onData(BaseBean o) {
                // Success is wrapped in the same ResponseWrapperBean type as failure, so one
                // LiveData carries both outcomes.
                ResponseWrapperBean<BaseBean> wrapperBean = new ResponseWrapperBean<>(o);
                liveData.setValue(wrapperBean);
            }

            @Override
            protected void handleComplete() {

            }
        });
        return liveData;
    }

    //分享社区-热门讨论
    public LiveData<ResponseWrapperBean<BaseBean>> shareDiscussion(LifecycleOwner lifecycleOwner,String discussionId) {
        final MutableLiveData<ResponseWrapperBean<BaseBean>> liveData = new MutableLiveData<>();
        // Same flow as shareFinancialTag, with the discussion id sent to the shareDiscussion
        // endpoint.
        ApiCall call = RetrofitClient.create(FavoriteApi.class).shareDiscussion(discussionId);
        ApiHelper.getInstance().subscribe(lifecycleOwner, call, new ApiObserver<BaseBean>() {
            @Override
            protected void onApiError(String errCode, String message) {
                ResponseError error = new ResponseError("shareDiscussion", errCode, message);
                ResponseWrapperBean<BaseBean> wrapperBean = new ResponseWrapperBean<>(error);
                liveData.setValue(wrapperBean);
            }

            @Override
            protected void onData(BaseBean o) {
                ResponseWrapperBean<BaseBean> wrapperBean = new ResponseWrapperBean<>(o);
                liveData.setValue(wrapperBean);
            }

            @Override
            protected void handleComplete() {

            }
        });
        return liveData;
    }

    //分享社区-观点
    public LiveData<ResponseWrapperBean<BaseBean>> shareOpinion(LifecycleOwner lifecycleOwner,String opinionId) {
        final MutableLiveData<ResponseWrapperBean<BaseBean>> liveData = new MutableLiveData<>();
        // Same flow again, with the opinion id sent to the shareOpinion endpoint.
        ApiCall call = RetrofitClient.create(FavoriteApi.class).shareOpinion(opinionId);
        ApiHelper.getInstance().subscribe(lifecycleOwner, call, new ApiObserver<BaseBean>() {
            @Override
            protected void onApiError(String errCode, String message) {
                ResponseError error = new ResponseError("shareOpinion",errCode,message);
                ResponseWrapperBean<BaseBean> wrapperBean = new ResponseWrapperBean<>(error);
                liveData.setValue(wrapperBean);
            }

            @Override
            protected void onData(BaseBean o) {
                ResponseWrapperBean<BaseBean> wrapperBean = new ResponseWrapperBean<>(o);
                liveData.setValue(wrapperBean);
            }

            @Override
            protected void handleComplete() {

            }
        });
        return liveData;
    }

}
