/*
 * Wraps the reward account, reward activation, upload URL, OCR submission and image upload
 * requests, each returning a fresh LiveData that receives the result. Nothing is kept in fields,
 * so a caller must observe the returned instance, and each call issues a new request. Results wrap
 * either the data or a ResponseError tagged with a name string, which lets observers tell success
 * from failure. getRewardAccountInfo is the exception: it toasts errors and never sets a value for
 * them.
 */
package com.finance.oneaset.gold.gift.model;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.entity.ActivateEntity;
import com.finance.oneaset.entity.OcrBean;
import com.finance.oneaset.entity.ResponseError;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.entity.RewardAccountInfo;
import com.finance.oneaset.entity.ValS3Responce;
import com.finance.oneaset.GsonUtils;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.Logger;

import dialog.NoticeHelper;
import app.net.FinanceApi;
import gold.gift.api.GoldGiftApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class GoldValidateViewModel extends ViewModel {

    /**
     * On error only a short toast appears and the returned LiveData stays empty, so observers
     * receive a value only on success.
     */
    public MutableLiveData<ResponseWrapperBean<RewardAccountInfo>> getRewardAccountInfo(AppCompatActivity context) {
        MutableLiveData<ResponseWrapperBean<RewardAccountInfo>> mutableLiveData = new MutableLiveData<>();

        NoticeHelper.showProgress();
        FinanceApi.fetchRewardAccount(context, new ApiObserver<RewardAccountInfo>() {
            @Override
            protected void onApiError(String code, String message) {
                NoticeHelper.dismiss();
                ToastUtil.showShortToast(message);
            }

            @Override
            protected void onData(RewardAccountInfo rewardAccountInfo) {
                NoticeHelper.dismiss();
                // setValue, unlike postValue in the other models, delivers synchronously and must
                // run on the main thread.
                mutableLiveData.setValue(new ResponseWrapperBean<>(rewardAccountInfo));
            }

            @Override
            protected void handleComplete() {
            }
        });
        return mutableLiveData;
    }

    public MutableLiveData<ResponseWrapperBean<ActivateEntity>> activateReward(BaseFinanceActivity context, long orderId, double gram) {
        // orderId and gram go into a map that is serialized to a JSON string and passed to
        // activateGoldReward. For example, orderId 12 and gram 0.5 give a JSON object with those
        // two keys.
        Map<String, Object> param = new HashMap<>();
        param.put("orderId", orderId);
        param.put("gram", gram);
        String s = GsonUtils.toJson(param);
        MutableLiveData<ResponseWrapperBean<ActivateEntity>> result = new MutableLiveData<ResponseWrapperBean<ActivateEntity>>();

        NoticeHelper.showProgress();
        FinanceApi.activateGoldReward(context, s, new ApiObserver<ActivateEntity>() {
            @Override
            protected void onApiError(String code, String message) {
                NoticeHelper.dismiss();
                // Failures reach the same LiveData as successes, tagged getRewardActivate, so the
                // caller must check which side the wrapper holds.
                ResponseError responseError = new ResponseError("getRewardActivate", code, message);
                result.setValue(new ResponseWrapperBean<>(responseError));
            }

            @Override
            protected void onData(ActivateEntity s) {

                NoticeHelper.dismiss();
                result.setValue(new ResponseWrapperBean<>(s));
            }

            @Override
            protected void handleComplete() {
            }
        });
        return result;
    }

    public MutableLiveData<ResponseWrapperBean<List<ValS3Responce>>> getS3UploadUrl(LifecycleOwner context) {
        MutableLiveData<ResponseWrapperBean<List<ValS3Responce>>> mutableLiveData = new MutableLiveData<>();
        NoticeHelper.showProgress();
        FinanceApi.fetchValS3List(context, "api/app/cloudStorage/uploadUrl", 1, 1, new ApiObserver<List<ValS3Responce>>() {
            @Override
            protected void onRequestStarted() {

            }

            @Override
            protected void onApiError(String code, String message) {
                // Errors are not toasted here. They reach the observer wrapped as a ResponseError
                // tagged getS3UrlAndKey.
                ResponseError responseError = new ResponseError("getS3UrlAndKey", code, message);
                mutableLiveData.setValue(new ResponseWrapperBean<>(responseError));
            }

            @Override
            protected void onData(List<ValS3Responce> valS3Responce) {
                mutableLiveData.setValue(new ResponseWrapperBean<>(valS3Responce));
            }

            @Override
            protected void handleComplete() {

            }

        });
        return mutableLiveData;
    }

    /**
     * params are serialized to JSON before the call, and sn is passed with the activity to
     * NoticeHelper.showPlainText before the request is sent.
     */
    public MutableLiveData<ResponseWrapperBean<OcrBean>> submitOcrInfo(BaseFinanceActivity context, Map<String, Object> params, String sn) {

        MutableLiveData<ResponseWrapperBean<OcrBean>> mutableLiveData = new MutableLiveData<>();
        NoticeHelper.showPlainText(context, sn);

        String s = GsonUtils.toJson(params);
        GoldGiftApi.fetchOcrResult(context, s, new ApiObserver<OcrBean>() {

            @Override
            protected void onData(OcrBean ocrBean) {
                mutableLiveData.setValue(new ResponseWrapperBean<>(ocrBean));
            }

            @Override
            protected void handleComplete() {

            }

            @Override
            protected void onApiError(String code, String message) {
                // The error tag is putUserInfo, so observers tell this failure apart from the
                // other calls' errors by that string.
                ResponseError responseError = new ResponseError("putUserInfo", code, message);
                mutableLiveData.setValue(new ResponseWrapperBean<>(responseError));
            }
        });
        return mutableLiveData;
    }

    /**
     * Sends tmpFileName with path through postRequest. Success is reported as a wrapped true,
     * because the response body content is not read.
     */
    public MutableLiveData<ResponseWrapperBean<Boolean>> uploadImage(LifecycleOwner owner, String path, String originalFileName, String tmpFileName) {

        MutableLiveData<ResponseWrapperBean<Boolean>> result = new MutableLiveData<>();

        GoldGiftApi.postRequest(owner, path, tmpFileName, new ApiObserver<ResponseBody>() {

            @Override
            protected void handleComplete() {
                // dismiss is called here as well as in onData and onApiError, so the dialog closes
                // on whichever path completes.
                NoticeHelper.dismiss();
            }

            @Override
            protected void onApiError(String code, String message) {
                NoticeHelper.dismiss();
                ResponseError responseError = new ResponseError("upLoadImage", code, message);
                result.setValue(new ResponseWrapperBean<>(responseError));
            }

            @Override
            protected void onData(ResponseBody responseBody) {
                Logger.logVerbose("success");
                NoticeHelper.dismiss();
                result.setValue(new ResponseWrapperBean<>(true));
            }

            @Override
            protected void onRequestStarted() {

            }
        });
        return result;
    }

}
