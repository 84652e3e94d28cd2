/*
 * Implements LoginService by sending each request to the login, gesture-login or referral
 * activities or to LoginManager. getBioMetriceId asks LoginManager for a biometric id and, through
 * its callback, queues a fingerprint-login notice dialog on DialogManager. The dialog's cancel
 * button advances DialogManager's queue and posts a click event; confirm posts a click event and
 * builds a FingerprintAuthenticator whose callback reports results through toasts, logs and
 * UserStore.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.RequiresApi;

import app.common.FingerprintUtils;
import app.session.UserStore;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.BaseActivity;
import com.finance.oneaset.dialog.DialogManager;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.service.p2p.LoginService;
import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.userinfo.activity.gesture.GestureLoginActivity;
import com.finance.oneaset.userinfo.activity.login.LoginActivity;
import com.finance.oneaset.userinfo.activity.referral.ReferralCodeApplyActivity;
import com.finance.oneaset.view.CustomDialog;

import fingerprint.FingerprintCallback;
import fingerprint.FingerprintAuthenticator;

import login.LoginManager;

public class LoginServiceImpl implements LoginService {

    @Override
    public void launchGestureLogin(Activity activity) {
        GestureLoginActivity.start(activity);
    }

    @Override
    public void launch4Result(Activity activity, int requestCode) {
        LoginActivity.startForResult(activity, requestCode);
    }

    @Override
    public void launch4Result(Activity activity, ActivityResultLauncher<Intent> launcher) {
        // Builds an explicit intent with no extras and hands it to the caller's launcher, so the
        // result arrives through that launcher's registered callback instead of onActivityResult.
        Intent intent = new Intent(activity, LoginActivity.class);
        launcher.launch(intent);
    }

    @Override
    public void launchLogin(Context context, Bundle... bundles) {
        LoginActivity.startLoginOrFingerprint(context, bundles);
    }

    @Override
    public void launchFinishToMain(Context context) {
        LoginActivity.startWithMainRedirect(context);
    }

    @Override
    public void startLogin(Activity activity) {
        LoginManager.startLogin(activity);
    }

    @Override
    public void launchReferCodeActivity(Activity activity, String referrerCode) {
        ReferralCodeApplyActivity.launchWithReferrerCode(activity, referrerCode);
    }

    @Override
    public void getBioMetriceId(Activity activity) {
        // Casts activity to BaseActivity, so a caller passing any other Activity gets a
        // ClassCastException; the notice dialog is built only when LoginManager invokes this
        // callback with a user id.
        LoginManager.fetchBiometricId((BaseActivity) activity,
                (String userId) -> showFingerprintNotice(activity, userId));
    }

    /**
     * 显示免密登陆弹窗提示
     */
    private void showFingerprintNotice(Activity activity, String userId) {
        // Inflates the notice layout with no parent into a transparent-styled, cancelable dialog
        // whose side margin is 20 dp converted to pixels for this activity's density.
        CustomDialog mDialog = new CustomDialog(activity, R.style.bg_transparency_dialog,
                LayoutInflater.from(activity).inflate(R.layout.base_dialog_finger_login_notice, null))
                .setWidthMargin(DensityUtil.dp2px(activity, 20f))
                .setCancelable(true);
        View contentView = mDialog.getContentView();
        TextView confirmTv = contentView.findViewById(R.id.confirm_tv);
        TextView cancelTv = contentView.findViewById(R.id.cancle_tv);
        cancelTv.setOnClickListener(v -> onCancelFingerprint(v));
        confirmTv.setOnClickListener(v -> onConfirmFingerprint(userId, activity, v));
        // Hands the dialog to DialogManager instead of showing it here; when it appears is decided
        // by DialogManager.
        DialogManager.getInstance().addOnlineDialog(mDialog);
    }

    /**
     * 免密登录取消按钮点击事件
     */
    private static void onCancelFingerprint(View v) {
        // Releases the dialog queue before posting analytics, so the next online dialog proceeds
        // even if posting the click event throws.
        DialogManager.getInstance().notifyShowOnlineNextDialog();
        SensorsDataPoster.newBuilderWithPageId(1000)
                .clickEvent().setElementId("1022").post();
    }

    /**
     * 立即免密点击事件
     */
    private void onConfirmFingerprint(String userId, Activity activity, View v) {
        // Records the confirm click as element 1021 on page 1000, the same page the cancel click
        // reports as 1022, before any fingerprint setup starts.
        SensorsDataPoster.newBuilderWithPageId(1000)
                .clickEvent().setElementId("1021").post();
        // Of these callbacks, onFailed and onErrorCode do nothing, onLockout and onCancel only
        // log, and onError and onMessage show toasts.
        FingerprintCallback callback = new FingerprintCallback() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onHelp(int need) {
                FingerprintUtils.setFingerprintEnabled(true);
                UserStore.getInstance().setBiometricId(userId);
                DialogManager.getInstance().notifyShowOnlineNextDialog();
            }

            @Override
            public void onAuthenticated() {
                ToastUtil.showShortToast(activity.getString(R.string.user_finger_off));
            }

            @Override
            public void onMessage(String tip) {
                // Logs the tip it receives but shows the user a fixed verify-failed string instead
                // of that tip.
                Logger.logVerbose("onFailed>>>" + tip);
                ToastUtil.showShortToast(activity.getString(R.string.user_finger_login_verify_fail));
            }

            @Override
            public void onLockout() {
                Logger.logVerbose("onUnavailable");
            }

            @Override
            public void onCancel() {
                Logger.logVerbose("onCancel");
            }

            @Override
            public void onError(String errMsg) {
                ToastUtil.showShortToast(errMsg);
            }

            @Override
            public void onFailed() {
            }

            @Override
            public void onErrorCode(int errorCode, String errorInfo) {
            }
        };
        // The built authenticator is not stored; this method keeps no reference to it after build
        // returns.
        new FingerprintAuthenticator.Builder(activity)
                .setCallback(callback)
                .setType(1)
                .build();
    }

}
