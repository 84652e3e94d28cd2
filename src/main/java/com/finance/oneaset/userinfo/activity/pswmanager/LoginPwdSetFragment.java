/*
 * Lets the user set a login password and, when asked, go straight on to gesture-password setup.
 * newInstance stores the gesture flag in the arguments, and onCreate reads it back. Tapping submit
 * saves the field text in password and passes it to PasswordSetter. On success, finishAfterDelay
 * schedules finishSetup, which opens gesture setup when flagged and then finishes the host
 * activity. openGestureSetup reads the password field, so it relies on submitPassword having run
 * first.
 */
package com.finance.oneaset.userinfo.activity.pswmanager;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.CryptoUtils;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.MainThreadHelper;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.userinfo.activity.gesture.GestureEditActivity;
import com.finance.oneaset.userinfo.databinding.UserFragmentLoginPwdSetBinding;
import app.input.KeyboardUtils;
import app.ui.password.PasswordVisibilityToggle;
import login.PasswordSetter;

import callback.PasswordSetCallback;

public class LoginPwdSetFragment extends BaseFinanceFragment<UserFragmentLoginPwdSetBinding> implements View.OnClickListener {

    private static final String ARG_NEED_GESTURE_SETUP = "need_gesture_setup";

    private boolean needGestureSetup;
    /**
     * Raw field text from the last submit, spaces included. It is kept so that openGestureSetup
     * can use the same text after the server call succeeds.
     */
    private String password;

    public LoginPwdSetFragment() {
    }

    private void finishAfterDelay() {
        // finishSetup runs on the main thread 300 ms after success, not straight away.
        MainThreadHelper.postDelayed(this::finishSetup, 300);
    }

    @Override
    protected UserFragmentLoginPwdSetBinding createBinding() {
        return UserFragmentLoginPwdSetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }

    private void setClickListeners() {
        binding.pwdToggleIcon.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.containerLayout.setOnClickListener(this);
    }

    public static LoginPwdSetFragment newInstance(boolean needGestureSetup) {
        LoginPwdSetFragment fragment = new LoginPwdSetFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_NEED_GESTURE_SETUP, needGestureSetup);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private void finishSetup() {
        if (needGestureSetup) {
            openGestureSetup();
        }
        // The activity is finished whether or not gesture setup was opened, including when
        // validation in openGestureSetup rejects the password.
        activity.finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.submit_bt) {
            submitPassword();
        } else if (view.getId() == R.id.container_ll) {
            KeyboardUtils.hideKeyboard(getActivity());
        } else if (view.getId() == R.id.iv_pwd_toggle) {
            PasswordVisibilityToggle.toggleVisibility(binding.pwdEditText, binding.pwdToggleIcon);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was built without the arguments that newInstance
        // sets.
        needGestureSetup = requireArguments().getBoolean(ARG_NEED_GESTURE_SETUP);
        SensorsDataPoster.newBuilderWithPageId(1042).viewEvent().post();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    private void openGestureSetup() {
        // Spaces are stripped only here. The server got the unstripped text, while validation and
        // the gesture screen use the stripped form.
        String plainPassword = StringFormatUtils.removeSpaces(password);

        // If validation fails, no gesture screen opens, but finishSetup still finishes the
        // activity.
        if (!StringFormatUtils.validatePasswordAndNotify(plainPassword))
            return;

        // The gesture screen receives the MD5 string of the stripped password, not the password
        // itself.
        GestureEditActivity.start(activity, CryptoUtils.md5String(plainPassword));
    }

    @Override
    protected void onRefreshClick(View view) {
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        activity.setPlainTitle(getString(R.string.user_set_login_password));
        setClickListeners();
    }

    private void submitPassword() {
        // The text is captured before the call, so later edits to the field do not change what
        // openGestureSetup sees.
        password = binding.pwdEditText.getText().toString();

        PasswordSetter.submitPassword(activity, password, new PasswordSetCallback() {
            @Override
            public void onSuccess() {
                finishAfterDelay();
            }
        });
    }
}
