/*
 * Runs the identity and bank validation requests and routes each result to the
 * ValidationResultListener view. Every public method issues one UserAuthApi call with an
 * ApiObserver that maps data, API errors and lifecycle hooks onto view callbacks. Image upload
 * takes two steps: requestUploadUrl fetches a storage target, then the private uploadIdCardImage
 * sends the file to it. Several outcomes are also posted as analytics events under page 1007.
 */
package app.validation;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.Logger;
import com.finance.oneaset.ListUtil;
import com.finance.oneaset.GsonUtils;
import com.finance.oneaset.MyApplication;
import com.finance.oneaset.NetworkUtil;
import com.finance.oneaset.entity.UploadIDCardFailBean;
import com.finance.oneaset.entity.ValS3Responce;
import com.finance.oneaset.entity.ValidationResultBean;
import com.finance.oneaset.entity.VerifyBankFailBean;
import com.finance.oneaset.entity.VerifyBean;
import com.finance.oneaset.module.validation.view.ValidationResultListener;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.sensors.SensorsDataPoster;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.UserAuthApi;
import dialog.NoticeHelper;

import okhttp3.ResponseBody;

import ui.common.BasePresenter;

public class ValidationPresenter extends BasePresenter<ValidationResultListener> {
    public ValidationPresenter(ValidationResultListener view) {
        super(view);
    }

    /**
     * Second upload step: sends imagePath to uploadUrl via UserAuthApi.downloadFile, turning the
     * view's loading state on when the request starts and off on either outcome.
     */
    private void uploadIdCardImage(LifecycleOwner owner, String uploadUrl, String s3Key, String imagePath, int requestId) {
        UserAuthApi.downloadFile(owner, uploadUrl, imagePath, new ApiObserver<ResponseBody>() {
            @Override
            protected void onRequestStarted() {
                ValidationPresenter.this.getView().onLoading(true);
            }

            @Override
            protected void onData(ResponseBody responseBody) {
                Logger.logVerbose("success");
                ValidationPresenter.this.getView().onLoading(false);
                // On success, posts event 0022 with the request id as value, then passes requestId
                // and the storage key to the view's onError callback.
                SensorsDataPoster.newBuilderWithPageId(1007).asEvent().setValue(""+ requestId).setEventId("0022").post();
                ValidationPresenter.this.getView().onError(requestId, s3Key);
            }

            @Override
            protected void onApiError(String code, String msg) {
                ValidationPresenter.this.getView().onLoading(false);
                ValidationPresenter.this.getView().onToast(msg);
                // On failure the view shows the message as a toast, and a record with code,
                // message, key, path, URL and network status is posted as JSON under event 0023.
                UploadIDCardFailBean uploadIDCardFailBean = new UploadIDCardFailBean();
                uploadIDCardFailBean.errorCode = code;
                uploadIDCardFailBean.errorMsg = msg;
                uploadIDCardFailBean.key = s3Key;
                uploadIDCardFailBean.filePath = imagePath;
                uploadIDCardFailBean.url = uploadUrl;
                uploadIDCardFailBean.netStatus = NetworkUtil.getNetworkStatus(MyApplication.getAppContext());
                SensorsDataPoster.newBuilder().setPageId(1007).asEvent().setContent(GsonUtils.toJson(uploadIDCardFailBean)).setEventId("0023").post();
            }

            @Override
            protected void handleComplete() {
            }
        });
    }

    /**
     * First upload step; requestId is only carried through to uploadIdCardImage for the view
     * callback and analytics.
     */
    public void requestUploadUrl(LifecycleOwner lifecycleOwner, String filePath, int requestId) {
        UserAuthApi.fetchCouponListPage(lifecycleOwner, "api/app/cloudStorage/uploadUrl", 1, 1, new ApiObserver<List<ValS3Responce>>() {
            @Override
            protected void onRequestStarted() {

            }

            @Override
            protected void onData(List<ValS3Responce> responses) {
                // A null or empty list ends the flow silently: no upload happens and the view is
                // not told.
                if (ListUtil.isNullOrEmpty(responses)) return;
                // Only the first entry is used; its url and key feed the upload step.
                String uploadUrl = responses.get(0).url;
                String s3Key = responses.get(0).key;
                uploadIdCardImage(lifecycleOwner, uploadUrl, s3Key, filePath, requestId);
            }

            @Override
            protected void onApiError(String code, String msg) {
                // Errors fetching the target go to onCodeSent, so no loading state was ever
                // started here.
                ValidationPresenter.this.getView().onCodeSent(msg);
            }

            @Override
            protected void handleComplete() {

            }
        });
    }

    /**
     * Success goes to onVerifySuccess with the returned bean; API errors show their message
     * through onTipShown.
     */
    public void verifyIdCard(LifecycleOwner owner, String name, String idno) {
        UserAuthApi.fetchUserAuthStep(name, idno, owner, new ApiObserver<VerifyBean>() {
            @Override
            protected void onRequestStarted() {

            }

            @Override
            protected void onData(VerifyBean verifyBean) {
                ValidationPresenter.this.getView().onVerifySuccess(verifyBean);
            }

            @Override
            protected void onApiError(String code, String msg) {
                ValidationPresenter.this.getView().onTipShown(msg);
            }

            @Override
            protected void handleComplete() {

            }
        });
    }

    /**
     * Returned data is ignored; isLoading only decides whether handleComplete calls onVerifyStart,
     * and errors go to onCodeSent.
     */
    public void sendVerificationCode(LifecycleOwner owner, String phone, boolean isLoading) {
        UserAuthApi.verifyImageCheck(phone,owner, new ApiObserver<Object>() {
            @Override
            protected void onData(Object data) {

            }

            @Override
            protected void onApiError(String code, String msg) {
                ValidationPresenter.this.getView().onCodeSent(msg);
            }

            @Override
            protected void handleComplete() {
                if(isLoading){
                    ValidationPresenter.this.getView().onVerifyStart();
                }
            }
        });
    }

    /**
     * onRequestFinished calls onCancel, which the view receives in addition to the result or error
     * callback.
     */
    public void submitValidation(LifecycleOwner owner, Map map, int requestId) {
        UserAuthApi.submitUserAuth(owner, map, requestId, new ApiObserver<ValidationResultBean>() {
            @Override
            protected void onRequestFinished() {
                ValidationPresenter.this.getView().onCancel();
            }

            @Override
            protected void onData(ValidationResultBean bean) {
                ValidationPresenter.this.getView().onResult(bean);
            }

            @Override
            protected void onApiError(String code, String msg) {
                // Two codes show their message via onMessage; REGISTER.0008 calls onResult with
                // null, so onResult must accept null; any other code goes to onCodeSent.
                if ("PROFILE.0019".equals(code) || "USER.AUTH.0001".equals(code)) {
                    ValidationPresenter.this.getView().onMessage(msg);
                } else if ("REGISTER.0008".equals(code)) {
                    ValidationPresenter.this.getView().onResult(null);
                } else {
                    ValidationPresenter.this.getView().onCodeSent(msg);
                }
            }

            @Override
            protected void handleComplete() {

            }
        });
    }

    /**
     * Packs bankId, accountNo and bankHoldName into a map and sends it as one JSON string through
     * fetchUserToken; onRequestFinished calls onRetry on the view.
     */
    public void verifyBankCard(LifecycleOwner owner, long bankId, String accountNo, String bankHoldName) {
        Map<String, Object> map = new HashMap<>();
        map.put("bankId", bankId);
        map.put("accountNo", accountNo);
        map.put("bankHoldName", bankHoldName);
        UserAuthApi.fetchUserToken(owner, GsonUtils.toJson(map), new ApiObserver<VerifyBankFailBean>() {
            @Override
            protected void onRequestFinished() {
                ValidationPresenter.this.getView().onRetry();
            }

            @Override
            protected void onData(VerifyBankFailBean verifyBankFailBean) {
                // The notice is dismissed before the view receives the returned bean through
                // onBankVerifyFailed.
                NoticeHelper.dismiss();
                ValidationPresenter.this.getView().onBankVerifyFailed(verifyBankFailBean);
            }

            @Override
            protected void onApiError(String code, String msg) {
                // Errors go to onCodeSent, and the message is also posted as event 0026.
                ValidationPresenter.this.getView().onCodeSent(msg);
                SensorsDataPoster.newBuilderWithPageId(1007).setEventId("0026").setContent(msg).asEvent().post();
            }

            @Override
            protected void handleComplete() {

            }
        });
    }
}
