/*
 * Turns the community tag requests into LiveData for the screens. Each fetch builds a call from a
 * Retrofit service, subscribes it through ApiHelper against the caller's lifecycle owner, and
 * returns a new MutableLiveData. That LiveData is later set to a ResponseWrapperBean holding
 * either the data or a ResponseError. Mark and unmark go through FavoriteApi with a JSON body
 * built from a parameter map, while the list and product-type requests go through PersonalTagApi.
 * Apart from the singleton reference the class keeps no state, so separate calls never share a
 * LiveData or a result.
 */
package app.financialtag;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.finance.oneaset.community.personal.entity.PersonalFinancialTagListBean;
import com.finance.oneaset.community.personal.entity.ProductTypeBean;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.ResponseError;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.GsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.ApiCall;
import app.favorite.FavoriteApi;
import app.net.retrofit.RetrofitClient;
import api.PersonalTagApi;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FinancialTagRepository {
    /**
     * volatile makes the double-checked locking in getInstance sound: without it, another thread
     * could see a non-null reference before the constructor's writes become visible.
     */
    private static volatile FinancialTagRepository instance;
    private FinancialTagRepository() {
    }
    /**
     * The outer check skips the lock once the instance exists. The inner check, made while holding
     * the lock, stops two threads that both saw null from each creating an instance.
     */
    public static FinancialTagRepository getInstance() {
        if (instance == null) {
            synchronized (FinancialTagRepository.class) {
                if (instance == null) {
                    instance = new FinancialTagRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Posts to tag/unmark through cancelMarkTags. The LiveData comes back before the request
     * finishes, so its value starts as null; callers must observe it rather than read it at once.
     */
    public LiveData<ResponseWrapperBean<BaseBean>> fetchCancelMarkTagList(LifecycleOwner lifecycleOwner,int productType, int productId, int type, String productName, String code, String thirdPartyCode, int insureBizType) {
        final MutableLiveData<ResponseWrapperBean<BaseBean>> liveData = new MutableLiveData<>();
        Map<String , Object> params = new HashMap<>();
        params.put("productName",productName);
        params.put("productType",productType);
        params.put("productId",productId);
        params.put("type",type);
        // The three insurance fields are added only together and only for a non-null code, so a
        // non-null code still sends thirdPartyCode even when that is null. For example,
        // productType 1, productId 5, type 2, productName "A" and a null code give a map of just
        // productName, productType, productId and type.
        if (code != null) {
            params.put("code",code);
            params.put("thirdPartyCode",thirdPartyCode);
            params.put("insureBizType",insureBizType);
        }
        // The media type matches the header FavoriteApi declares. Because the map is a HashMap,
        // the key order in the JSON is not fixed.
        RequestBody body =  RequestBody.create(MediaType.parse("application/json;charset=utf-8"), GsonUtils.toJson(params));

        ApiCall<BaseBean> call = RetrofitClient.create(FavoriteApi.class).cancelMarkTags(body);
        // subscribe is used rather than subscribeData because the observer is typed to BaseBean,
        // so onData receives the whole response object.
        ApiHelper.getInstance().subscribe(lifecycleOwner, call, new ApiObserver<BaseBean>() {
            @Override
            protected void onApiError(String code, String msg) {
                // The first argument is a fixed label that lets an observer of the error tell
                // which request failed.
                ResponseError error = new ResponseError("getCancelMarkFinancialTagList", code, msg);
                // setValue is LiveData's main-thread setter, so these callbacks must arrive on the
                // main thread or LiveData throws.
                liveData.setValue(new ResponseWrapperBean<>(error));
            }
            @Override
            protected void onData(BaseBean data) {
                ResponseWrapperBean<BaseBean> responseWrapperBean = new ResponseWrapperBean<>(data);
                liveData.setValue(responseWrapperBean);
            }
            // Completion adds no value, so the LiveData's only values come from onApiError and
            // onData.
            @Override
            protected void handleComplete() {

            }
        });
        return liveData;
    }

    /**
     * Takes the same parameters and applies the same code rule as fetchCancelMarkTagList, but
     * posts to tag/mark through markTags. The different put order has no effect on a HashMap.
     */
    public LiveData<ResponseWrapperBean<BaseBean>> fetchMarkTagList(LifecycleOwner lifecycleOwner,int productType, int productId, int type, String productName, String code, String thirdPartyCode, int insureBizType) {
        final MutableLiveData<ResponseWrapperBean<BaseBean>> liveData = new MutableLiveData<>();
        Map<String , Object> params = new HashMap<>();
        params.put("productType",productType);
        params.put("productName",productName);
        params.put("productId",productId);
        params.put("type",type);
        if (code != null) {
            params.put("code",code);
            params.put("thirdPartyCode",thirdPartyCode);
            params.put("insureBizType",insureBizType);
        }
        RequestBody body =  RequestBody.create(MediaType.parse("application/json;charset=utf-8"), GsonUtils.toJson(params));

        ApiCall<BaseBean> call = RetrofitClient.create(FavoriteApi.class).markTags(body);
        ApiHelper.getInstance().subscribe(lifecycleOwner, call, new ApiObserver<BaseBean>() {
            @Override
            protected void onApiError(String code, String msg) {
                ResponseError error = new ResponseError("getMarkFinancialTagList", code, msg);
                liveData.setValue(new ResponseWrapperBean<>(error));
            }
            @Override
            protected void onData(BaseBean data) {
                ResponseWrapperBean<BaseBean> responseWrapperBean = new ResponseWrapperBean<>(data);
                liveData.setValue(responseWrapperBean);
            }
            @Override
            protected void handleComplete() {

            }
        });
        return liveData;
    }

    /**
     * subscribeData takes a call typed BaseBean of a list while the observer is typed to the list
     * itself, so onData receives the payload already taken out of BaseBean.
     */
    public LiveData<ResponseWrapperBean<List<PersonalFinancialTagListBean>>> fetchPersonalTagList(LifecycleOwner lifecycleOwner,int productType, int productId, int productSubType) {
        final MutableLiveData<ResponseWrapperBean<List<PersonalFinancialTagListBean>>> liveData = new MutableLiveData<>();

        // The three ints go unchanged to PersonalTagApi, with no check on their ranges.
        ApiCall<BaseBean<List<PersonalFinancialTagListBean>>> call = RetrofitClient.create(PersonalTagApi.class).getPersonalTagList(productType,productId,productSubType);
        ApiHelper.getInstance().subscribeData(lifecycleOwner, call, new ApiObserver<List<PersonalFinancialTagListBean>>() {
            @Override
            protected void onApiError(String code, String msg) {
                ResponseError error = new ResponseError("getPersonalFinancialTagList", code, msg);
                liveData.setValue(new ResponseWrapperBean<>(error));
            }
            @Override
            protected void onData(List<PersonalFinancialTagListBean> data) {
                ResponseWrapperBean<List<PersonalFinancialTagListBean>> responseWrapperBean = new ResponseWrapperBean<>(data);
                liveData.setValue(responseWrapperBean);
            }
            @Override
            protected void handleComplete() {

            }
        });
        return liveData;
    }

    /**
     * Looks tags up by productType and productName instead of by product id.
     */
    public LiveData<ResponseWrapperBean<List<PersonalFinancialTagListBean>>> fetchPersonalAddTagList(LifecycleOwner lifecycleOwner, int productType, String productName) {
        final MutableLiveData<ResponseWrapperBean<List<PersonalFinancialTagListBean>>> liveData = new MutableLiveData<>();

        ApiCall<BaseBean<List<PersonalFinancialTagListBean>>> call = RetrofitClient.create(PersonalTagApi.class).getPersonalAddTagList(productType, productName);
        ApiHelper.getInstance().subscribeData(lifecycleOwner, call, new ApiObserver<List<PersonalFinancialTagListBean>>() {
            @Override
            protected void onApiError(String code, String msg) {
                ResponseError error = new ResponseError("getPersonalFinancialAddTagList", code, msg);
                liveData.setValue(new ResponseWrapperBean<>(error));
            }
            @Override
            protected void onData(List<PersonalFinancialTagListBean> data) {
                ResponseWrapperBean<List<PersonalFinancialTagListBean>> responseWrapperBean = new ResponseWrapperBean<>(data);
                liveData.setValue(responseWrapperBean);
            }
            @Override
            protected void handleComplete() {

            }
        });
        return liveData;
    }

    /**
     * The same as fetchPersonalTagList but without productSubType, and it goes through
     * getPersonalTagListOf.
     */
    public LiveData<ResponseWrapperBean<List<PersonalFinancialTagListBean>>> fetchPersonalTagListOf(LifecycleOwner lifecycleOwner, int productType, int productId) {
        final MutableLiveData<ResponseWrapperBean<List<PersonalFinancialTagListBean>>> liveData = new MutableLiveData<>();

        ApiCall<BaseBean<List<PersonalFinancialTagListBean>>> call = RetrofitClient.create(PersonalTagApi.class).getPersonalTagListOf(productType,productId);
        ApiHelper.getInstance().subscribeData(lifecycleOwner, call, new ApiObserver<List<PersonalFinancialTagListBean>>() {
            @Override
            protected void onApiError(String code, String msg) {
                // This reuses fetchPersonalTagList's error label, so an observer cannot tell the
                // two requests apart by that label.
                ResponseError error = new ResponseError("getPersonalFinancialTagList", code, msg);
                liveData.setValue(new ResponseWrapperBean<>(error));
            }
            @Override
            protected void onData(List<PersonalFinancialTagListBean> data) {
                ResponseWrapperBean<List<PersonalFinancialTagListBean>> responseWrapperBean = new ResponseWrapperBean<>(data);
                liveData.setValue(responseWrapperBean);
            }
            @Override
            protected void handleComplete() {

            }
        });
        return liveData;
    }

    /**
     * Takes no parameters; the product types come back as a single ProductTypeBean rather than a
     * list.
     */
    public LiveData<ResponseWrapperBean<ProductTypeBean>> fetchProductTypeList(LifecycleOwner lifecycleOwner) {
        final MutableLiveData<ResponseWrapperBean<ProductTypeBean>> liveData = new MutableLiveData<>();
        ApiCall<BaseBean<ProductTypeBean>> call = RetrofitClient.create(PersonalTagApi.class).getProductTypeList();
        ApiHelper.getInstance().subscribeData(lifecycleOwner, call, new ApiObserver<ProductTypeBean>() {
            @Override
            protected void onApiError(String code, String msg) {
                ResponseError error = new ResponseError("getProductTypeList", code, msg);
                liveData.setValue(new ResponseWrapperBean<>(error));
            }
            @Override
            protected void onData(ProductTypeBean data) {
                ResponseWrapperBean<ProductTypeBean> responseWrapperBean = new ResponseWrapperBean<>(data);
                liveData.setValue(responseWrapperBean);
            }
            @Override
            protected void handleComplete() {
            }
        });
        return liveData;
    }
}
