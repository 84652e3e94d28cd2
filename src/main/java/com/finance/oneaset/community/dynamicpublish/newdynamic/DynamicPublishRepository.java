/*
 * Sends a publish request and uploads photos, and reports each outcome through a LiveData that
 * callers observe. submitDynamicComment turns the bean into JSON, picks one of two CommunityApi
 * calls by whether the bean has an id, and then posts either the returned JSON or an error
 * wrapper. uploadPhotos first asks for one upload URL and key per photo. UploadUrlCallback then
 * uploads each local path to the URL at the same index, and every PhotoUploadCallback adds its key
 * to a list shared through the outer callback. The key list is posted only when that list's size
 * reaches the number of paths.
 */
package com.finance.oneaset.community.dynamicpublish.newdynamic;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.finance.oneaset.GsonUtils;
import com.finance.oneaset.community.dynamicpublish.entity.DynamicPublishBean;
import com.finance.oneaset.entity.ResponseError;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.entity.ValS3Responce;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import app.community.net.CommunityApi;
import io.reactivex.Observable;
import app.net.retrofit.RetrofitClient;
import okhttp3.ResponseBody;
import app.net.FinanceApi;

public class DynamicPublishRepository {

    LiveData<ResponseWrapperBean<JsonObject>> submitDynamicComment(LifecycleOwner owner, DynamicPublishBean dbean) {
        final MutableLiveData<ResponseWrapperBean<JsonObject>> liveData = new MutableLiveData<>();
        // A non-null id selects postDiscussion and a null id selects postOpinion; the same JSON
        // body is sent either way.
        boolean update = dbean.getId() != null;
        final String text = GsonUtils.toJson(dbean);
        Observable apiCall;
        if (update) {
            apiCall = RetrofitClient.create(CommunityApi.class).postDiscussion(text);
        } else {
            apiCall = RetrofitClient.create(CommunityApi.class).postOpinion(text);
        }
        ApiHelper.getInstance().subscribeData(owner, apiCall, new ApiObserver<JsonObject>() {
            @Override
            protected void onApiError(String errorCode, String msg) {
                // Failures are wrapped with a tag, the error code and the message, so observers
                // can branch on the wrapper's success state instead of on exceptions.
                liveData.setValue(new ResponseWrapperBean<JsonObject>(new ResponseError("post2PraiseComment", errorCode, msg)));
            }

            @Override
            protected void onData(JsonObject data) {
                liveData.setValue(new ResponseWrapperBean<JsonObject>(data));
            }

            @Override
            protected void handleComplete() {

            }
        });
        // The LiveData is returned at once and is empty until one of the callbacks above sets its
        // value.
        return liveData;
    }


    public LiveData<ResponseWrapperBean<List<String>>> uploadPhotos(final LifecycleOwner owner, List<String> photos) {
        final MutableLiveData<ResponseWrapperBean<List<String>>> mld = new MutableLiveData<>();
        // Shared by every PhotoUploadCallback of this call; its size counts the uploads that have
        // finished successfully.
        final List<String> uploadedKeys = new ArrayList<>();
        // Asks for photos.size() upload URLs. The returned list is matched to photos by index in
        // UploadUrlCallback.onData.
        FinanceApi.fetchValS3List(owner, "api/app/cloudStorage/uploadUrl", 9, photos.size(), new UploadUrlCallback(this, photos, owner, uploadedKeys, mld));
        return mld;
    }


    /**
     * Receives the upload URLs and starts one photo upload per entry. Its fields hold the state
     * that the nested upload callbacks read and write.
     */
    static class UploadUrlCallback extends ApiObserver<List<ValS3Responce>> {


        final List uploadedKeys;
        final List paths;
        final LifecycleOwner owner;
        final MutableLiveData data;
        /**
         * Kept so the final key list can be built in response order, which lines up with paths by
         * index.
         */
        List<ValS3Responce> responses;


        UploadUrlCallback(DynamicPublishRepository dynamicPublicRepository, List paths, LifecycleOwner owner, List uploadedKeys, MutableLiveData data) {
            this.paths = paths;
            this.owner = owner;
            this.uploadedKeys = uploadedKeys;
            this.data = data;
        }

        @Override
        protected void onRequestStarted() {

        }

        @Override
        protected void onApiError(String errorCode, String detailMsg) {
            // A failure here means no photo upload was started; observers get an error tagged
            // getUrlKey.
            ResponseError error = new ResponseError("getUrlKey", errorCode, detailMsg);
            ResponseWrapperBean<List<String>> value = new ResponseWrapperBean<>(error);
            data.setValue(value);
        }

        @Override
        protected void onData(List<ValS3Responce> resultSrc) {
            // A null or empty URL list starts no upload, and no value is posted to data.
            if (null != resultSrc && !resultSrc.isEmpty()) {
                responses = resultSrc;
                for (int i = 0; i < resultSrc.size(); i++) {
                    ValS3Responce responce = resultSrc.get(i);
                    // Entry i of the response is used for photo i, so with three photos the url of
                    // response 0 receives paths.get(0).
                    String path = (String) paths.get(i);
                    // Each callback carries the response it uploads for, so it adds that entry's
                    // key whatever order the uploads finish in.
                    ApiHelper.getInstance().uploadPhoto(owner, responce.url, path, new PhotoUploadCallback(this, responce));
                }
            }
        }

        @Override
        protected void handleComplete() {

        }

        /**
         * Handles one photo's upload and reports back into the parent callback's shared key list
         * and LiveData.
         */
        static class PhotoUploadCallback extends ApiObserver<ResponseBody> {

            final UploadUrlCallback uploadUrlCallback;
            final ValS3Responce response;

            PhotoUploadCallback(UploadUrlCallback uploadUrlCallback, ValS3Responce response) {
                this.uploadUrlCallback = uploadUrlCallback;
                this.response = response;
            }


            @Override
            protected void onApiError(String errorCode, String detailMsg) {
                ResponseError error = new ResponseError("uploadPhoto", errorCode, detailMsg);
                ResponseWrapperBean<List<String>> errorBean = new ResponseWrapperBean<>(error);
                // Each failed upload posts its own error value, so observers can receive an error
                // even when other photos succeed.
                uploadUrlCallback.data.setValue(errorBean);
            }

            @Override
            protected void onData(ResponseBody data) {
                // Keys are added as each upload finishes; the posted list follows the order of
                // photos.
                uploadUrlCallback.uploadedKeys.add(response.key);
                // Example: with three paths, the first two successes grow the list to 1 and then 2
                // and post nothing; the third makes it 3 and posts the keys.
                if (uploadUrlCallback.uploadedKeys.size() == uploadUrlCallback.paths.size()) {
                    List<String> ordered = new ArrayList<>();
                    // Keys are rebuilt from responses instead of taken from uploadedKeys, whose
                    // order depends on which upload finished first.
                    for (ValS3Responce r : uploadUrlCallback.responses) {
                        ordered.add(r.key);
                    }
                    ResponseWrapperBean<List<String>> value = new ResponseWrapperBean<>(ordered);
                    uploadUrlCallback.data.setValue(value);
                }
            }

            @Override
            protected void handleComplete() {

            }
        }
    }


}
