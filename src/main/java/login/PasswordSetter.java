/*
 * Sets a new password by removing spaces, validating the result, and sending it through
 * requestEncodedKey. The observer callbacks drive the progress, success and error notices. The
 * caller's success callback is wrapped in a Runnable and handed to the success notice, so it runs
 * only when that notice invokes it.
 */
package login;

import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.base.BaseActivity;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.userinfo.R;

import dialog.NoticeHelper;

import callback.PasswordSetCallback;

import app.userinfo.request.MiscApiRequests;

public class PasswordSetter {

    public static void submitPassword(BaseActivity activity, String pwd, PasswordSetCallback successCallback) {
        final String passwordSimpleString = StringFormatUtils.removeSpaces(pwd);

        // When validation fails, no request is made and successCallback is never called.
        if (!StringFormatUtils.validatePasswordAndNotify(passwordSimpleString)) {
            return;
        }

        MiscApiRequests.requestEncodedKey(activity, passwordSimpleString, new ApiObserver() {
            @Override
            protected void handleComplete() {
                // Closes the progress shown in onRequestStarted before showing the success
                // message.
                NoticeHelper.dismiss();
                NoticeHelper.showSuccessMessageRes(activity, R.string.user_set_pwd_success, new Runnable() {
                    @Override
                    public void run() {
                        successCallback.onSuccess();
                    }
                });
            }

            @Override
            protected void onRequestStarted() {
                NoticeHelper.showProgress();
            }

            @Override
            protected void onApiError(String errCode, String errMsg) {
                NoticeHelper.dismiss();
                NoticeHelper.showMessageText(activity, errMsg);
            }

            @Override
            protected void onData(Object o) {
            }
        });
    }

}
