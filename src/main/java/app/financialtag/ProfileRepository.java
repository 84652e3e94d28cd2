/*
 * Sends profile edits and uploads a profile photo, returning each result as LiveData of
 * ResponseWrapperBean. editInfo is a single request whose JSON body is built only from the fields
 * the caller supplied. uploadPhoto runs two requests in order: UploadUrlCallback receives a list
 * of ValS3Responce from FinanceApi.fetchValS3List and starts the file upload to the first entry's
 * url, then UploadPhotoCallback reports that entry's key. Both callbacks write into the LiveData
 * the caller received, so a failure at either step arrives there as a ResponseError tagged
 * uploadPhoto.
 */
package app.financialtag;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.finance.oneaset.GsonUtils;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.ResponseError;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.entity.ValS3Responce;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.retrofit.RetrofitClient;
import app.net.FinanceApi;
import app.net.ApiCall;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import api.PersonalTagApi;

public class ProfileRepository {
    /**
     * Declared volatile for the double-checked locking in getInstance.
     */
    private static volatile ProfileRepository instance;

    private ProfileRepository() {
    }

    public static ProfileRepository getInstance() {
        if (instance == null) {
            synchronized (ProfileRepository.class) {
                if (instance == null) {
                    instance = new ProfileRepository();
                }
            }
        }
        return instance;
    }


    /**
     * Only the fields the caller set are sent: null strings are left out, and gender is sent only
     * when it is greater than 0. For example, editInfo(owner, "x", 0, null, null) sends a body
     * holding nickName alone. icon is sent under the key avatar.
     */
    public LiveData<ResponseWrapperBean<BaseBean>> editInfo(LifecycleOwner owner, String nickName, int gender, String introduction, String icon) {
        Map<String, Object> queryMap = new HashMap<>();
        if (nickName != null) {
            queryMap.put("nickName", nickName);
        }
        if (gender > 0) {
            queryMap.put("gender", gender);
        }
        if (introduction != null) {
            queryMap.put("introduction", introduction);
        }
        if (icon != null) {
            queryMap.put("avatar", icon);
        }
        // This media type names no charset, so OkHttp encodes the string as UTF-8 by default.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(queryMap));
        MutableLiveData<ResponseWrapperBean<BaseBean>> liveData = new MutableLiveData<>();
        ApiCall fetchCall = RetrofitClient.create(PersonalTagApi.class).editInfo(requestBody);
        // Subscribes through subscribe rather than subscribeData, as the unfollow calls do.
        ApiHelper.getInstance().subscribe(owner, fetchCall, new ApiObserver<BaseBean>() {
            @Override
            protected void onApiError(String code, String msg) {
                ResponseError error = new ResponseError("editInfo", code, msg);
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


    /**
     * Returns at once; the LiveData receives the uploaded file's key only after both the
     * upload-target request and the upload itself succeed.
     */
    public LiveData<ResponseWrapperBean<String>> uploadPhoto(LifecycleOwner owner, String filePath) {
        MutableLiveData<ResponseWrapperBean<String>> liveData = new MutableLiveData<>();
        UploadUrlCallback callback = new UploadUrlCallback(this, owner, filePath, liveData);
        FinanceApi.fetchValS3List(owner, "api/app/cloudStorage/uploadUrl", 9, 1, callback);
        return liveData;
    }

    /**
     * Handles the first step and keeps owner, filePath and the caller's LiveData so the second
     * step can reuse them.
     */
    static class UploadUrlCallback extends ApiObserver<List<ValS3Responce>> {
        final LifecycleOwner owner;
        final String filePath;
        final MutableLiveData liveData;

        UploadUrlCallback(ProfileRepository profileRepository, LifecycleOwner owner, String filePath, MutableLiveData liveData) {
            this.owner = owner;
            this.filePath = filePath;
            this.liveData = liveData;
        }

        @Override
        protected void onApiError(String code, String msg) {
            ResponseError error = new ResponseError("uploadPhoto", code, msg);
            liveData.setValue(new ResponseWrapperBean<>(error));
        }

        /**
         * Called with the upload targets; a null or empty list starts no upload and leaves the
         * LiveData without a value.
         */
        @Override
        protected void onData(List<ValS3Responce> data) {
            // Upload the file to the first returned URL; its key is reported on success.
            if (data != null && !data.isEmpty()) {
                // The list is passed on so that the success callback reads the key from the same
                // first entry whose url receives the file.
                UploadPhotoCallback callback = new UploadPhotoCallback(this, data);
                ApiHelper.getInstance().uploadPhoto(owner, data.get(0).url, filePath, callback);
            }
        }

        @Override
        protected void handleComplete() {

        }
    }

    /**
     * Handles the second step: the upload's ResponseBody is ignored, and success is reported as
     * the key of the first ValS3Responce.
     */
    static class UploadPhotoCallback extends ApiObserver<ResponseBody> {
        final UploadUrlCallback outer;
        final List responses;

        UploadPhotoCallback(UploadUrlCallback outer, List responses) {
            this.outer = outer;
            this.responses = responses;
        }

        @Override
        protected void onApiError(String code, String msg) {
            ResponseError error = new ResponseError("uploadPhoto", code, msg);
            // Writes into the first step's LiveData, so the caller sees upload failures on the
            // same object it already observes.
            outer.liveData.setValue(new ResponseWrapperBean<>(error));
        }

        @Override
        protected void onData(ResponseBody data) {
            ResponseWrapperBean<String> dataWrapperBean = new ResponseWrapperBean<>(((ValS3Responce) responses.get(0)).key);
            outer.liveData.setValue(dataWrapperBean);
        }

        @Override
        protected void onRequestStarted() {

        }

        @Override
        protected void handleComplete() {

        }
    }
}
