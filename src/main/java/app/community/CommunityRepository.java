/*
 * Wraps the community network endpoints so that each result reaches callers as LiveData instead of
 * through callbacks. Every public method follows the same path: it gets an ApiCall from a
 * Retrofit-created CommunityApi, hands that call and the caller's LifecycleOwner to the shared
 * ApiHelper, and returns a fresh MutableLiveData. The ApiObserver later fills that LiveData with a
 * ResponseWrapperBean holding either the decoded data or a ResponseError tagged with a label for
 * the request. The class keeps no state between calls, and its one shared instance comes from
 * getInstance.
 */
package app.community;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.finance.oneaset.GsonUtils;
import com.finance.oneaset.community.base.entity.FollowResultBean;
import com.finance.oneaset.community.home.entity.CommunityInviteCheckBean;
import com.finance.oneaset.community.home.entity.CommunityUserBean;
import com.finance.oneaset.community.home.entity.ContactsRelationBean;
import com.finance.oneaset.community.home.entity.InviteCodeDetailBean;
import com.finance.oneaset.community.home.entity.WelcomeRecommendTopicBean;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.ResponseError;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.community.net.CommunityApi;
import app.net.ApiCall;
import app.net.retrofit.RetrofitClient;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CommunityRepository {


    /**
     * Private, so getInstance is the only way to obtain the repository.
     */
    private CommunityRepository(){}
    /**
     * volatile makes a fully constructed object visible to other threads once it is assigned,
     * which the unlocked first check in getInstance depends on.
     */
    private volatile static CommunityRepository instance;
    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check under the class lock stops two threads that both saw null from each creating an
     * instance.
     */
    public  static CommunityRepository getInstance(){
        if(instance == null){
            synchronized (CommunityRepository.class){
                if(instance == null){
                    instance = new CommunityRepository();
                }
            }
        }
        return instance;
    }

    //检查是否有被邀请码
    public LiveData<ResponseWrapperBean<CommunityInviteCheckBean>> checkInviteCode(LifecycleOwner lifecycleOwner, String code){
        // A new LiveData is made for each call, so separate requests never overwrite each other's
        // result. It is returned before the request finishes and holds no value until one of the
        // observer callbacks below fires.
        final MutableLiveData<ResponseWrapperBean<CommunityInviteCheckBean>> liveData = new MutableLiveData<>();
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        // The invite code is sent as a JSON object body with a single code field, for example
        // {"code":"AB12"} for the code AB12, labelled with a UTF-8 JSON media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), GsonUtils.toJson(map));
        ApiCall apiCall = RetrofitClient.create(CommunityApi.class).checkInviteCode(requestBody);
        // The call, the LifecycleOwner and the observer go to ApiHelper together. The observer is
        // the only place where this LiveData receives a value.
        ApiHelper.getInstance().subscribeData(lifecycleOwner, apiCall, new ApiObserver<CommunityInviteCheckBean>() {
            @Override
            protected void onApiError(String errCode, String message) {
                // The first argument is a fixed label naming the request, so an observer that
                // holds only the ResponseError can tell which call failed.
                ResponseError error = new ResponseError("checkInviteCode",errCode, message);
                ResponseWrapperBean<CommunityInviteCheckBean> bean = new ResponseWrapperBean<>(error);
                // LiveData.setValue throws unless it runs on the main thread, so this relies on
                // ApiObserver callbacks being delivered there.
                liveData.setValue(bean);
            }

            @Override
            protected void onData(CommunityInviteCheckBean o) {
                // Success and failure use the same wrapper type, so one LiveData carries both
                // outcomes and observers must check which one the wrapper holds.
                ResponseWrapperBean<CommunityInviteCheckBean> bean = new ResponseWrapperBean<>(o);
                liveData.setValue(bean);
            }

            @Override
            protected void handleComplete() {

            }
        });
        return liveData;
    }

    //通信录
    public LiveData<ResponseWrapperBean<ContactsRelationBean>> commitContactBook(LifecycleOwner lifecycleOwner, String phoneNum){
        final MutableLiveData<ResponseWrapperBean<ContactsRelationBean>> liveData = new MutableLiveData<>();
        // Unlike checkInviteCode, the phone number is passed to matchContacts as a call argument
        // rather than inside a JSON body.
        ApiCall apiCall = RetrofitClient.create(CommunityApi.class).matchContacts(phoneNum);
        ApiHelper.getInstance().subscribeData(lifecycleOwner, apiCall, new ApiObserver<ContactsRelationBean>() {
            @Override
            protected void onApiError(String errCode, String message) {
                ResponseError error = new ResponseError("commitContactBook",errCode, message);
                ResponseWrapperBean<ContactsRelationBean> bean = new ResponseWrapperBean<>(error);
                // An error still produces a value, so observers always get a wrapper rather than
                // being left waiting on an empty LiveData.
                liveData.setValue(bean);
            }

            @Override
            protected void onData(ContactsRelationBean o) {
                ResponseWrapperBean<ContactsRelationBean> bean = new ResponseWrapperBean<>(o);
                liveData.setValue(bean);
            }

            @Override
            protected void handleComplete() {

            }
        });
        return liveData;
    }

    //关注用户
    public LiveData<ResponseWrapperBean<List<FollowResultBean>>> followUsers(LifecycleOwner lifecycleOwner, String[] userIds) {
        final MutableLiveData<ResponseWrapperBean<List<FollowResultBean>>> liveData = new MutableLiveData<>();
        Map<String, Object> map = new HashMap<>();
        // The whole array goes under attentionUids, so one request follows several users, for
        // example {"attentionUids":["u1","u2"]}. An empty array still sends a request.
        map.put("attentionUids", userIds);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), GsonUtils.toJson(map));
        ApiCall apiCall =  RetrofitClient.create(CommunityApi.class).followUsers(requestBody);
        // The observer is typed as a List, so the response is decoded as a list of
        // FollowResultBean rather than a single bean.
        ApiHelper.getInstance().subscribeData(lifecycleOwner, apiCall, new ApiObserver<List<FollowResultBean>>() {
            @Override
            protected void onApiError(String errCode, String message) {
                ResponseError error = new ResponseError("followUsers", errCode, message);
                ResponseWrapperBean<List<FollowResultBean>> wrapperBean = new ResponseWrapperBean<>(error);
                liveData.setValue(wrapperBean);
            }

            @Override
            protected void onData(List<FollowResultBean> o) {
                ResponseWrapperBean<List<FollowResultBean>> wrapperBean = new ResponseWrapperBean<>(o);
                liveData.setValue(wrapperBean);
            }

            @Override
            protected void handleComplete() {

            }
        });
        return liveData;
    }

    /**
     * Delivers the String returned by the getInviteTopicId endpoint unchanged, without parsing it
     * into a bean.
     */
    public LiveData<ResponseWrapperBean<String>> getRecommendTopicName(LifecycleOwner lifecycleOwner) {
        final MutableLiveData<ResponseWrapperBean<String>> liveData = new MutableLiveData<>();
        ApiCall call = RetrofitClient.create(CommunityApi.class).getInviteTopicId();
        ApiHelper.getInstance().subscribeData(lifecycleOwner, call, new ApiObserver<String>() {
            @Override
            protected void onApiError(String errCode, String message) {
                ResponseError error = new ResponseError("getRecommendTopic", errCode, message);
                ResponseWrapperBean<String> bean = new ResponseWrapperBean<>(error);
                liveData.setValue(bean);
            }

            @Override
            protected void onData(String welcomeRecommendTopicBean) {
                ResponseWrapperBean<String> bean = new ResponseWrapperBean<>(welcomeRecommendTopicBean);
                liveData.setValue(bean);
            }

            @Override
            protected void handleComplete() {

            }
        });
        return liveData;
    }

    //获取我的邀请码详情
    public LiveData<ResponseWrapperBean<InviteCodeDetailBean>> getMyCodeDetail(LifecycleOwner lifecycleOwner) {
        final MutableLiveData<ResponseWrapperBean<InviteCodeDetailBean>> liveData = new MutableLiveData<>();
        // Takes no user argument; the request carries no identifier from this method.
        ApiCall call = RetrofitClient.create(CommunityApi.class).getMyInviteCodeDetail();
        ApiHelper.getInstance().subscribeData(lifecycleOwner, call, new ApiObserver<InviteCodeDetailBean>() {
            @Override
            protected void onApiError(String errCode, String message) {
                ResponseError error = new ResponseError("getMyCodeDetail",errCode, message);
                ResponseWrapperBean<InviteCodeDetailBean> bean = new ResponseWrapperBean<>(error);
                liveData.setValue(bean);
            }

            @Override
            protected void onData(InviteCodeDetailBean o) {
                ResponseWrapperBean<InviteCodeDetailBean> bean = new ResponseWrapperBean<>(o);
                liveData.setValue(bean);
            }

            @Override
            protected void handleComplete() {

            }
        });
        return liveData;
    }

    //推荐用户
    public LiveData<ResponseWrapperBean<List<CommunityUserBean>>> getRecommendList(LifecycleOwner lifecycleOwner){
        final MutableLiveData<ResponseWrapperBean<List<CommunityUserBean>>> liveData = new MutableLiveData<>();
        // On success the list is wrapped as received. On error the wrapper holds the ResponseError
        // and no list.
        ApiCall call = RetrofitClient.create(CommunityApi.class).getRecommendUsers();
        ApiHelper.getInstance().subscribeData(lifecycleOwner, call, new ApiObserver<List<CommunityUserBean>>() {
            @Override
            protected void onApiError(String errCode, String message) {
                ResponseError error = new ResponseError("getRecommendList",errCode, message);
                ResponseWrapperBean<List<CommunityUserBean>> bean = new ResponseWrapperBean<>(error);
                liveData.setValue(bean);
            }

            @Override
            protected void onData(List<CommunityUserBean> list) {
                ResponseWrapperBean<List<CommunityUserBean>> bean = new ResponseWrapperBean<>(list);
                liveData.setValue(bean);
            }

            @Override
            protected void handleComplete() {

            }
        });
        return liveData;
    }

    //欢迎页推荐的话题
    public LiveData<ResponseWrapperBean<WelcomeRecommendTopicBean>> getWelcomeRecommendTopic(LifecycleOwner lifecycleOwner) {
        final MutableLiveData<ResponseWrapperBean<WelcomeRecommendTopicBean>> liveData = new MutableLiveData<>();
        // Same flow as getRecommendTopicName, except that the response is decoded into a
        // WelcomeRecommendTopicBean instead of a plain String.
        ApiCall call = RetrofitClient.create(CommunityApi.class).getWelcomeRecommendTopic();
        ApiHelper.getInstance().subscribeData(lifecycleOwner, call, new ApiObserver<WelcomeRecommendTopicBean>() {
            @Override
            protected void onApiError(String errCode, String message) {
                ResponseError error = new ResponseError("getRecommendTopic", errCode, message);
                ResponseWrapperBean<WelcomeRecommendTopicBean> bean = new ResponseWrapperBean<>(error);
                liveData.setValue(bean);
            }

            @Override
            protected void onData(WelcomeRecommendTopicBean welcomeRecommendTopicBean) {
                ResponseWrapperBean<WelcomeRecommendTopicBean> bean = new ResponseWrapperBean<>(welcomeRecommendTopicBean);
                liveData.setValue(bean);
            }

            @Override
            protected void handleComplete() {

            }
        });
        return liveData;
    }

    //热门
    public LiveData<ResponseWrapperBean<List<CommunityUserBean>>> getTopFollowRankingList(LifecycleOwner lifecycleOwner, String type){
        final MutableLiveData<ResponseWrapperBean<List<CommunityUserBean>>> liveData = new MutableLiveData<>();
        // type is passed straight to the endpoint and is not checked here.
        ApiCall call = RetrofitClient.create(CommunityApi.class).getTopFollowRankingList(type);
        ApiHelper.getInstance().subscribeData(lifecycleOwner, call, new ApiObserver<List<CommunityUserBean>>() {
            @Override
            protected void onApiError(String errCode, String message) {
                ResponseError error = new ResponseError("getTopFollowRankingList",errCode, message);
                ResponseWrapperBean<List<CommunityUserBean>> bean = new ResponseWrapperBean<>(error);
                liveData.setValue(bean);
            }

            @Override
            protected void onData(List<CommunityUserBean> list) {
                ResponseWrapperBean<List<CommunityUserBean>> bean = new ResponseWrapperBean<>(list);
                liveData.setValue(bean);
            }

            @Override
            protected void handleComplete() {

            }
        });
        return liveData;
    }

    //取消关注用户
    public LiveData<ResponseWrapperBean<BaseBean>> unfollowUsers(LifecycleOwner lifecycleOwner, String[] userIds) {
        final MutableLiveData<ResponseWrapperBean<BaseBean>> liveData = new MutableLiveData<>();
        Map<String, Object> map = new HashMap<>();
        // The body has the same shape as in followUsers, so the same attentionUids array reaches
        // the unfollow endpoint.
        map.put("attentionUids", userIds);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), GsonUtils.toJson(map));
        ApiCall call = RetrofitClient.create(CommunityApi.class).unfollowUsers(requestBody);
        // This request goes through ApiHelper.subscribe rather than subscribeData, which the other
        // methods here use. It expects a BaseBean response instead of a typed payload.
        ApiHelper.getInstance().subscribe(lifecycleOwner, call, new ApiObserver<BaseBean>() {
            @Override
            protected void onApiError(String errCode, String message) {
                ResponseError error = new ResponseError("unfollowUsers", errCode, message);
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
