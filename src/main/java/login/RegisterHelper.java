/*
 * Handles phone-number sign-up and its dialogs. register sends the number, password, platform
 * label and ad id. On success it stores the credentials, then shows a notice that opens the
 * set-password screen and fetches the user. The fetched user is saved, and LoginEvent and
 * CountHolder are posted on EventBus. An error code meaning the number already exists opens a
 * dialog that logs in with the same number and password. The singleton keeps only the
 * not-registered dialog, which showNotRegisteredDialog sets and onRegisterClick and onCloseClick
 * dismiss; the other dialogs are local to their methods.
 */
package login;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.finance.oneaset.AdjustTracker;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.FacebookEventLogger;
import com.finance.oneaset.Logger;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.base.BaseActivity;
import com.finance.oneaset.entity.UserBean;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.userinfo.activity.register.SetLoginPwdActivity;
import com.finance.oneaset.userinfo.entity.RegisterResponseBean;
import com.finance.oneaset.view.CustomDialog;
import com.finance.oneaset.view.RoundOutlineProvider;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import app.events.CountHolder;
import app.events.LoginEvent;
import app.session.UserHelper;
import app.userinfo.request.MiscApiRequests;
import app.userinfo.request.RegisterApiRequests;

import dialog.NoticeHelper;

import org.greenrobot.eventbus.EventBus;

import user.sync.LoginSubmitEvent;

public class RegisterHelper {

    /**
     * volatile makes the double-checked locking in getInstance work, because without it another
     * thread could see a reference to a partly constructed object.
     */
    private static volatile RegisterHelper instance;

    /**
     * Null until showNotRegisteredDialog runs; each call of that method replaces the reference
     * without dismissing the earlier dialog.
     */
    private CustomDialog dialog;

    private RegisterHelper() { }

    private static void trackSignUp() {
        // Analytics failures are printed and swallowed, so they cannot interrupt the registration
        // success path.
        try {
            SensorsDataAPI.sharedInstance().track("signUpSuccess");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static RegisterHelper getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops a second
        // thread that waited on the lock from creating another instance.
        if (instance == null) {
            synchronized (RegisterHelper.class) {
                if (instance == null) {
                    instance = new RegisterHelper();
                }
            }
        }
        return instance;
    }

    public void onRegisterClick(BaseActivity activity, String number, String pwd) {
        // The request is asynchronous, so the dialog is dismissed right away, without waiting for
        // the result.
        register(activity, number, pwd);
        if (dialog != null) {
            dialog.dismiss();
        }
        SensorsDataPoster.newBuilderWithPageId(1088).withEventId("0014").withStatus().track();
    }

    public void showVerifyFailedDialog(final AppCompatActivity activity, final String customerServicePhone) {
        CustomDialog customDialog = new CustomDialog(
                activity,
                R.style.bg_transparency_dialog,
                LayoutInflater.from(activity).inflate(R.layout.user_dialog_asetku_user_verfy_failed, null))
                .setWidthMargin(DensityUtil.dpToPx(activity, 20f))
                .setCancelable(false)
                .setCanceledOnTouchOutside(true);
        View root = customDialog.getContentView();
        // With no content view, the method returns and the dialog is never shown.
        if (root == null) return;

        // 设置圆角背景
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            root.setOutlineProvider(new RoundOutlineProvider(DensityUtil.dpToPx(root.getContext(), 9f)));
            root.setClipToOutline(true);
        } else {
            root.setBackgroundResource(R.drawable.shape_bg_fff_radius_9);
        }

        // 确认按钮
        View addBankApply = root.findViewById(R.id.confirm_tv);
        // Dismissing triggers the listener set at the end of this method, so confirming also
        // finishes the activity.
        addBankApply.setOnClickListener(v -> dismissDialog(customDialog, v));

        // 设置弹框文字
        ((TextView) root.findViewById(R.id.tips_tv)).setText(R.string.base_tv_tips);
        ((TextView) root.findViewById(R.id.content_tv)).setText(R.string.user_login_with_asetku_authorization_error);

        // customer service
        TextView csPhoneTv = root.findViewById(R.id.cs_phone_tv);
        String hotLinePrefix = activity.getString(R.string.user_login_kyc_id_number_verification_failed_cs) + " ";
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // ACTION_DIAL only opens the dialer with the number filled in; it places no call.
                Uri number = Uri.parse("tel:" + customerServicePhone);
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(number);
                activity.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(true);
                textPaint.setColor(ContextCompat.getColor(activity, R.color.common_color_4099f));
            }
        };
        SpannableString spannableString = new SpannableString(hotLinePrefix + customerServicePhone);
        // The span starts after the prefix and its trailing space, so only the phone number is
        // clickable. With a 10-character prefix and an 8-digit number, it covers indices 10 to 18.
        spannableString.setSpan(clickableSpan, hotLinePrefix.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        csPhoneTv.setText(spannableString);
        // Without LinkMovementMethod, taps never reach the ClickableSpan.
        csPhoneTv.setMovementMethod(LinkMovementMethod.getInstance());

        customDialog.show();
        // Every dismissal path, including the confirm button and a touch outside, ends by
        // finishing the activity.
        customDialog.setOnDismissListener(dialog -> finishActivity(activity, dialog));
    }

    public void showNotRegisteredDialog(BaseActivity activity, String number, String pwd) {
        // Stored in the field so onRegisterClick and onCloseClick can dismiss it later.
        dialog = new CustomDialog(activity,
                R.style.bg_transparency_dialog,
                LayoutInflater.from(activity).inflate(R.layout.user_dialog_not_register_tips, null))
                .setWidthMargin(DensityUtil.dpToPx(activity, 20f))
                .setCancelable(false)
                .setCanceledOnTouchOutside(true);
        View root = dialog.getContentView();
        if (root == null) return;

        // 设置圆角背景
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            root.setOutlineProvider(new RoundOutlineProvider(DensityUtil.dpToPx(root.getContext(), 9f)));
            root.setClipToOutline(true);
        } else {
            root.setBackgroundResource(R.drawable.shape_bg_fff_radius_9);
        }

        View bindBankToApply = root.findViewById(R.id.confirm_tv);
        // Confirm does not close this dialog; it only tracks the tap and posts LoginSubmitEvent
        // for any subscriber. The dialog stays until onRegisterClick or the close button dismisses
        // it.
        bindBankToApply.setOnClickListener(RegisterHelper::onSignUpConfirmClick);

        // 关闭
        View close = root.findViewById(R.id.tv_close);
        close.setOnClickListener(this::onCloseClick);
        dialog.show();
    }

    private void onCloseClick(View v) {
        // Relies on showNotRegisteredDialog having set the field, which is true whenever this
        // close button exists.
        dialog.dismiss();
        SensorsDataPoster.newBuilderWithPageId(1088).withEventId("0015").withStatus().track();

    }

    private static void finishActivity(AppCompatActivity activity, DialogInterface dialog) {
        activity.finish();
    }

    private static void dismissDialog(CustomDialog customDialog, View rootView) {
        customDialog.dismiss();
    }

    private static void onSignUpConfirmClick(View v) {
        SensorsDataPoster.newBuilderWithPageId(1088).withEventId("0014").withStatus().track();
        EventBus.getDefault().post(new LoginSubmitEvent());
    }

    static void onRegisterSuccess() {
        trackSignUp();
    }

    static void onUserLoaded(UserBean user) {
        onUserInfoLoaded(user);
    }

    public static void register(BaseActivity activity, String number, String pwd) {
        // The literal "android" and the ad id are sent along with the number and password.
        RegisterApiRequests.requestRegisterSubmit(activity, number, pwd, "android", AdjustTracker.INSTANCE.getAdid(),
                new ApiObserver<RegisterResponseBean>() {
                    @Override
                    protected void handleComplete() {
                    }

                    @Override
                    protected void onRequestStarted() {
                        NoticeHelper.showProgress(activity);
                    }

                    @Override
                    protected void onApiError(String errCode, String errMsg) {
                        Logger.logInfo("Network request onErrorC");
                        NoticeHelper.dismiss();
                        // PROFILE.0004 switches to the login-offer dialog instead of showing the
                        // error text. Any other code shows errMsg, and PROFILE.0002 also records a
                        // tracking event.
                        if ("PROFILE.0004".equals(errCode)) {
                            showPhoneExists(activity, number, pwd);
                        } else {
                            NoticeHelper.showPlainText(activity, errMsg);
                            if ("PROFILE.0002".equals(errCode)) {
                                SensorsDataPoster.newBuilderWithPageId(1002).withEventId("0009").withResult().track();
                            }
                        }
                    }

                    @Override
                    protected void onData(RegisterResponseBean user) {
                        NoticeHelper.dismiss();

                        FacebookEventLogger.logRegistrationEvent(activity);
                        AdjustTracker.INSTANCE.trackEvent("xb1fm9");

                        // Credentials are stored before the success notice, so the set-password
                        // screen and the user fetch that follow run after storage.
                        UserHelper.saveCredentials(number, user.accessToken);
                        NoticeHelper.showSuccessMessageRes(
                                activity,
                                R.string.user_register_success,
                                () -> openSetPassword(activity, number)
                        );

                        // Runs as soon as the notice is scheduled, without waiting for the
                        // notice's action.
                        RegisterHelper.onRegisterSuccess();
                    }

                    // Opens the set-password screen, then starts the user fetch, which saves the
                    // user and posts the login events.
                    private static void openSetPassword(BaseActivity activity, String number) {
                        SetLoginPwdActivity.launch(activity, number, false, false);
                        RegisterHelper.fetchUser(activity);
                    }
                });
    }

    static void showPhoneExists(BaseActivity activity, String number, String pwd) {
        showPhoneExistsDialog(activity, number, pwd);
    }

    private static void loginWithExistingNumber(BaseActivity activity, String number, String pwd, CustomDialog dialog, View v) {
        String source = "";
        // Reuses the number and password entered for sign-up to log in; the dialog closes once the
        // login call has started.
        LoginManager.getInstance().login(activity, number, pwd, 3, source);
        dialog.dismiss();
    }

    private static void showPhoneExistsDialog(BaseActivity activity, String number, String pwd) {
        // Made non-cancelable, and only tv_ok gets a click handler here.
        CustomDialog dialog = new CustomDialog(activity, R.layout.user_dialog_phone_exist_tips)
                .setWidthMargin(DensityUtil.dpToPx(activity, 20f))
                .setCancelable(false);

        View root = dialog.getContentView();
        TextView phoneNumberText = root.findViewById(R.id.tv_content);
        String text = StringFormatUtils.getFormattedRes(R.string.user_number_exists, number);
        phoneNumberText.setText(text);

        View okV = root.findViewById(R.id.tv_ok);
        okV.setOnClickListener(v -> loginWithExistingNumber(activity, number, pwd, dialog, v));

        dialog.show();
    }

    static void fetchUser(BaseActivity activity) {

        fetchUserInfo(activity);
    }

    private static void fetchUserInfo(BaseActivity activity) {
        // Start and error callbacks do nothing, so a failed fetch is silent and posts no events.
        MiscApiRequests.requestUser(activity, new ApiObserver<UserBean>() {
            @Override
            protected void handleComplete() {

            }

            @Override
            protected void onRequestStarted() {

            }

            @Override
            protected void onApiError(String errCode, String errMsg) {
            }

            @Override
            protected void onData(UserBean user) {
                // onUserInfoLoaded checks for null again, so a null user is ignored on either
                // path.
                if (user != null) {
                    RegisterHelper.onUserLoaded(user);
                }
            }
        });
    }

    private static void onUserInfoLoaded(UserBean user) {
        if (user == null) {
            return;
        }
        // The user is saved before either event is posted.
        UserHelper.saveUser(user);

        LoginEvent loginEvent = new LoginEvent();
        loginEvent.retries = 1;
        loginEvent.code = 5;

        EventBus.getDefault().post(loginEvent);
        // CountHolder is posted after LoginEvent, as a new instance with no fields set here.
        EventBus.getDefault().post(new CountHolder());
    }
}
