/*
 * Drives the app's login flows: static helpers choose which login screen to open from the stored
 * session, and the singleton runs the network calls for SMS codes, code or password login, token
 * login and biometric login. A successful login saves the session through UserHelper, fetches the
 * user profile, saves it, and reports the result to other screens as EventBus events. The
 * SMS-code, image-captcha and verification-failed dialogs are built here; the first two kinds are
 * kept in fields so that showing one again first dismisses the old one. The SMS countdown
 * subscription is shared through timerDisposable, and confirming or cancelling an SMS dialog
 * clears the singleton, so the next getInstance call builds a fresh manager.
 */
package login;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.BaseActivity;
import com.finance.oneaset.entity.UserBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.userinfo.activity.gesture.GestureLoginActivity;
import com.finance.oneaset.userinfo.activity.login.FingerPrintLoginActivity;
import com.finance.oneaset.userinfo.activity.login.KycVerifyActivity;
import com.finance.oneaset.userinfo.activity.login.LoginActivity;
import com.finance.oneaset.userinfo.entity.BiometricLoginBean;
import com.finance.oneaset.userinfo.entity.LoginResultBean;
import com.finance.oneaset.userinfo.entity.PwdSetBean;
import com.finance.oneaset.userinfo.entity.SmsCodeBean;
import com.finance.oneaset.util.UserStatusDialogHelper;
import com.finance.oneaset.view.ClearEditText;
import com.finance.oneaset.view.CustomDialog;
import com.finance.oneaset.view.LoginPwdOrCodeEditText;
import com.finance.oneaset.view.RoundOutlineProvider;

import dialog.NoticeHelper;

import app.common.FingerprintUtils;
import app.common.ImageLoader;
import app.events.CaptchaEvent;
import app.events.CountHolder;
import app.events.FingerLoginEvent;
import app.events.LoginEvent;
import app.events.TextWithIndex;
import app.session.UserHelper;
import app.session.UserStore;
import app.userinfo.request.BiometricApiRequests;
import app.userinfo.request.MiscApiRequests;

import fingerprint.support.FingerprintSupport;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import callback.BiometricIdCallback;
import callback.LoginCallback;
import callback.VerifyCodeCallback;

import sync.KycFailedEvent;
import user.sync.UserSyncEvent;

public class LoginManager {
    /**
     * Volatile so the double-checked locking in getInstance never lets another thread see a
     * half-built manager.
     */
    private static volatile LoginManager instance;
    /**
     * Subscription of the running SMS countdown, set in onSubscribe and disposed by
     * cancelCountdown; a later countdown overwrites it.
     */
    private Disposable timerDisposable;
    /**
     * Last image-captcha dialog; showImageCaptchaDialog dismisses it before building a new one,
     * and the cancel and confirm handlers dismiss it.
     */
    private CustomDialog imageCaptchaDialog;
    /**
     * Dialog from showSmsCaptchaDialog; cancel and UserSyncEvent close it, while confirm leaves it
     * open.
     */
    private CustomDialog codeDialog;
    /**
     * Dialog from showSmsCodeDialog; both its confirm and cancel buttons close it.
     */
    private CustomDialog smsCaptchaDialog;

    /**
     * Private so getInstance is the only way to create a manager.
     */
    private LoginManager() {
    }

    // 没有手机号码、没有用户信息或登录已失效时需要登录
    public static boolean needLogin() {
        String phone = UserHelper.getPhoneNumber();
        if (phone == null || TextUtils.isEmpty(phone)) {
            return true;
        } else {
            // A stored phone alone is not enough: a missing user profile or an expired login still
            // sends the user to full login.
            return UserHelper.getUserBean() == null || UserHelper.isLoginExpired();
        }
    }

    public static void startLogin(Activity activity) {
        startLoginScreen(activity, false);
    }

    /**
     * Picks the screen in a fixed order: full login when needLogin is true; otherwise fingerprint
     * login if the device supports it and it is enabled, then gesture login for legacy auth, else
     * full login. clearTask is passed unchanged to whichever screen starts.
     */
    public static void startLoginScreen(Activity activity, boolean clearTask) {
        if (needLogin()) {
            LoginActivity.startWithFlag(activity, clearTask);
        } else {
            if (FingerprintSupport.isSupported()
                    && FingerprintUtils.isFingerprintEnabled()) { // 优先级：指纹已经打开 > 手势密码
                FingerPrintLoginActivity.startWithFlag(activity, clearTask);
            } else {
                if (UserHelper.isLegacyAuth()) {
                    GestureLoginActivity.startWithAuthError(activity, clearTask);
                } else {
                    LoginActivity.startWithFlag(activity, clearTask);
                }
            }
        }
    }

    /**
     * Same decision tree as startLoginScreen, but each screen is started for a result and receives
     * errorCode instead of a task flag.
     */
    public static void startLoginForResult(Activity activity, int errorCode) {
        if (needLogin()) {
            LoginActivity.startForResult(activity, errorCode);
        } else {
            if (FingerprintSupport.isSupported() && FingerprintUtils.isFingerprintEnabled()) {
                // 优先级：指纹已经打开 > 手势密码
                FingerPrintLoginActivity.startForResult(activity, errorCode);
            } else {
                if (UserHelper.isLegacyAuth()) {
                    GestureLoginActivity.startForResult(activity, errorCode);
                } else {
                    LoginActivity.startForResult(activity, errorCode);
                }
            }
        }
    }

    /**
     * Turns a fetched profile into login events, chosen by the login source. A null profile
     * returns before anything is saved. Sources 3 and 6 query the password settings and post a
     * LoginEvent later; 1 and 2 post a successful LoginEvent at once; 4 posts a FingerLoginEvent
     * and a LoginEvent. Any other value only saves the user and posts CountHolder.
     */
    private void onLoginSuccess(BaseActivity baseActivity, String phone, UserBean userBean, int code) {
        if (userBean == null) {
            return;
        }
        UserHelper.saveUser(userBean);
        // Posted for every non-null profile, before any source-specific event.
        EventBus.getDefault().post(new CountHolder());
        if (code == 3) {
            // 获取是否设置过登录密码
            checkPasswordSet(baseActivity, 3);

        } else if (code == 1) {
            postLoginEvent(baseActivity, phone, code, true);
        } else if (code == 4) {
            EventBus.getDefault().post(new FingerLoginEvent());
            LoginEvent event = new LoginEvent();
            event.code = code;
            // For source 4 success is never assigned, so the event keeps its field default.
            event.retries = 1;
            EventBus.getDefault().post(event);
        } else if (code == 2) {
            postLoginEvent(baseActivity, phone, code, true);
        } else if (code == 6) {
            checkPasswordSet(baseActivity, 6);
        }
    }

    /**
     * Every LoginEvent from the password and code paths is built here with retries 1, code set to
     * the login source and success taken from hasLoginPassword; a stack trace is logged before
     * posting.
     */
    private static void postLoginEvent(BaseActivity baseActivity, String phone, int code, boolean hasLoginPassword) {
        LoginEvent event = new LoginEvent();
        event.retries = 1;
        event.success = hasLoginPassword;
        event.code = code;
        Logger.logStackTrace("getLoginPwdSet...");

        EventBus.getDefault().post(event);
    }

    /**
     * 发送用户行为数据
     */
    private void trackEvent(int pageStamp, String position) {
        // Sends one click record to the analytics poster for the given page id and position.
        SensorsDataPoster.newBuilderWithPageId(pageStamp).position(position).click().post();
    }

    /**
     * Saves the access token, gesture flag and phone first, so the profile request that follows
     * runs after the new session is stored.
     */
    private void saveLoginAndFetchUser(BaseActivity baseActivity, String phone, String captcha, int loginSource, LoginResultBean result) {
        UserHelper.saveLogin(result.accessToken, result.gesture, phone);
        fetchUserInfo(baseActivity, captcha, loginSource);
    }

    /**
     * Profile fetch shared by code, token and biometric login; loginSource passes through so
     * onLoginSuccess can pick the events. A null body or an API error only closes the progress
     * notice, so no login event is posted.
     */
    private void fetchUserInfo(BaseActivity baseActivity, String captcha, int loginSource) {

        MiscApiRequests.requestUser(baseActivity, new ApiObserver<UserBean>() {
            @Override
            protected void onRequestStarted() {

            }

            @Override
            protected void handleComplete() {

            }

            @Override
            protected void onData(UserBean data) {
                NoticeHelper.dismiss();
                if (data != null) {
                    // Reports the user id to analytics before the login events go out.
                    SensorsDataPoster.login(String.valueOf(data.uid));
                    onLoginSuccess(baseActivity, captcha, data, loginSource);
                }
            }

            @Override
            protected void onApiError(String errorCode, String msg) {
                NoticeHelper.dismiss();
            }
        });

    }

    /**
     * Ticks once a second from 0, and take(61) keeps ticks 0 to 60; map turns tick n into 60 - n,
     * so the button shows 60 down to 0, e.g. the third tick (n = 2) shows 58. Ticks run on the io
     * scheduler and are delivered on the main thread, so the button text can be changed safely.
     */
    private void startCountdown(TextView sendCodeBtn, ClearEditText editText, Context context, String phone) {
        // 60 秒倒计时
        Observable.interval(0L, 1L, TimeUnit.SECONDS).take(61L).map(
                new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 60 - aLong;
                    }
                }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so cancelCountdown can stop this timer when a dialog closes.
                        timerDisposable = d;
                    }


                    @Override
                    public void onNext(Long trackerTime) {
                        if (sendCodeBtn != null) {
                            sendCodeBtn.setText(context.getString(R.string.base_verify_code_time, trackerTime + ""));
                            // Keeps the button unclickable for the whole countdown so no second
                            // code is requested.
                            sendCodeBtn.setClickable(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Runs after the tick showing 0, putting back the send label and making
                        // the button clickable again.
                        sendCodeBtn.setText(R.string.send);
                        sendCodeBtn.setClickable(true);
                    }
                });
    }

    /**
     * After dispose no further onNext or onComplete arrives, so this method itself does not
     * restore the send button. Calling it with no countdown or an already disposed one does
     * nothing.
     */
    private void cancelCountdown() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    /**
     * Asks the server for the biometric status of the stored phone number (mode 1) and hands
     * biometricsId to the callback. On an API error the callback is never called.
     */
    public static void fetchBiometricId(BaseActivity baseActivity, BiometricIdCallback callback) {
        BiometricApiRequests.requestBiometricStatus(baseActivity, UserHelper.getPhoneNumber(), 1, new ApiObserver<BiometricLoginBean>() {
            @Override
            protected void handleComplete() {

            }

            @Override
            protected void onData(BiometricLoginBean data) {
                if (callback != null) {
                    callback.onResult(data.biometricsId);
                }
            }

            @Override
            protected void onApiError(String errorCode, String msg) {

            }
        });
    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once an instance exists, and
     * the second check inside the lock stops two threads from each creating one.
     */
    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * Sources 3 and 6 end here: the LoginEvent's success flag tells whether the account already
     * has a login password. On an API error no LoginEvent is posted for these sources.
     */
    private static void checkPasswordSet(BaseActivity baseActivity, int loginSource) {
        MiscApiRequests.requestPasswordSettings(baseActivity, new ApiObserver<PwdSetBean>() {
            @Override
            protected void handleComplete() {

            }

            @Override
            protected void onData(PwdSetBean data) {
                postLoginEvent(baseActivity, "", loginSource, data.hasLoginPassword);
            }

            @Override
            protected void onApiError(String errorCode, String msg) {

            }
        });
    }

    /**
     * Returns without calling back when the phone number fails validation; the validator shows its
     * own toast. The request always uses SMS type 2, and tag is used only to set up the
     * image-captcha dialog if the server asks for one.
     */
    public void requestSmsCaptcha(AppCompatActivity activity, String phone, String captcha, int tag, VerifyCodeCallback callback) {
        // 开始发送短信
        if (!StringFormatUtils.validatePhoneWithToast(phone)) {
            return;
        }
        MiscApiRequests.requestSmsCode(activity, phone, captcha, 2, new ApiObserver<SmsCodeBean>() {
            // Carries the captcha from onData to handleComplete; it stays empty when the response
            // body is null.
            private String code = "";

            @Override
            protected void onRequestStarted() {
                NoticeHelper.showProgress();
            }

            @Override
            protected void handleComplete() {
                // The callback runs on completion rather than in onData, so it gets the value
                // onData stored, or the empty string.
                NoticeHelper.dismiss();
                if (callback != null) {
                    callback.onResult(code);
                }
            }

            @Override
            protected void onData(SmsCodeBean data) {
                if (data != null) {
                    code = data.captcha;
                }
            }

            @Override
            protected void onApiError(String errorCode, String msg) {
                NoticeHelper.dismiss();
                // Both listed codes open the image-captcha dialog, but only the first skips the
                // toast; the second also records an exposure event.
                if (!errorCode.equals("CAPTCHA.0001")) {
                    ToastUtil.showShortToast(msg);
                }
                if (errorCode.equals("CAPTCHA.0001") || errorCode.equals("CAPTCHA.0003")) {
                    // 需要图形验证码
                    LoginManager.this.showImageCaptchaDialog(activity, phone, tag);
                    if (errorCode.equals("CAPTCHA.0003")) {
                        SensorsDataPoster.newBuilderWithPageId(1088).position("0007").exposure().post();
                    }
                }

            }

        });

    }

    /**
     * Same as loginWithCode with no callback.
     */
    public void login(BaseActivity activity, String phone, String captcha, int source, String captchaOrPassword) {
        loginWithCode(activity, phone, captcha, source, captchaOrPassword, null);
    }

    /**
     * On success the progress notice is closed, the caller's callback runs, and then the session
     * is saved and the profile fetched. On failure the callback runs first, then the error message
     * is shown, then the error code is routed, and last the source-based analytics are sent.
     */
    public void loginWithCode(BaseActivity activity, String phone, String captcha, int source, String captchaOrPassword, LoginCallback callback) {
        BiometricApiRequests.requestLoginWithBiometric(activity, phone, captcha, captchaOrPassword, source, new ApiObserver<LoginResultBean>() {
            @Override
            protected void onRequestStarted() {
                NoticeHelper.showProgress();
            }

            @Override
            protected void onData(LoginResultBean loginResultBean) {
                NoticeHelper.dismiss();
                if (callback != null) {
                    callback.onSuccess(loginResultBean);
                }
                saveLoginAndFetchUser(activity, phone, captcha, source, loginResultBean);
            }


            @Override
            protected void onApiError(String errorCode, String msg) {
                NoticeHelper.dismiss();
                if(callback != null){
                    callback.onFailure(errorCode, msg);
                }
                // 错误弹窗
                if (!TextUtils.isEmpty(msg)) {
                    // These two codes skip the generic message dialog because their branches below
                    // show the message on a KYC screen or hand it on in an event.
                    if (!"SMS.0010".equals(errorCode)
                            && !"SMS.0011".equals(errorCode)) {
                        NoticeHelper.showPlainText(activity, msg);
                    }
                }
                // 错误页面拦截
                if ("USER.0014".equals(errorCode)) {
                    UserStatusDialogHelper.getInstance().showUserFrozenDialog(activity);
                } else if (errorCode.equals("USERINFO.1000")) {
                    RegisterHelper.getInstance().showNotRegisteredDialog(activity,phone,captcha);
                } else if (errorCode.equals("SMS.0002") || errorCode.equals("SMS.0003")) {
                    // 弹出短信验证码弹窗
                    LoginManager.getInstance().showSmsCodeDialog(activity, phone, "", 10);
                    if (source == 3) {
                        SensorsDataPoster.newBuilderWithPageId(1088).position("0011").exposure().post();
                    }
                } else if ("PROFILE.0016".equals(errorCode)) {
                    SensorsDataPoster.newBuilderWithPageId(1005).position("0010").exposure().post();

                } else if ("SMS.0010".equals(errorCode)) {
                    KycVerifyActivity.start(activity,msg);

                } else if ("SMS.0011".equals(errorCode)) {
                    EventBus.getDefault().post(new KycFailedEvent(msg));
                } else {
                    // 其他错误，方便埋点
                    SensorsDataPoster.newBuilderWithPageId(1005).position("0008").exposure().post();
                }

                // Runs after routing for every error, whatever the code: source 1 and source 3
                // each record the message under their own position.
                if (source == 1) {
                    SensorsDataPoster.newBuilderWithPageId(1005).content(msg).position("0013").exposure().post();
                } else if (source == 3) {
                    SensorsDataPoster.newBuilderWithPageId(1005).content(msg).position("0017").exposure().post();
                }

            }

            @Override
            protected void handleComplete() {
            }
        });
    }

    /**
     * Sends the code and then starts the countdown; it is skipped only when the callback gets
     * null, which happens when the response carried a null captcha.
     */
    public void sendSmsCode(AppCompatActivity activity, String phone, String captcha, ClearEditText editText, TextView sendCodeBtn, int tag) {
        requestSmsCaptcha(activity, phone, captcha, tag, new VerifyCodeCallback() {
            @Override
            public void onResult(String code) {
                if (code != null) {
                    startCountdown(sendCodeBtn, editText, activity, code);
                }
            }
        });
    }

    /**
     * Builds the SMS dialog that hands the entered code to t_triple. Confirm does not close this
     * dialog; only cancel, a later call to this method or a UserSyncEvent closes it.
     * onDismissListener is called only from the cancel button.
     */
    public void showSmsCaptchaDialog(AppCompatActivity activity, String phone, String captcha, int tag, final Function1<String, String> t_triple, final DialogInterface.OnDismissListener onDismissListener) {
        if (codeDialog != null) {
            codeDialog.dismiss();
        }
        codeDialog = new CustomDialog(activity, R.style.bg_transparency_dialog, LayoutInflater.from(activity).inflate(R.layout.user_dialog_sms_captcha, null))
                .setWidthMargin(DensityUtil.dp2px(activity, 20.0F))
                .setCancelable(false)
                .setCanceledOnTouchOutside(false);
        View view = codeDialog.getContentView();
        // From API 21 the content view is clipped to a 9dp rounded outline; older devices get a
        // rounded background drawable instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.setOutlineProvider(new RoundOutlineProvider(DensityUtil.dp2px(view.getContext(), 9.0F)));
            view.setClipToOutline(true);
        } else {
            // 兼容5.0以下
            view.setBackgroundResource(R.drawable.shape_bg_fff_radius_9);
        }
        LoginPwdOrCodeEditText codeEt = view.findViewById(R.id.code_et);
        // Type 1 is the variant whose send-code button is read below; the image-captcha dialog
        // sets 2 and reads the image view instead.
        codeEt.setType(1);
        ClearEditText editText = codeEt.getEditTextView();
        editText.setHint(activity.getString(R.string.user_verification_code));

        TextView phoneNumberTV = view.findViewById(R.id.phoneNumberTV);
        String phoneStr = activity.getString(R.string.user_asetku_auth_sms_verify_phone_numble);
        SpannableString spannableString = new SpannableString(phoneStr + phone);
        // The span runs from the end of the prefix to the end of the text, so only the phone
        // number is bold; e.g. a 10-character prefix and an 11-digit phone style indices 10 to 21.
        spannableString.setSpan(new TextAppearanceSpan(activity, R.style.style_000_bold_16), phoneStr.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        phoneNumberTV.setText(spannableString);

        TextView sendCodeBtn = codeEt.getmSendCodeBtn();

        view.findViewById(R.id.confirm_tv).setOnClickListener((v) -> {
            onConfirmSmsCode(editText, activity, t_triple, v);
        });

        view.findViewById(R.id.cancle_tv).setOnClickListener((v) -> {
            onCancelSmsDialog(onDismissListener, v);
        });

        sendCodeBtn.setOnClickListener((v) -> {
            onSmsSendClick(activity, phone, captcha, editText, sendCodeBtn, tag, v);
        });

        // captcha 不为空时自动发送一次验证码
        if (!TextUtils.isEmpty(captcha)) {
            // Goes through the same click handler as a manual tap, so the automatic send also
            // starts the countdown; it fires before the dialog is shown.
            sendCodeBtn.performClick();
        }

        codeDialog.show();

    }

    /**
     * Shows the image captcha for the phone number. Confirm posts a CaptchaEvent with the typed
     * text and tag for the waiting screen. Tags 1, 5 and 14 map to pages 1002, 1042 and 1088 for
     * analytics; other tags send no click events.
     */
    public void showImageCaptchaDialog(final Activity activity, final String phone, final int tag) {
        if (imageCaptchaDialog != null) {
            imageCaptchaDialog.dismiss();
        }
        imageCaptchaDialog = new CustomDialog(activity, R.style.bg_transparency_dialog, LayoutInflater.from(activity).inflate(R.layout.base_dialog_image_captcha, null))
                .setWidthMargin(DensityUtil.dp2px(activity, 20.0F))
                .setCancelable(false)
                .setCanceledOnTouchOutside(true);
        View view = imageCaptchaDialog.getContentView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.setOutlineProvider(new RoundOutlineProvider(DensityUtil.dp2px(view.getContext(), 9.0F)));
            view.setClipToOutline(true);
        } else {
            // 兼容5.0以下
            view.setBackgroundResource(R.drawable.shape_bg_fff_radius_9);
        }
        LoginPwdOrCodeEditText codeEt = view.findViewById(R.id.code_et);
        codeEt.setType(2);
        ClearEditText editText = codeEt.getEditTextView();
        editText.setHint(activity.getString(R.string.user_verification_code));
        ImageView imageView = codeEt.getmImgSwitch();

        view.findViewById(R.id.cancle_tv).setOnClickListener((v) -> {
            onCancelImageCaptcha(tag, v);
        });
        view.findViewById(R.id.confirm_tv).setOnClickListener((v) -> {
            onConfirmImageCaptcha(editText, activity, tag, v);
        });
        editText.addOnFocusChangeListener((v, hasFocus) -> {
            trackCaptchaInput(tag, v, hasFocus);
        });
        // The captcha image is fetched from the app base URL, with the phone number as a query
        // parameter.
        ImageLoader.loadUrlWithPlaceholder(activity, imageView,
                ApiHelper.getInstance().getAppBaseUrl() + "api/app/image/captcha/get?phoneNumber=" + phone, R.drawable.base_ic_placeholder);
        // 点击图片刷新图形验证码
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the image requests the same URL again to load a new captcha, then
                // records the refresh click for the tag's page.
                ImageLoader.loadUrlWithPlaceholder(activity, imageView, ApiHelper.getInstance()
                        .getAppBaseUrl() + "api/app/image/captcha/get?phoneNumber=" + phone, R.drawable.base_ic_placeholder);
                if (tag == 1) {
                    trackEvent(1002, "0004");
                } else if (tag == 5) {
                    trackEvent(1042, "0004");
                } else if (tag == 14) {
                    trackEvent(1088, "0004");
                }
            }
        });
        imageCaptchaDialog.show();
    }

    /**
     * Records the cancel click for the tag's page, then dismisses; no CaptchaEvent is posted, so
     * the waiting screen gets no captcha.
     */
    private void onCancelImageCaptcha(int tag, View v) {
        if (tag == 1) {
            trackEvent(1002, "0005");
        } else if (tag == 5) {
            trackEvent(1042, "0005");
        } else if (tag == 14) {
            trackEvent(1088, "0005");
        }
        imageCaptchaDialog.dismiss();
    }

    private void onConfirmImageCaptcha(ClearEditText outEditText, Activity activity, int tag, View v) {
        String captcha = DensityUtil.getText(outEditText);
        // With empty input a toast is shown and the dialog stays open; nothing is tracked or
        // posted.
        if (TextUtils.isEmpty(captcha)) {
            ToastUtil.showShortToast(activity.getString(R.string.user_incrorrect_verification_code));
            return;
        }
        if (tag == 1) {
            trackEvent(1002, "0006");
        } else if (tag == 5) {
            trackEvent(1042, "0006");
        } else if (tag == 14) {
            trackEvent(1088, "0006");
        }
        EventBus.getDefault().post(new CaptchaEvent(captcha, tag));
        imageCaptchaDialog.dismiss();
    }

    /**
     * Records focus in and focus out on the captcha field with its current text. For tags other
     * than 1, 5 and 14 the page id stays 0 but the record is still posted; views that are not
     * ClearEditText or have null text record nothing.
     */
    private static void trackCaptchaInput(int tag, View v, boolean hasFocus) {
        int pageId = 0;
        if (tag == 1) {
            pageId = 1002;
        } else if (tag == 5) {
            pageId = 1042;
        } else if (tag == 14) {
            pageId = 1088;
        }
        if (v instanceof ClearEditText) {
            ClearEditText editText = ((ClearEditText) v);
            Editable text = editText.getText();
            if (text != null) {
                if (hasFocus) {
                    SensorsDataPoster.newBuilderWithPageId(pageId).position("0003").content(text.toString()).focusIn().post();
                } else {
                    SensorsDataPoster.newBuilderWithPageId(pageId).position("0003").content(text.toString()).focusOut().post();
                }
            }
        }
    }

    /**
     * 短信验证码弹窗
     */
    public void showSmsCodeDialog(BaseActivity activity, String phone, String captcha, int tag) {
        // Unlike showSmsCaptchaDialog, confirm here posts a TextWithIndex event with the code and
        // tag, then closes the dialog itself.
        if (smsCaptchaDialog != null) {
            smsCaptchaDialog.dismiss();
        }
        smsCaptchaDialog = new CustomDialog(activity, R.style.bg_transparency_dialog, LayoutInflater.from(activity).inflate(R.layout.user_dialog_sms_captcha, null))
                .setWidthMargin(DensityUtil.dp2px(activity, 20.0F))
                .setCancelable(false)
                .setCanceledOnTouchOutside(true);
        View view = smsCaptchaDialog.getContentView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.setOutlineProvider(new RoundOutlineProvider(DensityUtil.dp2px(view.getContext(), 9.0F)));
            view.setClipToOutline(true);
        } else {
            // 兼容5.0以下
            view.setBackgroundResource(R.drawable.shape_bg_fff_radius_9);
        }
        LoginPwdOrCodeEditText codeEt = view.findViewById(R.id.code_et);
        codeEt.setType(1);
        ClearEditText editText = codeEt.getEditTextView();
        editText.setHint(activity.getString(R.string.user_verification_code));

        TextView phoneNumberTV = view.findViewById(R.id.phoneNumberTV);
        String phoneStr = activity.getString(R.string.user_sms_verify_phone_numble);
        SpannableString spannableString = new SpannableString(phoneStr + phone);
        spannableString.setSpan(new TextAppearanceSpan(activity, R.style.style_000_bold_16), phoneStr.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        phoneNumberTV.setText(spannableString);

        TextView sendCodeBtn = codeEt.getmSendCodeBtn();

        view.findViewById(R.id.confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String captcha = DensityUtil.getText(editText);
                if (TextUtils.isEmpty(captcha)) {
                    ToastUtil.showShortToast(activity.getResources().getString(R.string.verify_code_empty_notice));
                    return;
                }
                EventBus.getDefault().post(new TextWithIndex(captcha, tag));
                smsCaptchaDialog.dismiss();
                cancelCountdown();
                // Clearing the singleton makes the next getInstance build a new manager; this
                // listener keeps working on the old object it belongs to.
                instance = null;
            }
        });

        view.findViewById(R.id.cancle_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smsCaptchaDialog.dismiss();
                cancelCountdown();
                instance = null;
            }
        });

        sendCodeBtn.setOnClickListener((v) -> {
            onResendSmsClick(activity, phone, captcha, editText, sendCodeBtn, tag, v);
        });

        // captcha 不为空时自动发送一次验证码
        if (!TextUtils.isEmpty(captcha)) {
            sendCodeBtn.performClick();
        }
        smsCaptchaDialog.show();
    }

    /**
     * The clicked view is ignored; only the captured dialog values are forwarded.
     */
    private void onSmsSendClick(AppCompatActivity activity, String phone, String captcha, ClearEditText outEditText, TextView sendCodeBtn, int tag, View v) {
        sendSmsCode(activity, phone, captcha, outEditText, sendCodeBtn, tag);
    }

    /**
     * 身份验证失败弹窗
     */
    public void showVerifyFailedDialog(AppCompatActivity activity, String csPhone) {
        // Shows the verification-failed message with a tappable customer-service number. If the
        // layout has no content view nothing is shown. Closing the dialog in any way finishes the
        // activity.
        CustomDialog customDialog = new CustomDialog(activity, R.style.bg_transparency_dialog, LayoutInflater.from(activity).inflate(R.layout.user_dialog_asetku_user_verfy_failed, null))
                .setWidthMargin(DensityUtil.dp2px(activity, 20.0F))
                .setCancelable(false)
                .setCanceledOnTouchOutside(true);
        View dialogView = customDialog.getContentView();
        if (dialogView == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialogView.setOutlineProvider(new RoundOutlineProvider(DensityUtil.dp2px(dialogView.getContext(), 9.0F)));
            dialogView.setClipToOutline(true);
        } else {
            // 兼容5.0以下
            dialogView.setBackgroundResource(R.drawable.shape_bg_fff_radius_9);
        }
        //确认
        dialogView.findViewById(R.id.confirm_tv).setOnClickListener((v) -> {
            dismissDialog(customDialog, v);
        });
        TextView tvPhone = dialogView.findViewById(R.id.cs_phone_tv);
        String desc = activity.getString(R.string.user_login_kyc_id_number_verification_failed_cs) + " ";
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // ACTION_DIAL with a tel: URI opens the dialer with the number filled in and does
                // not place the call.
                Uri uri = Uri.parse(WebView.SCHEME_TEL + csPhone);
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(uri);
                activity.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(ContextCompat.getColor(activity, R.color.common_color_4099f));
            }
        };
        SpannableString spannableString = new SpannableString(desc + csPhone);
        // Only the phone number after the description and its trailing space is clickable.
        spannableString.setSpan(clickableSpan, desc.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPhone.setText(spannableString);
        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan.
        tvPhone.setMovementMethod(LinkMovementMethod.getInstance());
        customDialog.show();
        // Attached after show; every dismiss, including the confirm button, finishes the activity.
        customDialog.setOnDismissListener((v) -> {
            finishActivity(activity, v);
        });
    }

    private static void dismissDialog(CustomDialog customDialog, View v) {
        customDialog.dismiss();
    }

    private static void finishActivity(AppCompatActivity activity, DialogInterface v) {
        activity.finish();
    }

    /**
     * Same forwarding as onSmsSendClick, for the dialog opened by showSmsCodeDialog.
     */
    private void onResendSmsClick(BaseActivity activity, String phone, String captcha, ClearEditText outEditText, TextView sendCodeBtn, int tag, View v) {
        sendSmsCode(activity, phone, captcha, outEditText, sendCodeBtn, tag);
    }

    /**
     * Closes the dialog, stops the countdown and resets the singleton before telling the caller;
     * the listener receives null because no DialogInterface is involved.
     */
    private void onCancelSmsDialog(DialogInterface.OnDismissListener onDismissListener, View v) {
        codeDialog.dismiss();
        cancelCountdown();
        instance = null;
        if (onDismissListener != null) {
            onDismissListener.onDismiss(null);
        }
    }

    /**
     * Empty input only shows a toast. Otherwise the code goes to t_triple, the countdown stops and
     * the singleton is reset, while codeDialog stays on screen.
     */
    private void onConfirmSmsCode(ClearEditText outEditText, AppCompatActivity activity, Function1<String, String> t_triple, View v) {
        String captcha = DensityUtil.getText(outEditText);
        if (TextUtils.isEmpty(captcha)) {
            ToastUtil.showShortToast(activity.getResources().getString(R.string.verify_code_empty_notice));
            return;
        }
        if (t_triple != null) {
            t_triple.invoke(captcha);
        }
        cancelCountdown();
        instance = null;
    }

    /**
     * Runs on the main thread, and only while this instance is registered with EventBus; it closes
     * the dialog from showSmsCaptchaDialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserSyncEvent event) {
        if (codeDialog != null) {
            codeDialog.dismiss();
        }
    }

    /**
     * Stores the token with no gesture flag and an empty phone, then fetches the profile as source
     * 6, which checks the password settings before posting the LoginEvent.
     */
    public void loginWithToken(BaseActivity activity, String accessToken) {
        UserHelper.saveLogin(accessToken, false, "");
        fetchUserInfo(activity, null, 6);
    }

    /**
     * On success the new token goes to UserStore, the callback receives the biometric id and the
     * profile is fetched as source 4, which posts FingerLoginEvent. A frozen account shows the
     * frozen dialog; any other error turns fingerprint login off, so the next startLoginScreen
     * skips the fingerprint screen.
     */
    public void loginWithBiometric(BaseActivity activity, String biometricId, BiometricIdCallback callback) {
        BiometricApiRequests.requestBiometricLogin(activity, UserHelper.getPhoneNumber(), biometricId,
                1, new ApiObserver<BiometricLoginBean>() {

                    @Override
                    protected void handleComplete() {

                    }

                    @Override
                    protected void onData(BiometricLoginBean data) {
                        UserStore.getInstance().setToken(data.accessToken);
                        callback.onResult(data.biometricsId);
                        fetchUserInfo(activity, biometricId, 4);
                    }

                    @RequiresApi(api = 23)
                    @Override
                    protected void onApiError(String errorCode, String msg) {
                        if ("USER.0014".equals(errorCode)) {
                            // 用户冻结状态
                            UserStatusDialogHelper.getInstance().showUserFrozenDialog(activity);
                        } else {
                            FingerprintUtils.setFingerprintEnabled(false);
                            ToastUtil.showShortToast(msg);
                        }
                    }
                });
    }
}
