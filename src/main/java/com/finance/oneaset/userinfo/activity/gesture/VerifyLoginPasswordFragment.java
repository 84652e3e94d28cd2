/*
 * Asks the user for the login password before the gesture password is changed, in one of three
 * modes read from the fragment arguments: enable, disable or reset. Submitting hashes the password
 * with CryptoUtils.md5String. Disable sends it in a bind-device request and pops this fragment
 * when that request completes. Enable and reset log in again, store the new session and open
 * GestureEditActivity for a result. Login errors can open an SMS code dialog, and EventBus events
 * then reopen that dialog or resubmit the password with a captcha id; tracking events are posted
 * per mode for entry, focus, submit and destroy.
 */
package com.finance.oneaset.userinfo.activity.gesture;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.CryptoUtils;
import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.userinfo.databinding.UserFragmentVerifyLoginPasswordBinding;
import com.finance.oneaset.userinfo.entity.LoginResultBean;

import app.common.FragmentNavigator;
import dialog.NoticeHelper;
import app.events.CaptchaEvent;
import app.events.TextWithIndex;
import login.LoginManager;
import app.push.PushTokenManager;
import app.userinfo.request.BiometricApiRequests;
import app.session.UserHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerifyLoginPasswordFragment extends BaseFinanceFragment<UserFragmentVerifyLoginPasswordBinding> implements View.OnClickListener {

    /**
     * Mode from the "gesture_password_enable_type" argument: 1 enable, 2 disable, 3 reset. It
     * stays 0 when there are no arguments or the key is missing, and then every mode branch in
     * this class is skipped, so submit does nothing after its empty check.
     */
    int gestureEnableType;

    /**
     * Disable path: sends the hashed password in a bind-device request, with null for the two
     * other arguments. The host activity must be a GestureManagerActivity or the cast throws. The
     * progress notice shown at request start is dismissed in both the completion and the error
     * callback.
     */
    private void verifyAndDisableGesture(String password) {
        BiometricApiRequests.requestBindDevice((GestureManagerActivity) getActivity(), CryptoUtils.md5String(password), null, null, new ApiObserver<BaseBean>() {
            @Override
            protected void onData(BaseBean baseBean) {

            }

            @Override
            protected void handleComplete() {
                // Completion is where the local gesture flag is cleared and the fragment is
                // popped; onData ignores the response body.
                UserHelper.setGesturePasswordSet(false);
                FragmentNavigator.popBackStack(getFragmentManager());
                NoticeHelper.dismiss();
            }

            @Override
            protected void onApiError(String code, String msg) {
                // On error the gesture flag stays set and the fragment stays on screen, so the
                // user can enter the password again.
                NoticeHelper.dismiss();
                NoticeHelper.showMessageText(getActivity(), msg);
            }

            @Override
            protected void onRequestStarted() {
                NoticeHelper.showProgress(getActivity());
            }
        });
    }

    /**
     * Wires the eye icon and submit button to onClick, and adds a focus listener that posts one
     * tracking event per focus change: focus state 1 on gaining focus and 2 on losing it, with the
     * page id and event name of the current mode (163 enable, 158 disable, 161 reset).
     */
    private void setupListeners() {
        binding.ivShowPwd.setOnClickListener(this);
        binding.verifySubmitBt.setOnClickListener(this);
        binding.verifyEnterLoginPasswordEt.addOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (1 == gestureEnableType) {
                        SensorsDataPoster.newBuilderWithPageId(163).setEventName("enable gesture password").setDescription("please enter login password")
                                .setPageCode("0001").setFocusState(1)
                                .track();
                    } else if (2 == gestureEnableType) {
                        SensorsDataPoster.newBuilderWithPageId(158).setEventName("disable login password(verify)").setDescription("please login password")
                                .setPageCode("0001").setFocusState(1)
                                .track();
                    } else if (3 == gestureEnableType) {
                        SensorsDataPoster.newBuilderWithPageId(161).setEventName("reset login password(verify)").setDescription("please login password")
                                .setPageCode("0001").setFocusState(1)
                                .track();
                    }
                } else {
                    if (1 == gestureEnableType) {
                        SensorsDataPoster.newBuilderWithPageId(163).setEventName("enable gesture password").setDescription("please enter login password")
                                .setPageCode("0001").setFocusState(2)
                                .track();
                    } else if (2 == gestureEnableType) {
                        SensorsDataPoster.newBuilderWithPageId(158).setEventName("disable login password(verify)").setDescription("please login password")
                                .setPageCode("0001").setFocusState(2)
                                .track();
                    } else if (3 == gestureEnableType) {
                        SensorsDataPoster.newBuilderWithPageId(161).setEventName("reset login password(verify)").setDescription("please login password")
                                .setPageCode("0001").setFocusState(2)
                                .track();
                    }
                }
            }
        });
    }


    /**
     * Runs after a successful re-login for enable or reset. It stores the new token under the
     * phone number already saved, takes the server's gesture flag, clears the manual-logout flag
     * and subscribes the push topics before it opens the gesture editor. The request code 4103 is
     * the one onActivityResult checks.
     */
    private void onLoginVerified(LoginResultBean result, int type, String md5Password) {

        UserHelper.saveCredentials(UserHelper.getPhoneNumber(), result.accessToken);
        UserHelper.setGesturePasswordSet(result.gesture);
        UserHelper.setManualLogout(false);
        PushTokenManager.getInstance().subscribeTopics(result.topics);

        //跳转到手势密码设置界面
        GestureEditActivity.startForResult(this, type, 1, md5Password, 4103);
    }


    private void loginForEnable(String password, String captchaId) {
        loginWithType(password, captchaId, 1);
    }


    /**
     * Shared login for enable (type 1) and reset (type 3), using the stored phone number and the
     * hashed password. captchaId is empty on a button submit and holds the text of a TextWithIndex
     * event on a retry. type and md5Password are final so that the observer can pass them to
     * onLoginVerified.
     */
    private void loginWithType(String password, String captchaId, final int type) {


        final String md5Password = CryptoUtils.md5String(password);
        BiometricApiRequests.requestLoginWithBiometric((GestureManagerActivity) getActivity(), UserHelper.getPhoneNumber(), md5Password, captchaId, 1, new ApiObserver<LoginResultBean>() {

            @Override
            protected void onApiError(String code, String msg) {
                NoticeHelper.dismiss();

                // The error code decides the reaction: SMS.0002 opens only the SMS code dialog,
                // SMS.0003 shows the toast and also opens the dialog, and any other code shows
                // only the toast. The dialog uses type 11, the value onMessageEvent(CaptchaEvent)
                // filters on.
                if (!code.equals("SMS.0002")) {
                    ToastUtil.showShortToast(msg);
                }
                if (code.equals("SMS.0002") || code.equals("SMS.0003")) {
                    LoginManager.getInstance().showSmsCodeDialog((BaseFinanceActivity) getActivity(), UserHelper.getPhoneNumber(), "", 11);
                }
            }

            @Override
            protected void onRequestStarted() {
                NoticeHelper.showProgress(getActivity());
            }

            @Override
            protected void onData(LoginResultBean bean) {
                NoticeHelper.dismiss();

                onLoginVerified(bean, type, md5Password);

            }

            @Override
            protected void handleComplete() {

            }
        });
    }


    private void loginForReset(String password, String captchaId) {
        loginWithType(password, captchaId, 3);
    }

    /**
     * Flips the field between visible and hidden password input and swaps the eye icon. Visible
     * mode is detected by an exact match on the input type, so a field whose type carries other
     * flags counts as hidden, and the first tap makes it visible.
     */
    private void togglePasswordVisibility(EditText target, ImageView toggleButton) {
        if (target.getInputType() != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            target.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            // Setting a password input type can change the typeface, so the default typeface is
            // set again in both branches.
            target.setTypeface(Typeface.DEFAULT);
            toggleButton.setImageResource(R.drawable.base_svg_pass_visible);
        } else {
            target.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            target.setTypeface(Typeface.DEFAULT);
            toggleButton.setImageResource(R.drawable.base_ic_can_visible_pass_gone);
        }

        // Changing the input type can move the cursor, so it is put back at the end of the text;
        // an empty field is skipped.
        String pwd = target.getText().toString();
        if (!TextUtils.isEmpty(pwd)) {
            target.setSelection(pwd.length());
        }
    }


    /**
     * Single entry point for both the submit button and the captcha retry. Only emptiness is
     * checked, with no trimming. The submit tracking event is posted after the request is started,
     * and only for the current mode.
     */
    private void submitPassword(String password, String captchaId) {
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showLongToast(getString(R.string.login_password_empty_notice));
            return;
        }

        if (1 == gestureEnableType) {//开启
            loginForEnable(password, captchaId);
            SensorsDataPoster.newBuilderWithPageId(163).setEventName("enable gesture password").setActionCode("0002").setAction("submit")
                    .setCompleted().track();
        } else if (2 == gestureEnableType) {//关闭
            verifyAndDisableGesture(password);
            SensorsDataPoster.newBuilderWithPageId(158).setEventName("disable login password(verify)").setActionCode("0002").setAction("submit")
                    .setCompleted().track();
        } else if (3 == gestureEnableType) {//重设
            loginForReset(password, captchaId);
            SensorsDataPoster.newBuilderWithPageId(161).setEventName("reset login password(verify)").setActionCode("0002").setAction("submit")
                    .setCompleted().track();
        }
    }

    @Override
    protected UserFragmentVerifyLoginPasswordBinding createBinding() {
        return UserFragmentVerifyLoginPasswordBinding.inflate(getLayoutInflater());
    }

    /**
     * Page-entry event for the current mode. gestureEnableType is set in initView, so if this runs
     * first the field is still 0 and no event is sent.
     */
    @Override
    protected void initData() {
        if (1 == gestureEnableType) {//开启
            SensorsDataPoster.newBuilderWithPageId(163).setPage("oneAsetView").setEventName("enable gesture password").track();
        } else if (2 == gestureEnableType) {//关闭
            SensorsDataPoster.newBuilderWithPageId(158).setPage("oneAsetView").setEventName("disable login password(verify)").track();
        } else if (3 == gestureEnableType) {//重设
            SensorsDataPoster.newBuilderWithPageId(161).setPage("oneAsetView").setEventName("reset login password(verify)").track();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment_verify_login_password;
    }


    /**
     * Pops this fragment only when the gesture editor started in onLoginVerified (request 4103)
     * returns result code 4099. Any other result leaves the password screen in place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (4103 == requestCode && 4099 == resultCode) {
            FragmentNavigator.popBackStack(getActivity().getSupportFragmentManager());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CaptchaEvent captchaEvent) {
        // Shows the SMS code dialog again, this time with the captcha from the event; events of
        // any type other than 11 are ignored.
        if (captchaEvent.getType() == 11) {
            LoginManager.getInstance().showSmsCodeDialog((BaseFinanceActivity) getActivity(), UserHelper.getPhoneNumber(), captchaEvent.getCaptcha(), 11);
        }
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        binding.verifyEnterLoginPasswordEt.setTypeface(Typeface.DEFAULT);

        Bundle bundle = getArguments();
        if (bundle != null) {
            gestureEnableType = bundle.getInt("gesture_password_enable_type");
        }


        if (1 == gestureEnableType) {//开启
            binding.tipTv.setVisibility(View.VISIBLE);
            binding.titleTipTv.setText(getString(R.string.user_verify_enter_login_password_enable));
        } else if (2 == gestureEnableType) {//关闭
            binding.tipTv.setVisibility(View.GONE);
            binding.titleTipTv.setText(getString(R.string.user_verify_enter_login_password_disable));
        } else if (3 == gestureEnableType) {//重设
            binding.tipTv.setVisibility(View.GONE);
            binding.titleTipTv.setText(getString(R.string.user_verify_enter_login_password_reset));
        }

        setupListeners();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_show_pwd) {                                   //密码眼睛
            togglePasswordVisibility(binding.verifyEnterLoginPasswordEt, binding.ivShowPwd);


        } else if (id == R.id.verify_submitBT) {                       //提交

            // When the field has focus, clearing it fires the focus listener first, so the
            // focus-lost event is posted before the submit event.
            binding.verifyEnterLoginPasswordEt.clearFocus();

            submitPassword(binding.verifyEnterLoginPasswordEt.getText().toString(), "");

        }
    }

    /**
     * Posts the return tracking event (action code 0003) for the current mode each time the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (1 == gestureEnableType) {//开启
            SensorsDataPoster.newBuilderWithPageId(163).setEventName("enable gesture password").setActionCode("0003").setAction("return")
                    .setCompleted().track();
        } else if (2 == gestureEnableType) {//关闭
            SensorsDataPoster.newBuilderWithPageId(158).setEventName("disable login password(verify)").setActionCode("0003").setAction("return")
                    .setCompleted().track();
        } else if (3 == gestureEnableType) {//重设
            SensorsDataPoster.newBuilderWithPageId(161).setEventName("reset login password(verify)").setActionCode("0003").setAction("return")
                    .setCompleted().track();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TextWithIndex textWithIndex) {
        // Resubmits the current field text with the event text as captchaId, going through the
        // same empty check and mode branches as the button.
        submitPassword(binding.verifyEnterLoginPasswordEt.getText().toString(), textWithIndex.getText());
    }

    @Override
    protected void onRefreshClick(View v) {

    }
}
