/*
 * Shows the reset-gesture-password screen inside GestureManagerActivity, which offers two ways to
 * prove identity before a new gesture is drawn. Each tap pushes a verify fragment carrying enable
 * type 3 onto the back stack via FragmentNavigator: either VerifyLoginPasswordFragment or
 * VerifyGesturePasswordFragment. Each tap also posts a click event under page id 160, the same
 * page that carries the view event from initData and the "return" event from onDestroy.
 */
package com.finance.oneaset.userinfo.activity.gesture;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.common.FragmentNavigator;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.userinfo.databinding.UserFragmentGestureResetBinding;

/**
 * 重置手势
 */
public class GestureResetFragment extends BaseFinanceFragment<UserFragmentGestureResetBinding> implements View.OnClickListener {

    @Override
    protected UserFragmentGestureResetBinding createBinding() {
        return UserFragmentGestureResetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        SensorsDataPoster.newBuilderWithPageId(160)
                .setEventName("oneAsetView")
                .setPageName("reset gesture password")
                .post();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment_gesture_reset;
    }

    /**
     * Host activity from onAttach, used only to set the title; hosting this fragment in any other
     * activity throws ClassCastException on attach.
     */
    GestureManagerActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (GestureManagerActivity) context;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.login_password_verifyLL) {
            Fragment fragment = new VerifyLoginPasswordFragment();
            Bundle bundle = new Bundle();
            // Type 3 selects the reset flow; in VerifyGesturePasswordFragment it leads to
            // verifyGestureForReset and then to GestureEditActivity with type 3.
            bundle.putInt("gesture_password_enable_type", 3);
            fragment.setArguments(bundle);
            FragmentNavigator.showFragment(getFragmentManager(), fragment, true);
            SensorsDataPoster.newBuilderWithPageId(160)
                    .setPageName("reset gesture password")
                    .setElementId("0001")
                    .setElementName("verify login password")
                    .asClickEvent()
                    .post();
        } else if (id == R.id.gesture_password_verifyLL) {
            Fragment fragment = new VerifyGesturePasswordFragment();
            Bundle bundle = new Bundle();
            // Same key and value as the login-password branch, so either verifier receives the
            // reset mode.
            bundle.putInt("gesture_password_enable_type", 3);
            fragment.setArguments(bundle);
            FragmentNavigator.showFragment(getFragmentManager(), fragment, true);
            SensorsDataPoster.newBuilderWithPageId(160)
                    .setPageName("reset gesture password")
                    .setElementId("0002")
                    .setElementName("verify gesture password")
                    .asClickEvent()
                    .post();
        }
    }

    @Override
    protected void onRefreshClick(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SensorsDataPoster.newBuilderWithPageId(160)
                .setPageName("reset gesture password")
                .setElementId("0003")
                .setElementName("return")
                .asClickEvent()
                .post();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        activity.setTitleRes(R.string.user_title_reset_gesture_password);
        // Clicks are matched in onClick by the row ids, so a renamed id in the layout must be
        // changed there too.
        binding.gesturePasswordVerifyLayout.setOnClickListener(this);
        binding.loginPasswordVerifyLayout.setOnClickListener(this);
    }
}
