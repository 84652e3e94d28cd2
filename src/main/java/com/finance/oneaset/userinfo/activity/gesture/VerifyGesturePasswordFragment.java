/*
 * Checks a gesture the user draws against the server, then continues one of three flows chosen by
 * the enable type argument: 1 enable, 2 disable, 3 reset. initView reads that type, fills in the
 * masked phone number and title tip, and builds a GestureContentView whose onPatternSet callback
 * rejects short patterns and otherwise calls verifyByMode. Each mode hashes the gesture with
 * CryptoUtils.md5String and calls requestBiometricSwitch. When it completes, enable and reset open
 * GestureEditActivity for a result, while disable goes on to a bind-device request that clears the
 * local gesture flag. A result of 4099 for request 4103 pops this fragment; analytics for page 159
 * or 162 go out only in the disable and reset modes.
 */
package com.finance.oneaset.userinfo.activity.gesture;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.common.FragmentNavigator;
import app.session.UserHelper;
import app.userinfo.request.BiometricApiRequests;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.CryptoUtils;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.StringFormatUtils;
import dialog.NoticeHelper;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.userinfo.databinding.UserFragmentVerifyGesturePasswordBinding;
import com.finance.oneaset.userinfo.view.GestureContentView;
import com.finance.oneaset.userinfo.view.GestureDrawline;

/**
 * 验证手势
 */
public class VerifyGesturePasswordFragment extends BaseFinanceFragment<UserFragmentVerifyGesturePasswordBinding> {

    /**
     * Drawing view created in initView; the request callbacks and onVerifyError call
     * showErrorDelayed on it, so it must exist before any pattern is submitted.
     */
    private GestureContentView gestureContentView;
    /**
     * Mode read from the gesture_password_enable_type argument; it is 0 if the argument is absent,
     * and then no branch in this class acts on it, so a drawn pattern starts no request.
     */
    private int enableType;

    /**
     * Second step of the disable flow. It receives the raw gesture and hashes it itself, so
     * callers must not pass a value that is already hashed. On handleComplete the local gesture
     * flag is cleared, this fragment is popped and the progress notice is dismissed; onApiError
     * only shows the message and leaves the flag as it was.
     */
    private void disableGesturePassword(String gesturePassword) {
        BiometricApiRequests.requestBindDevice((GestureManagerActivity)getActivity(), null, CryptoUtils.md5String(gesturePassword),null, new ApiObserver<BaseBean>() {
            @Override
            protected void onData(BaseBean data) {

            }

            @Override
            protected void handleComplete() {
                UserHelper.setGesturePasswordSet(false);
                FragmentNavigator.popBack(getFragmentManager());
                NoticeHelper.dismiss();
            }

            @Override
            protected void onRequestStarted() {
                NoticeHelper.showProgress(getActivity());
            }

            @Override
            protected void onApiError(String code, String message) {
                NoticeHelper.dismiss();
                NoticeHelper.showMessageText(getActivity(), message);
            }
        });
    }

    /**
     * First step of disabling: the hashed gesture is sent with switch value 1, the same value the
     * enable flow sends. On completion the pattern is reset with no delay and the raw password,
     * not its hash, goes to disableGesturePassword, which hashes it again.
     */
    private void verifyGestureForDisable(String password) {
        BiometricApiRequests.requestBiometricSwitch((GestureManagerActivity)getActivity(), CryptoUtils.md5String(password), 1, new ApiObserver<BaseBean>() {
            @Override
            protected void onData(BaseBean data) {

            }

            @Override
            protected void handleComplete() {
                NoticeHelper.dismiss();
                gestureContentView.showErrorDelayed(0L);
                disableGesturePassword(password);
            }

            @Override
            protected void onRequestStarted() {
                NoticeHelper.showProgress(getActivity());
            }

            @Override
            protected void onApiError(String code, String message) {
                NoticeHelper.dismiss();
                onVerifyError(code, message);
            }
        });
    }

    /**
     * A pattern passes only if its string is non-empty and has at least four characters; for
     * example "123" is rejected and "1234" is accepted.
     */
    private boolean isValidGesture(String password){
        return !TextUtils.isEmpty(password) && password.length() >= 4;
    }

    /**
     * Codes PROFILE.1000 and PROFILE.0012 show the server message inline in limitTv and call
     * showErrorDelayed with 1300 instead of 0. Any other code calls it with 0 and shows the
     * message as a notice instead.
     */
    private void onVerifyError(String code, String message){
        if ("PROFILE.1000".equals(code)
                || "PROFILE.0012".equals(code)) {
            gestureContentView.showErrorDelayed(1300L);
            binding.limitTv.setVisibility(View.VISIBLE);
            binding.limitTv.setText(message);
        } else {
            gestureContentView.showErrorDelayed(0L);
            NoticeHelper.showMessageText(getActivity(), message);
        }
    }

    /**
     * Starts GestureEditActivity with request code 4103, the code onActivityResult checks; the
     * constant 2 is passed for every caller, while type and password vary.
     */
    private void openGestureEdit(int type, String password) {
        GestureEditActivity.startForResult(this, type, 2, password, 4103);
    }

    private void verifyGestureForEnable(String password) {
        // Hashed once and reused: the same hash goes to the server and to GestureEditActivity,
        // unlike the disable flow, which passes the raw gesture on.
        String md5String = CryptoUtils.md5String(password);
        BiometricApiRequests.requestBiometricSwitch((GestureManagerActivity)getActivity(), md5String, 1, new ApiObserver<BaseBean>() {
            @Override
            protected void onData(BaseBean data) {
            }

            @Override
            protected void handleComplete() {
                NoticeHelper.dismiss();
                gestureContentView.showErrorDelayed(0L);
                openGestureEdit(1, md5String);
            }

            @Override
            protected void onRequestStarted() {
                NoticeHelper.showProgress(getActivity());
            }

            @Override
            protected void onApiError(String code, String message) {
                NoticeHelper.dismiss();
                onVerifyError(code, message);
            }
        });
    }

    private void verifyGestureForReset(String password) {
        String newPassword = CryptoUtils.md5String(password);
        // Reset sends switch value 2 where enable and disable send 1, then opens the editor with
        // type 3 and the hashed gesture.
        BiometricApiRequests.requestBiometricSwitch((GestureManagerActivity)getActivity(), newPassword, 2, new ApiObserver<BaseBean>() {
            @Override
            protected void onData(BaseBean data) {
            }

            @Override
            protected void handleComplete() {
                NoticeHelper.dismiss();
                gestureContentView.showErrorDelayed(0L);
                openGestureEdit(3, newPassword);
            }

            @Override
            protected void onRequestStarted() {
                NoticeHelper.showProgress(getActivity());
            }

            @Override
            protected void onApiError(String code, String message) {
                NoticeHelper.dismiss();
                onVerifyError(code, message);
            }
        });
    }

    /**
     * Dispatches on enableType; with any value other than 1, 2 or 3, a valid pattern does nothing.
     */
    private void verifyByMode(String password) {
        if (1 == this.enableType) {
            verifyGestureForEnable(password);
        } else if (2 == this.enableType) {
            verifyGestureForDisable(password);
        } else if (3 == this.enableType) {
            verifyGestureForReset(password);
        }
    }

    @Override
    protected UserFragmentVerifyGesturePasswordBinding createBinding() {
        return UserFragmentVerifyGesturePasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Type 1 posts no view event; disable uses page 159 and reset uses page 162, the same ids
        // used by onDestroy and the touch callbacks.
        if(1 == enableType){
        }else if(2 == enableType){
            SensorsDataPoster.newBuilderWithPageId(159)
                    .setEventName("oneAsetView")
                    .setPageName("disable gesture password(verify)")
                    .post();
        }else if(3 == enableType){
            SensorsDataPoster.newBuilderWithPageId(162)
                    .setEventName("oneAsetView")
                    .setPageName("reset gesture password(verify)")
                    .post();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment_verify_gesture_password;
    }

    @Override
    protected void onRefreshClick(View v) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 4099 from the editor started with 4103 closes this screen; any other result,
        // a cancel included, leaves it open for another attempt.
        if (4103 == requestCode
                && 4099 == resultCode) {
            FragmentNavigator.popBack(getActivity().getSupportFragmentManager());
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(1 == enableType){
        }else if(2 == enableType){
            SensorsDataPoster.newBuilderWithPageId(159)
                    .setPageName("disable gesture password(verify)")
                    .setElementId("0002")
                    .setElementName("return")
                    .asClickEvent()
                    .post();
        }else if(3 == enableType){
            SensorsDataPoster.newBuilderWithPageId(162)
                    .setPageName("reset gesture password(verify)")
                    .setElementId("0002")
                    .setElementName("return")
                    .asClickEvent()
                    .post();
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // getArguments() must be non-null here or this line throws; the caller shown sets the
        // bundle before showing the fragment.
        enableType = getArguments().getInt("gesture_password_enable_type");
        binding.userNameTv.setText(StringFormatUtils.maskPhoneNumber(UserHelper.getPhoneNumber()));
        // Type 1 only makes the tip visible and sets no text; disable and reset replace the text
        // with their own prompt.
        if (1 == enableType) {
            binding.titleTipTv.setVisibility(View.VISIBLE);
        } else if (2 == enableType){
            binding.titleTipTv.setText(getString(R.string.user_verify_enter_gesture_password_disable));
        } else if (3 == enableType) {
            binding.titleTipTv.setText(getString(R.string.user_verify_enter_gesture_password_reset));
        }
        gestureContentView = new GestureContentView(getContext(), false, "",
                new GestureDrawline.GestureListener() {
                    @Override
                    public void onPatternSet(String password) {
                        // A short pattern shows the at-least-four-dots hint with a shake animation
                        // and the 1300 error delay, and sends nothing to the server.
                        if (!isValidGesture(password)) {
                            binding.limitTv.setText(Html.fromHtml(getString(R.string.user_at_least_four_dot)));
                            Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.gesture_shake);
                            binding.limitTv.startAnimation(shake);
                            gestureContentView.showErrorDelayed(1300L);
                            return;
                        }
                        // Clears any earlier hint before the request, so an old error does not
                        // stay on screen beside the new attempt.
                        binding.limitTv.setText(null);
                        verifyByMode(password);
                    }

                    @Override
                    public void onVerifySuccess() {

                    }

                    @Override
                    public void onVerifyFail() {

                    }

                    // Touch events are posted only for disable and reset: action type 1 on touch
                    // down and 2 on touch up, both under component id 0001.
                    @Override
                    public void onTouchUp() {
                        if(2 == enableType){
                            SensorsDataPoster.newBuilderWithPageId(159)
                                    .setPageName("disable gesture password(verify)")
                                    .setComponentName("enter gesture password")
                                    .setComponentId("0001")
                                    .setActionType(2)
                                    .asComponentEvent()
                                    .post();
                        }else if(3 == enableType){
                            SensorsDataPoster.newBuilderWithPageId(162)
                                    .setPageName("reset gesture password(verify)")
                                    .setComponentName("enter gesture password")
                                    .setComponentId("0001")
                                    .setActionType(2)
                                    .asComponentEvent()
                                    .post();
                        }
                    }

                    @Override
                    public void onTouchDown() {
                        if(2 == enableType){
                            SensorsDataPoster.newBuilderWithPageId(159)
                                    .setPageName("disable gesture password(verify)")
                                    .setComponentName("enter gesture password")
                                    .setComponentId("0001")
                                    .setActionType(1)
                                    .asComponentEvent()
                                    .post();
                        }else if(3 == enableType){
                            SensorsDataPoster.newBuilderWithPageId(162)
                                    .setPageName("reset gesture password(verify)")
                                    .setComponentName("enter gesture password")
                                    .setComponentId("0001")
                                    .setActionType(1)
                                    .asComponentEvent()
                                    .post();
                        }
                    }
                });
        // Places the drawing view in gestureContainer; the listener above was given to its
        // constructor, so it is already set when the view is added.
        gestureContentView.setParentView(binding.gestureContainer);
    }
}
