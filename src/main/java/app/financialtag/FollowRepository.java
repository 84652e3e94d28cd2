/*
 * Wraps the follow-related calls of PersonalTagApi (follow, unfollow, fans list, following list,
 * recommended users) so that each returns LiveData instead of taking a callback. Every method
 * builds an ApiCall through RetrofitClient and hands it to the ApiHelper singleton together with
 * the caller's LifecycleOwner. An anonymous ApiObserver then turns the outcome into a
 * ResponseWrapperBean: the data on success, or a ResponseError tagged with the method's name on
 * failure. The class keeps no state beyond its lazily created singleton, so each call yields a
 * new, independent LiveData that stays empty until the request answers.
 */
package app.financialtag;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.finance.oneaset.GsonUtils;
import com.finance.oneaset.community.personal.entity.CommunityUserBean;
import com.finance.oneaset.community.personal.entity.FollowListBean;
import com.finance.oneaset.community.personal.entity.UserRelationShip;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.ResponseError;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.retrofit.RetrofitClient;
import app.net.ApiCall;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.PersonalTagApi;

public class FollowRepository {

    /**
     * Declared volatile so that a thread which sees a non-null instance in the unsynchronized
     * first check also sees a fully constructed object.
     */
    private static volatile FollowRepository instance;

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private FollowRepository() {
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check inside the lock stops two threads that both saw null from each creating one.
     */
    public static FollowRepository getInstance() {
        if (instance == null) {
            synchronized (FollowRepository.class) {
                if (instance == null) {
                    instance = new FollowRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Follows all the given user ids in one request. The ids travel in a JSON body rather than the
     * URL: for ids {"12","34"} the body is an object whose single key attentionUids holds both
     * ids. The server answers with a list of UserRelationShip, which arrives wrapped in the
     * returned LiveData.
     */
    public LiveData<ResponseWrapperBean<List<UserRelationShip>>> followUsers(LifecycleOwner owner, String[] attentionUids) {
        // A new LiveData is created on every call and captured by the observer below, so callers
        // must observe the returned object because the value arrives later.
        MutableLiveData<ResponseWrapperBean<List<UserRelationShip>>> liveData = new MutableLiveData<>();
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("attentionUids", attentionUids);
        // OkHttp encodes the JSON string with the charset named in this media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), GsonUtils.toJson(queryMap));
        ApiCall fetchCall = RetrofitClient.create(PersonalTagApi.class).followUsers(requestBody);
        // The owner is passed along with the call, and the result comes back only through
        // onApiError or onData below.
        ApiHelper.getInstance().subscribeData(owner, fetchCall, new ApiObserver<List<UserRelationShip>>() {
            @Override
            protected void onApiError(String code, String msg) {
                // The tag names the request that failed, and the server's code and msg are passed
                // through unchanged.
                ResponseError error = new ResponseError("followUsers", code, msg);
                // This uses setValue, not postValue, and MutableLiveData.setValue must run on the
                // main thread.
                liveData.setValue(new ResponseWrapperBean<>(error));
            }

            @Override
            protected void onData(List<UserRelationShip> data) {
                ResponseWrapperBean<List<UserRelationShip>> wrapperBean = new ResponseWrapperBean<>(data);
                liveData.setValue(wrapperBean);
            }

            // Completion does nothing here; only the two callbacks above ever update the LiveData.
            @Override
            protected void handleComplete() {

            }
        });
        return liveData;
    }

    /**
     * Fetches one page of the followers of userUid; page is passed straight to PersonalTagApi with
     * no range check here.
     */
    public LiveData<ResponseWrapperBean<FollowListBean>> getFansList(LifecycleOwner owner, int page, long userUid) {
        MutableLiveData<ResponseWrapperBean<FollowListBean>> liveData = new MutableLiveData<>();
        ApiCall fetchCall = RetrofitClient.create(PersonalTagApi.class).getFansList(page, userUid);
        ApiHelper.getInstance().subscribeData(owner, fetchCall, new ApiObserver<FollowListBean>() {
            @Override
            protected void onApiError(String code, String msg) {
                ResponseError error = new ResponseError("getFansList", code, msg);
                liveData.setValue(new ResponseWrapperBean<>(error));
            }

            @Override
            protected void onData(FollowListBean data) {
                ResponseWrapperBean<FollowListBean> wrapperBean = new ResponseWrapperBean<>(data);
                liveData.setValue(wrapperBean);
            }

            @Override
            protected void handleComplete() {

            }
        });
        return liveData;
    }

    /**
     * Follows the same flow as getFansList, but lists the users that userUid follows; errors are
     * tagged getFollowingList.
     */
    public LiveData<ResponseWrapperBean<FollowListBean>> getFollowingList(LifecycleOwner owner, int page, long userUid) {
        MutableLiveData<ResponseWrapperBean<FollowListBean>> liveData = new MutableLiveData<>();
        ApiCall fetchCall = RetrofitClient.create(PersonalTagApi.class).getFollowingList(page, userUid);
        ApiHelper.getInstance().subscribeData(owner, fetchCall, new ApiObserver<FollowListBean>() {
            @Override
            protected void onApiError(String code, String msg) {
                ResponseError error = new ResponseError("getFollowingList", code, msg);
                liveData.setValue(new ResponseWrapperBean<>(error));
            }

            @Override
            protected void onData(FollowListBean data) {
                ResponseWrapperBean<FollowListBean> wrapperBean = new ResponseWrapperBean<>(data);
                liveData.setValue(wrapperBean);
            }

            @Override
            protected void handleComplete() {

            }
        });
        return liveData;
    }

    /**
     * Sends nothing but the owner; the returned list of CommunityUserBean is whatever the endpoint
     * chooses.
     */
    public LiveData<ResponseWrapperBean<List<CommunityUserBean>>> getRecommendList(LifecycleOwner owner) {
        MutableLiveData<ResponseWrapperBean<List<CommunityUserBean>>> liveData = new MutableLiveData<>();
        ApiCall fetchCall = RetrofitClient.create(PersonalTagApi.class).getRecommendList();
        ApiHelper.getInstance().subscribeData(owner, fetchCall, new ApiObserver<List<CommunityUserBean>>() {
            @Override
            protected void onApiError(String code, String msg) {
                ResponseError error = new ResponseError("getRecommendList", code, msg);
                liveData.setValue(new ResponseWrapperBean<>(error));
            }

            @Override
            protected void onData(List<CommunityUserBean> data) {
                ResponseWrapperBean<List<CommunityUserBean>> wrapperBean = new ResponseWrapperBean<>(data);
                liveData.setValue(wrapperBean);
            }

            @Override
            protected void handleComplete() {

            }
        });
        return liveData;
    }

    /**
     * Sends the same JSON body shape as followUsers, but the server answers with only a BaseBean,
     * and the call goes through subscribe rather than subscribeData.
     */
    public LiveData<ResponseWrapperBean<BaseBean>> unfollowUsers(LifecycleOwner owner, String[] attentionUids) {
        MutableLiveData<ResponseWrapperBean<BaseBean>> liveData = new MutableLiveData<>();
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("attentionUids", attentionUids);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), GsonUtils.toJson(queryMap));
        ApiCall fetchCall = RetrofitClient.create(PersonalTagApi.class).unfollowUsers(requestBody);
        ApiHelper.getInstance().subscribe(owner, fetchCall, new ApiObserver<BaseBean>() {
            @Override
            protected void onApiError(String code, String msg) {
                ResponseError error = new ResponseError("unfollowUsers", code, msg);
                liveData.setValue(new ResponseWrapperBean<>(error));
            }

            @Override
            protected void onData(BaseBean data) {
                ResponseWrapperBean<BaseBean> wrapperBean = new ResponseWrapperBean<>(data);
                liveData.setValue(wrapperBean);
            }

            @Override
            protected void handleComplete() {

            }
        });
        return liveData;
    }
}
