/*
 * Shows a phone-verification dialog that sends an SMS code to the signed-in user's number,
 * sometimes after an image captcha, then checks the code the user types and passes it to an
 * OnVerifiedListener on success. onViewCreated reads the phone number and wires the click and
 * focus listeners. onClick routes to sendVerificationCode or verifyCode, whose ApiObserver
 * callbacks update the shared binding, show toasts or notices, and start the countdown. A
 * ListenerCountDownTimer drives onTick and onFinish, which swap the send button with a 120-second
 * countdown. typeKey from the arguments tags every analytics event posted for page 1086.
 */
package com.finance.oneaset.view.password;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.finance.oneaset.ActivityStackManager;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.R;
import com.finance.oneaset.base.databinding.BaseDialogFragmentForgotPasswordBinding;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.sensors.SensorsDataPoster;

import app.common.ImageLoader;
import app.net.FinanceApi;
import app.session.ListenerCountDownTimer;
import app.session.UserHelper;

import dialog.NoticeHelper;

public class ForgotPasswordDialog extends DialogFragment implements View.OnClickListener, ListenerCountDownTimer.TickListener {
    private final static String TAG = "ForgotPasswordDialog";

    private BaseDialogFragmentForgotPasswordBinding binding;
    /**
     * Host activity captured in onAttach; used as the context for API calls, notices and image
     * loading.
     */
    private AppCompatActivity activity;
    /**
     * At most one timer lives here: startCountDown cancels the previous one, and onDestroyView
     * cancels it so ticks stop once the view is gone.
     */
    private ListenerCountDownTimer countDownTimer;
    /**
     * Set in onViewCreated from the signed-in user; stays null if the dialog dismisses itself
     * there because there is no user.
     */
    private String phoneNumber;
    private OnVerifiedListener listener;

    /**
     * Read from the arguments in onStart and attached to each analytics event through setType.
     */
    private String typeKey;

    public ForgotPasswordDialog() {
    }

    /**
     * onStart reads "type_key" from the arguments, so an instance built with the bare constructor
     * and no arguments would fail there.
     */
    public static ForgotPasswordDialog newInstance(String typeKey) {
        Bundle args = new Bundle();
        args.putString("type_key", typeKey);

        ForgotPasswordDialog fragment = new ForgotPasswordDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Keeps the first two and last four characters around a fixed mask and prefixes the
     * country-code string; for example, "81234567890" gives "<code> 81** ****7890". The number
     * needs at least four characters, or substring throws.
     */
    private String buildMaskedPhone() {
        String countryCode = getString(R.string.country_code_ind);
        String prefix = phoneNumber.substring(0, 2);
        String suffix = phoneNumber.substring(phoneNumber.length() - 4);
        return countryCode + " " + prefix + "** ****" + suffix;
    }

    /**
     * Called from the send request's completion only while the fragment is still added; starts the
     * countdown with this dialog as the tick listener.
     */
    private void startCountdown(String result) {
        ToastUtil.showShortToast(getString(R.string.base_verify_code_send_tips));
        startCountDown(this);
    }

    /**
     * The captcha group starts GONE and is made visible only in the send request's error handler,
     * so this tells whether an image code is now required.
     */
    private boolean isImageCodeVisible() {
        return binding.graphGroup.getVisibility() == View.VISIBLE;
    }

    /**
     * An empty image code is rejected only while the captcha group is visible; otherwise the text
     * is passed as it is.
     */
    private void sendVerificationCode(String imageCode) {
        if (isImageCodeVisible() && TextUtils.isEmpty(imageCode)) {
            NoticeHelper.showMessageRes(ActivityStackManager.getInstance().getTopActivity(), R.string.base_enter_figure_numbers);
            return;
        }
        String phone = phoneNumber;
        if (!StringFormatUtils.validatePhoneWithToast(phone)) {
            return;
        }
        // Callback order: onData stores the payload, then handleComplete swaps the send button for
        // the countdown text and starts the timer; onApiError instead toasts the server message.
        FinanceApi.fetchCaptcha(activity, phone, false, imageCode, new ApiObserver<String>() {
            private String result = "";

            @Override
            protected void onRequestStarted() {
            }

            @Override
            protected void handleComplete() {
                NoticeHelper.dismiss();
                binding.sendVerificationCode.setVisibility(View.INVISIBLE);
                binding.countTime.setVisibility(View.VISIBLE);

                if (!isAdded()) {
                    return;
                }
                startCountdown(result);
            }

            @Override
            protected void onData(String data) {
                Logger.logVerboseWithTag(TAG, "onNextC");
                result = data;
            }

            @Override
            protected void onApiError(String errorCode, String message) {
                Logger.logVerboseWithTag(TAG, "onErrorC");
                NoticeHelper.dismiss();
                if (!isAdded() || activity.isFinishing()) {
                    return;
                }

                ToastUtil.showShortToast(message);
                // Only these two error codes reveal the image captcha; any other error ends after
                // the toast.
                if (!errorCode.equals("CAPTCHA.0001") && !errorCode.equals("CAPTCHA.0003")) {
                    return;
                }

                binding.graphGroup.setVisibility(View.VISIBLE);
                // The captcha image URL is the app base URL plus the phone as a query parameter,
                // the same URL that a tap on the image reloads.
                ImageLoader.loadUrlWithPlaceholder(activity, binding.graphVerification, ApiHelper.getInstance().getAppBaseUrl() + "api/app/image/captcha/get?phoneNumber=" + phone, R.drawable.base_ic_placeholder);
                // Both codes show and load the captcha, but only CAPTCHA.0003 also posts the
                // image-code error event.
                if (errorCode.equals("CAPTCHA.0001")) {
                    return;
                }
                trackImageCodeError();
            }
        });
    }

    /**
     * Validates the typed SMS code and then the stored phone, each showing its own toast on
     * failure, before asking the server to check the code.
     */
    private void verifyCode() {
        String code = DensityUtil.getText(binding.verificationCode);
        if (!StringFormatUtils.validateVerifyCodeWithToast(code)) {
            return;
        }

        String phone = phoneNumber;
        if (!StringFormatUtils.validatePhoneWithToast(phone)) {
            return;
        }

        FinanceApi.requestCaptchaCheck(activity, phone, code, new ApiObserver<Object>() {
            @Override
            protected void onRequestStarted() {
                // A progress notice covers the request; completion and error both dismiss it.
                NoticeHelper.showProgress(activity);
            }

            @Override
            protected void handleComplete() {
                NoticeHelper.dismiss();
                // Closes the dialog first, which also posts the page-exit event, then shows a
                // success notice in the activity and passes the typed code to the listener if one
                // is set.
                ForgotPasswordDialog.this.dismiss();
                NoticeHelper.showPlainText(activity, getString(R.string.base_verification_successful));
                if (listener != null) {
                    Logger.logInfoWithTag(TAG, "success");
                    listener.onVerified(binding.verificationCode.getText().toString());
                }
            }

            @Override
            protected void onData(Object data) {
                Logger.logInfoWithTag(TAG, "Network request onNext");
            }

            @Override
            protected void onApiError(String errorCode, String message) {
                NoticeHelper.dismiss();
                // Nothing is shown once the fragment is detached or the activity is finishing.
                if (isDetached() || activity.isFinishing()) {
                    return;
                }

                NoticeHelper.showPlainText(activity, message);
                // The message is shown for every error, but only sms.0002 posts the SMS-code error
                // event.
                if ("sms.0002".equals(errorCode)) {
                    trackSmsCodeError();
                }
            }
        });
    }

    public void setOnVerifiedListener(OnVerifiedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity, otherwise this cast throws ClassCastException.
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id to close, reload the captcha image on tap, send the SMS code, or
        // verify.
        if (view.getId() == R.id.id_close) {
            trackDialogCancel();
            this.dismiss();
        } else if (view.getId() == R.id.id_graph_verification) {
            trackRefreshImageCode();
            ImageLoader.loadUrlWithPlaceholder(activity, binding.graphVerification, ApiHelper.getInstance().getAppBaseUrl() + "api/app/image/captcha/get?phoneNumber=" + phoneNumber, R.drawable.base_ic_placeholder);
        } else if (view.getId() == R.id.id_send_verification_code) {
            trackSendSmsCode();
            // The image-code text is passed even while the captcha is hidden; sendVerificationCode
            // checks it only when the group is visible.
            sendVerificationCode(binding.enterFiguredEt.getEditableText().toString());
        } else if (view.getId() == R.id.id_verify) {
            verifyCode();
            // Clearing focus after verifying fires the focus listeners, so leaving the SMS field
            // posts its input-end event before the confirm click is tracked.
            if (binding.graphVerification.hasFocus()) {
                binding.graphVerification.clearFocus();
            }
            if (binding.verificationCode.hasFocus()) {
                binding.verificationCode.clearFocus();
            }
            trackConfirmClick();
        }
    }

    @Override
    public void dismiss() {
        // trackPageExit is called only from here, so the exit event is posted on explicit dismiss
        // calls: the close click, successful verification, and a missing user in onViewCreated.
        super.dismiss();
        trackPageExit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BaseDialogFragmentForgotPasswordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the timer along with the view so onTick and onFinish stop firing for this dialog.
        if (this.countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onFinish() {
        // When the countdown ends, the send button comes back and the countdown text hides.
        if (binding == null) {
            return;
        }
        binding.sendVerificationCode.setVisibility(View.VISIBLE);
        binding.countTime.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The back key may dismiss the dialog, but setCanceledOnTouchOutside(false) below keeps
        // taps outside from closing it.
        setCancelable(true);

        Dialog dialog = getDialog();
        // Read before the dialog null check, so typeKey is set even when there is no dialog
        // window.
        typeKey = getArguments().getString("type_key");
        Logger.logVerboseWithTag(TAG, "type = " + typeKey);
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();

        // getRealSize gives the full display width, including areas used by system decorations.
        Display display = window.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);

        WindowManager.LayoutParams params = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.common_transparency)));

        //窗口宽度
        int width = size.x;
        // Width is the real screen width minus DensityUtil.dp2px(activity, 48); if that returns
        // 144, a 1080 px screen gives 936 px.
        params.width = width - DensityUtil.dp2px(activity, 48.0F);
        // Dims the content behind the dialog by 0.4 on a scale from 0 to 1.
        params.dimAmount = 0.4f;
        window.setAttributes(params);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a signed-in user there is no phone to verify, so the dialog closes before any
        // listener is wired or phoneNumber is read.
        if (UserHelper.getUserBean() == null) {
            dismiss();
            return;
        }
        binding.getRoot().setFocusable(true);
        binding.getRoot().setFocusableInTouchMode(true);
        binding.close.setOnClickListener(this);
        binding.sendVerificationCode.setOnClickListener(this);
        binding.verify.setOnClickListener(this);
        binding.graphVerification.setOnClickListener(this);

        // The captcha group starts hidden; a captcha error from the send request reveals it.
        binding.graphGroup.setVisibility(View.GONE);

        binding.titleDescribe.setText(R.string.base_phone_number_verification);
        binding.verificationSendDescribe.setText(R.string.base_verification_code_will_be_sent_to);
        // Must be set before buildMaskedPhone, which reads it.
        phoneNumber = UserHelper.getUserBean().phoneNumber;
        binding.phoneNumber.setText(buildMaskedPhone());

        // Focus gained posts input stage 1 and focus lost posts stage 2, for the SMS code field
        // and the image code field in turn.
        binding.verificationCode.setOnFocusChangeListener((v, b) -> onPhoneCodeFocusChanged(v, b));
        binding.enterFiguredEt.setOnFocusChangeListener((v, b) -> onImageCodeFocusChanged(v, b));
    }

    private void onPhoneCodeFocusChanged(View v, boolean hasFocus) {
        if (binding == null) {
            return;
        }
        String str = binding.verificationCode.getText().toString();
        if (hasFocus) {
            trackSmsCodeInput(str);
        } else {
            trackSmsCodeInputEnd(str);
        }
    }

    private void onImageCodeFocusChanged(View v, boolean hasFocus) {
        if (binding == null) {
            return;
        }
        String str = binding.enterFiguredEt.getText().toString();
        if (hasFocus) {
            trackImageCodeInput(str);
        } else {
            trackImageCodeInputEnd(str);
        }
    }

    /**
     * Replaces any running timer, then counts 120 seconds in 1-second ticks, reporting to
     * tickListener; startCountdown passes this dialog.
     */
    public void startCountDown(ListenerCountDownTimer.TickListener tickListener) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new ListenerCountDownTimer(120000L, 1000L, tickListener);
        countDownTimer.start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (binding == null) {
            return;
        }
        // Shows whole seconds left, truncated, inside the countdown string resource: 119500 ms
        // becomes "119".
        binding.countTime.setText(getString(R.string.base_verify_code_time, (millisUntilFinished / 1000) + ""));
    }

    /**
     * 页面打开
     */
    protected void trackPageEnter() {
        Logger.logVerboseWithTag(TAG, "enter page");
        // Every tracker below posts to page 1086 with setType(typeKey). They differ only in
        // element id and action: click, exposure, or input with stage 1 for start and stage 2 for
        // end.
        SensorsDataPoster.newBuilderWithPageId(1086)
                .pageEnter()
                .setType(typeKey)
                .post();
    }

    /**
     * 页面关闭
     */
    protected void trackPageExit() {
        Logger.logVerboseWithTag(TAG, "exit page");
        SensorsDataPoster.newBuilderWithPageId(1086)
                .pageExit()
                .setType(typeKey)
                .post();
    }

    /**
     * 点击图形-获取短信-验证码按钮
     */
    protected void trackSendSmsCode() {
        Logger.logVerboseWithTag(TAG, "获取短信验证码");
        SensorsDataPoster.newBuilderWithPageId(1086)
                .setElementId("0001")
                .click()
                .setType(typeKey)
                .post();
    }

    /**
     * 短信验证码点击开始输入
     */
    protected void trackSmsCodeInput(String smsCode) {
        Logger.logVerboseWithTag(TAG, "输入短信验证码");
        SensorsDataPoster.newBuilderWithPageId(1086)
                .setElementId("0002")
                .input()
                .setInputStage(1)
                .setType(typeKey)
                .post();
    }

    /**
     * 短信验证码点击结束输入
     */
    protected void trackSmsCodeInputEnd(String smsCode) {
        Logger.logVerboseWithTag(TAG, "结束输入短信验证码");
        SensorsDataPoster.newBuilderWithPageId(1086)
                .setElementId("0002")
                .input()
                .setInputStage(2)
                .setType(typeKey)
                .post();
    }

    /**
     * 短信验证码错误页面暴露
     */
    protected void trackSmsCodeError() {
        Logger.logVerboseWithTag(TAG, "短信验证码错误");
        SensorsDataPoster.newBuilderWithPageId(1086)
                .setElementId("0003")
                .exposure()
                .setType(typeKey)
                .post();
    }

    /**
     * 刷新图形验证码
     */
    protected void trackRefreshImageCode() {
        Logger.logVerboseWithTag(TAG, "刷新图形验证码");
        SensorsDataPoster.newBuilderWithPageId(1086)
                .setElementId("0005")
                .click()
                .setType(typeKey)
                .post();
    }

    /**
     * 图形验证码输入框点击开始输入
     */
    protected void trackImageCodeInput(String imageCode) {
        Logger.logVerboseWithTag(TAG, "输入图片验证码");
        SensorsDataPoster.newBuilderWithPageId(1086)
                .setElementId("0004")
                .input()
                .setInputStage(1)
                .setType(typeKey)
                .post();
    }

    /**
     * 图形验证码输入框点击结束输入
     */
    protected void trackImageCodeInputEnd(String imageCode) {
        Logger.logVerboseWithTag(TAG, "结束输入图形验证码");
        SensorsDataPoster.newBuilderWithPageId(1086)
                .setElementId("0004")
                .input()
                .setInputStage(2)
                .setType(typeKey)
                .post();
    }

    /**
     * 图形验证码错误页面暴露
     */
    protected void trackImageCodeError() {
        Logger.logVerboseWithTag(TAG, "图形验证码错误");
        SensorsDataPoster.newBuilderWithPageId(1086)
                .setElementId("0008")
                .exposure()
                .setType(typeKey)
                .post();
    }

    /**
     * 弹窗取消按钮点击事件
     */
    protected void trackDialogCancel() {
        Logger.logVerboseWithTag(TAG, "验证码弹窗取消");
        SensorsDataPoster.newBuilderWithPageId(1086)
                .setElementId("0006")
                .click()
                .setType(typeKey)
                .post();
    }

    /**
     * 弹窗确定按钮点击事件
     */
    protected void trackConfirmClick() {
        Logger.logVerboseWithTag(TAG, "点击确认");
        SensorsDataPoster.newBuilderWithPageId(1086)
                .setElementId("0007")
                .click()
                .setType(typeKey)
                .post();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // The page-enter event is posted right after the show transaction is requested, pairing
        // with the exit event posted in dismiss.
        super.show(manager, tag);
        trackPageEnter();
    }

    /**
     * Receives the SMS code text after the server accepts it.
     */
    public interface OnVerifiedListener {
        void onVerified(String code);
    }
}
