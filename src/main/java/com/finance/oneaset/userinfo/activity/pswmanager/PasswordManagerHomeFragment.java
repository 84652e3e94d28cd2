/*
 * Shows the password-management home screen, with entries for login, payment, gesture and
 * fingerprint passwords. initView checks the session, hides the payment entry when needed and
 * wires the clicks. initData asks the server whether a login password is set, and the answer
 * drives both the row label and where the login and gesture taps lead. The fingerprint row appears
 * only when the hardware is present, and its switch is wired only after a biometric id has been
 * fetched. Turning the switch on goes through FingerprintAuthenticator, whose FingerprintListener
 * checks the switch, saves the enabled flag and stores that id.
 */
package com.finance.oneaset.userinfo.activity.pswmanager;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.entity.UserBean;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.userinfo.activity.findpay.ChangePaymentStep1Fragment;
import com.finance.oneaset.userinfo.activity.gesture.GestureManagerActivity;
import com.finance.oneaset.userinfo.activity.login.ChangeLoginStep1Fragment;
import com.finance.oneaset.userinfo.databinding.UserFragmentPasswordManagerHomeBinding;
import com.finance.oneaset.userinfo.entity.PwdSetBean;
import login.LoginManager;
import fingerprint.FingerprintAuthenticator;
import fingerprint.FingerprintCallback;
import fingerprint.support.FingerprintSupport;
import app.userinfo.request.MiscApiRequests;
import app.session.UserHelper;
import app.session.UserStore;
import app.common.FingerprintUtils;
import app.common.FragmentNavigator;

import java.lang.ref.WeakReference;

public class PasswordManagerHomeFragment extends BaseFinanceFragment<UserFragmentPasswordManagerHomeBinding> implements View.OnClickListener {

    /**
     * Biometric id returned by LoginManager.fetchBiometricId. The switch is wired only after it
     * arrives, so it is set before submitAuthToken can run.
     */
    private String authToken;

    /**
     * Stays false until loadPasswordStatus returns, so taps before then go to LoginPwdSetFragment.
     */
    private boolean loginPasswordSet;

    private void openChangeLoginPassword() {
        ChangeLoginStep1Fragment fragment = new ChangeLoginStep1Fragment();
        FragmentNavigator.addFragment(getActivity().getSupportFragmentManager(), fragment, true);
    }

    private void openChangePaymentPassword() {
        ChangePaymentStep1Fragment fragment = new ChangePaymentStep1Fragment();
        FragmentNavigator.addFragment(getActivity().getSupportFragmentManager(), fragment, true);
    }

    @Override
    protected UserFragmentPasswordManagerHomeBinding createBinding() {
        return UserFragmentPasswordManagerHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        loadPasswordStatus();
        SensorsDataPoster.newBuilderWithPageId(155).event("oneAsetView").pageName("password management").post();
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.textView_change_login_password) {
            handleLoginPassword();
            // Each click is reported after navigation starts, with its own element code and name.
            reportEvent("0001", "change login password");
        } else if (view.getId() == R.id.textView_change_payment_password) {
            openChangePaymentPassword();
            reportEvent("0002", "change payment password");
        } else if (view.getId() == R.id.gesture_passwordLL) {
            handleGesturePassword();
            reportEvent("0003", "gesture password");
        }
    }

    private void openLoginPwdSet(boolean isOpenGuesture) {
        LoginPwdSetFragment fragment = LoginPwdSetFragment.newInstance(isOpenGuesture);
        FragmentNavigator.addFragment(getActivity().getSupportFragmentManager(), fragment, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A "return" event is reported under code "0003" whenever the fragment is destroyed.
        reportEvent("0003", "return");
    }

    @Override
    protected void onRefreshClick(View view) {
        loadPasswordStatus();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        UserBean userBean = UserHelper.getUserBean();
        if (userBean == null) {
            // The activity's onActivityResult matches request code 4104 and recreates when login
            // succeeds. Until then, the rest of initView still runs without a user.
            LoginManager.startLoginForResult(getActivity(), 4104);
        } else {
            // The payment entry is hidden for users without a payment password.
            if (!userBean.isSetPaymentPwd) {
                view.findViewById(R.id.textView_change_payment_password).setVisibility(View.GONE);
            }
        }
        activity.setPlainTitle(getString(R.string.user_password_manager_title));
        initViews();

    }

    private void updateLoginPwdState(boolean hasSetLoginPassword) {
        loginPasswordSet = hasSetLoginPassword;
        // The label offers "change" when a login password exists, otherwise "set".
        if (hasSetLoginPassword) {
            binding.loginPwdText.setText(getString(R.string.user_pwd_mgt_change_login_password));
        } else {
            binding.loginPwdText.setText(getString(R.string.user_set_login_password));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void setFingerprintEnabled(boolean enabled) {
        // The stored setting is saved first, then mirrored on the switch, so the two stay in step.
        FingerprintUtils.setFingerprintEnabled(enabled);
        setFingerprintChecked(enabled);
    }

    private void setFingerprintVisibility(int visibility) {
        binding.fingerPasswordLayout.setVisibility(visibility);
    }

    private void setFingerprintChecked(boolean checked) {
        binding.fingerprintSwitch.setChecked(checked);
    }

    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initFingerprintSwitch() {
        setFingerprintVisibility(View.VISIBLE);
        // The switch is only ever checked here, so it keeps its layout default when fingerprint is
        // disabled.
        if (FingerprintUtils.isFingerprintEnabled()) {
            setFingerprintChecked(true);
        }
        // The switch state only changes after the user confirms, so touches are consumed here
        binding.fingerprintSwitch.setOnTouchListener((view, event) -> {
            // Only ACTION_DOWN acts. Turning off is immediate and shows a toast. Turning on only
            // starts authentication, and the switch is checked later by FingerprintListener.onHelp
            // when it receives type 1.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (binding.fingerprintSwitch.isChecked()) {
                    SensorsDataPoster.newBuilderWithPageId(1029).elementId("0004").click().status(2).post();
                    setFingerprintEnabled(false);
                    ToastUtil.showShortToast(getString(R.string.user_finger_success_off));
                } else {
                    new FingerprintAuthenticator.Builder(activity)
                            .setCallback(new FingerprintListener(this))
                            .setType(1)
                            .build();
                    SensorsDataPoster.newBuilderWithPageId(1029).elementId("0004").click().status(1).post();
                }
            }
            // Returning true consumes every touch, so the switch never toggles by itself.
            return true;
        });
    }

    private void handleLoginPassword() {
        if (loginPasswordSet) {
            openChangeLoginPassword();
        } else {
            openLoginPwdSet(false);
        }
    }

    private void handleGesturePassword() {
        // Gesture management requires a login password. Without one, the set screen opens with the
        // gesture flag, so gesture setup follows.
        if (loginPasswordSet) {
            GestureManagerActivity.start(this);
        } else {
            openLoginPwdSet(true);
        }
    }

    private void loadPasswordStatus() {
        MiscApiRequests.requestPasswordSettings(this, new ApiObserver<PwdSetBean>() {
            @Override
            protected void onData(PwdSetBean data) {
                updateLoginPwdState(data.hasLoginPassword);
            }

            @Override
            protected void onApiError(String errorCode, String errorMessage) {
                // On an API error, the network error view is shown, and onRefreshClick retries
                // loadPasswordStatus.
                showNetworkError();
            }

            @Override
            protected void handleComplete() {

            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void requestFingerprintAuth() {
        // The switch stays unwired until this callback delivers the id.
        LoginManager.fetchBiometricId(activity, this::onAuthTokenReceived);
    }

    private void onAuthTokenReceived(String biometricId) {
        authToken = biometricId;
        initFingerprintSwitch();
    }

    private void initViews() {
        binding.changeLoginPasswordLayout.setOnClickListener(this);
        binding.changePaymentPasswordLayout.setOnClickListener(this);
        binding.gesturePasswordLayout.setOnClickListener(this);

        // When FingerprintSupport reports no support, the row keeps its layout visibility and the
        // switch is never wired. When the hardware is missing, the row is hidden.
        if (FingerprintSupport.isSupported()) {
            boolean isSupport = FingerprintManagerCompat.from(activity.getApplicationContext()).isHardwareDetected();
            if (!isSupport) {
                binding.fingerPasswordLayout.setVisibility(View.GONE);
                return;
            }

            requestFingerprintAuth();
        }
    }

    private void reportEvent(String eventCode, String event) {
        SensorsDataPoster.newBuilderWithPageId(155).pageName("password management").elementId(eventCode).elementName(event).click().post();
    }

    private void submitAuthToken() {
        // Called only from FingerprintListener.onHelp with type 1, after the switch has been
        // checked.
        UserStore.getInstance().setBiometricId(authToken);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private static final class FingerprintListener implements FingerprintCallback {

        /**
         * A weak reference, so a pending authentication does not keep the fragment alive. The
         * methods that use the fragment check that it is still present.
         */
        WeakReference<PasswordManagerHomeFragment> fragmentRef;

        public FingerprintListener(PasswordManagerHomeFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onMessage(String msg) {
            Logger.logVerbose("onFailed>>>" + msg);
            if (fragmentRef != null && fragmentRef.get() != null) {
                ToastUtil.showShortToast(fragmentRef.get().activity.getString(R.string.user_finger_login_verify_fail));
            }
        }

        @Override
        public void onFailed() {

        }

        @Override
        public void onErrorCode(int code, String msg) {

        }

        @Override
        public void onError(String msg) {
            // The message is shown without touching the fragment, so this works even after the
            // fragment has been collected.
            ToastUtil.showShortToast(msg);
        }

        @Override
        public void onAuthenticated() {
            if (fragmentRef != null && fragmentRef.get() != null) {
                ToastUtil.showShortToast(fragmentRef.get().activity.getString(R.string.user_finger_off));
            }
        }

        @Override
        public void onHelp(int type) {
            // Type 1 is the only path that turns fingerprint on: it saves the flag, checks the
            // switch, stores the biometric id and confirms with a toast.
            if (type == 1) {
                if (fragmentRef != null && fragmentRef.get() != null) {
                    PasswordManagerHomeFragment fragment = fragmentRef.get();
                    fragment.setFingerprintEnabled(true);
                    fragment.submitAuthToken();
                    ToastUtil.showShortToast(fragment.activity.getString(R.string.user_finger_success_on));
                }
            }
        }

        @Override
        public void onCancel() {
            if (fragmentRef != null && fragmentRef.get() != null) {
                Logger.logVerbose("onCancel");
            }
        }

        @Override
        public void onLockout() {
            Logger.logVerbose("onUnavailable");
            if (fragmentRef != null && fragmentRef.get() != null) {
                // After a lockout, the fingerprint row is hidden.
                fragmentRef.get().setFingerprintVisibility(View.GONE);
            }
        }
    }
}
