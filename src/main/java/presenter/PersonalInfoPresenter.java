/*
 * Uploading an avatar chains three requests, each started from the completion of the one before.
 * First one upload target of business type 9 is fetched. Then the photo file is sent to that
 * target's URL. Last, the target's key is registered through requestDetailByKey. The view hears
 * onAvatarUploaded only after that last step. Restoring the default avatar is a single request.
 * Every step uses a ViewObserver, which shows any API error message on the view.
 */
package presenter;

import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.entity.ValS3Responce;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import java.util.List;

import app.net.FinanceApi;
import app.userinfo.request.MiscApiRequests;
import contract.PersonalInfoView;
import okhttp3.ResponseBody;
import ui.common.BasePresenter;

/**
 * Changes the user's avatar: a new photo is put to a signed upload URL and its key then becomes the
 * avatar; or the default avatar is restored.
 */
public class PersonalInfoPresenter extends BasePresenter<PersonalInfoView> {
    /** The business type of the upload URLs for profile photos. */
    private static final int AVATAR_BIZ_TYPE = 9;
    /**
     * This one requests object is shared by both avatar flows.
     */
    private final MiscApiRequests requests = new MiscApiRequests();

    public PersonalInfoPresenter(PersonalInfoView view) {
        super(view);
    }

    public void uploadAvatar(BaseFinanceActivity activity, String avatarPath) {
        getView().showLoading();
        FinanceApi.fetchValS3List(activity, "api/app/cloudStorage/uploadUrl", AVATAR_BIZ_TYPE, 1, new ViewObserver<List<ValS3Responce>>() {
            @Override
            protected void onData(List<ValS3Responce> targets) {
                // A count of 1 was requested, so only the first target is used; an empty list
                // would throw here.
                ValS3Responce target = targets.get(0);
                ApiHelper.getInstance().uploadPhoto(activity, target.url, avatarPath, new ViewObserver<ResponseBody>() {
                    // The next step starts from handleComplete rather than onData, and the
                    // response body itself is ignored.
                    @Override
                    protected void handleComplete() {
                        // The new avatar is identified to the server by the target's key, not by
                        // the upload URL.
                        requests.requestDetailByKey(activity, target.key, new ViewObserver<Object>() {
                            @Override
                            protected void handleComplete() {
                                // The view may have gone during the chain of requests, so it is
                                // null-checked before being told.
                                if (getView() != null) getView().onAvatarUploaded();
                            }
                        });
                    }
                });
            }
        });
    }

    public void setDefaultAvatar(BaseFinanceActivity activity) {
        getView().showLoading();
        requests.requestStatus(activity, new ViewObserver<Object>() {
            @Override
            protected void handleComplete() {
                if (getView() != null) getView().onAvatarUploaded();
            }
        });
    }

    /** Shows a failure on the screen, while it is there. */
    private abstract class ViewObserver<T> extends ApiObserver<T> {
        /**
         * onData and handleComplete default to doing nothing, so each step overrides only the
         * callback it needs.
         */
        @Override
        protected void onData(T data) {
        }

        @Override
        protected void handleComplete() {
        }

        @Override
        protected void onApiError(String errorCode, String errorMsg) {
            if (getView() != null) getView().showErrorMessage(errorMsg);
        }
    }
}
