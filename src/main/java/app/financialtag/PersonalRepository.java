/*
 * Exposes the personal-page requests of PersonalTagApi as LiveData: the current user's own detail,
 * another user's detail, and follow and unfollow. Each method creates an ApiCall via
 * RetrofitClient and subscribes it through the ApiHelper singleton with the caller's
 * LifecycleOwner. An anonymous ApiObserver then writes either the data or a ResponseError named
 * after the method into a ResponseWrapperBean. Apart from its singleton the class keeps no state,
 * so every call returns a fresh LiveData that is empty until the request answers.
 */
package app.financialtag;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.finance.oneaset.GsonUtils;
import com.finance.oneaset.community.personal.entity.OtherPersonalDetailBean;
import com.finance.oneaset.community.personal.entity.PersonalDetailBean;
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

public class PersonalRepository {

    /**
     * Declared volatile so that the unlocked null check in getInstance never sees a partly
     * constructed repository.
     */
    private static volatile PersonalRepository instance;

    private PersonalRepository() {
    }

    /**
     * Double-checked locking: the inner check under the class lock ensures that only one instance
     * is ever created, even when two threads race past the outer check.
     */
    public static PersonalRepository getInstance() {
        if (instance == null) {
            synchronized (PersonalRepository.class) {
                if (instance == null) {
                    instance = new PersonalRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Makes the same request as FollowRepository.followUsers: the ids are serialized into a JSON
     * body under the key attentionUids, and the result is a list of UserRelationShip.
     */
    public LiveData<ResponseWrapperBean<List<UserRelationShip>>> followUsers(LifecycleOwner owner, String[] attentionUids) {
        MutableLiveData<ResponseWrapperBean<List<UserRelationShip>>> liveData = new MutableLiveData<>();
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("attentionUids", attentionUids);
        // The utf-8 charset in this media type is the one OkHttp uses to encode the JSON string.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), GsonUtils.toJson(queryMap));
        ApiCall fetchCall = RetrofitClient.create(PersonalTagApi.class).followUsers(requestBody);
        ApiHelper.getInstance().subscribeData(owner, fetchCall, new ApiObserver<List<UserRelationShip>>() {
            @Override
            protected void onApiError(String code, String msg) {
                // The error carries the method name as its tag so observers can tell which request
                // failed.
                ResponseError error = new ResponseError("followUsers", code, msg);
                // setValue must be called on the main thread, so this update relies on the
                // observer being invoked there.
                liveData.setValue(new ResponseWrapperBean<>(error));
            }

            @Override
            protected void onData(List<UserRelationShip> data) {
                ResponseWrapperBean<List<UserRelationShip>> wrapperBean = new ResponseWrapperBean<>(data);
                liveData.setValue(wrapperBean);
            }

            // Completion is ignored; the LiveData changes only in onApiError or onData.
            @Override
            protected void handleComplete() {

            }
        });
        return liveData;
    }

    /**
     * No user id is passed, unlike getOtherPersonalDetail; the result is a PersonalDetailBean, not
     * an OtherPersonalDetailBean.
     */
    public LiveData<ResponseWrapperBean<PersonalDetailBean>> getMyPersonalDetail(LifecycleOwner owner) {
        MutableLiveData<ResponseWrapperBean<PersonalDetailBean>> liveData = new MutableLiveData<>();
        ApiCall fetchCall = RetrofitClient.create(PersonalTagApi.class).getMyPersonalDetail();
        ApiHelper.getInstance().subscribeData(owner, fetchCall, new ApiObserver<PersonalDetailBean>() {
            @Override
            protected void onApiError(String code, String msg) {
                ResponseError error = new ResponseError("getMyPersonalDetail", code, msg);
                liveData.setValue(new ResponseWrapperBean<>(error));
            }

            @Override
            protected void onData(PersonalDetailBean data) {
                ResponseWrapperBean<PersonalDetailBean> wrapperBean = new ResponseWrapperBean<>(data);
                liveData.setValue(wrapperBean);
            }

            @Override
            protected void handleComplete() {

            }
        });
        return liveData;
    }

    /**
     * userUid is a String here, while FollowRepository's list calls take a long; it is handed
     * unchanged to the API.
     */
    public LiveData<ResponseWrapperBean<OtherPersonalDetailBean>> getOtherPersonalDetail(LifecycleOwner owner, String userUid) {
        MutableLiveData<ResponseWrapperBean<OtherPersonalDetailBean>> liveData = new MutableLiveData<>();
        ApiCall fetchCall = RetrofitClient.create(PersonalTagApi.class).getOtherPersonalDetail(userUid);
        ApiHelper.getInstance().subscribeData(owner, fetchCall, new ApiObserver<OtherPersonalDetailBean>() {
            @Override
            protected void onApiError(String code, String msg) {
                ResponseError error = new ResponseError("getOtherPersonalDetail", code, msg);
                liveData.setValue(new ResponseWrapperBean<>(error));
            }

            @Override
            protected void onData(OtherPersonalDetailBean data) {
                ResponseWrapperBean<OtherPersonalDetailBean> wrapperBean = new ResponseWrapperBean<>(data);
                liveData.setValue(wrapperBean);
            }

            @Override
            protected void handleComplete() {

            }
        });
        return liveData;
    }

    /**
     * Sends the same attentionUids JSON body as followUsers, but expects only a BaseBean back and
     * subscribes through subscribe instead of subscribeData.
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
