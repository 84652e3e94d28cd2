/*
 * Shows the gesture-password settings screen inside GestureManagerActivity and sends each row tap
 * to the next screen. initView sets the activity title and, depending on
 * UserHelper.isLegacyAuth(), shows either the close and reset rows or only the open row. onClick
 * then pushes GestureCloseFragment, VerifyLoginPasswordFragment with enable type 1, or
 * GestureResetFragment onto the back stack through FragmentNavigator. Analytics go out under page
 * id 156: a view event from initData, a click event for each row, and a "return" click event from
 * onDestroy.
 */
package com.finance.oneaset.userinfo.activity.gesture;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.common.FragmentNavigator;
import app.session.UserHelper;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.userinfo.databinding.UserFragmentGestureManagerBinding;

/**
 * 手势密码
 */
public class GestureManagerFragment extends BaseFinanceFragment<UserFragmentGestureManagerBinding> implements View.OnClickListener {
    @Override
    protected UserFragmentGestureManagerBinding createBinding() {
        return UserFragmentGestureManagerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        SensorsDataPoster.newBuilderWithPageId(156)
                .setEventName("oneAsetView")
                .setPageName("gesture password")
                .post();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment_gesture_manager;
    }

    /**
     * Host activity, set in onAttach and used in initView to set the title; the cast there throws
     * ClassCastException if the fragment is attached to any other activity.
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

        // Only the three row ids are handled; a tap on any other view does nothing and posts no
        // event.
        if (id == R.id.gesture_password_closeRL) {
            Fragment fragment = new GestureCloseFragment();
            FragmentNavigator.showFragment(getFragmentManager(), fragment, true);
            SensorsDataPoster.newBuilderWithPageId(156)
                    .setPageName("gesture password")
                    .setElementId("0001")
                    .setElementName("disable gesture password")
                    .asClickEvent()
                    .post();
        } else if (id == R.id.gesture_password_openRL) {
            Fragment fragment = new VerifyLoginPasswordFragment();
            Bundle bundle = new Bundle();
            // The receiving fragment reads this key; VerifyGesturePasswordFragment reads the same
            // key, and there the value 1 selects the enable flow.
            bundle.putInt("gesture_password_enable_type", 1);
            fragment.setArguments(bundle);
            FragmentNavigator.showFragment(getFragmentManager(), fragment, true);
            SensorsDataPoster.newBuilderWithPageId(156)
                    .setPageName("gesture password")
                    .setElementId("0002")
                    .setElementName("enable gesture password")
                    .asClickEvent()
                    .post();
        } else if (id == R.id.gesture_password_resetRL) {
            Fragment fragment = new GestureResetFragment();
            FragmentNavigator.showFragment(getFragmentManager(), fragment, true);
            SensorsDataPoster.newBuilderWithPageId(156)
                    .setPageName("gesture password")
                    .setElementId("0003")
                    .setElementName("reset gesture password")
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
        // Posted on every destroy, whatever caused it, so the "return" event does not depend on
        // which control the user used to leave.
        SensorsDataPoster.newBuilderWithPageId(156)
                .setPageName("gesture password")
                .setElementId("0004")
                .setElementName("return")
                .asClickEvent()
                .post();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        activity.setTitleRes(R.string.user_title_gesture_password);
        // Legacy-auth users get the close and reset rows with open hidden, and everyone else sees
        // only the open row. All three listeners are still attached below, but GONE views cannot
        // be tapped.
        if (UserHelper.isLegacyAuth()) {
            binding.gesturePasswordCloseLayout.setVisibility(View.VISIBLE);
            binding.gesturePasswordOpenLayout.setVisibility(View.GONE);
            binding.gesturePasswordResetLayout.setVisibility(View.VISIBLE);
        } else {
            binding.gesturePasswordCloseLayout.setVisibility(View.GONE);
            binding.gesturePasswordOpenLayout.setVisibility(View.VISIBLE);
            binding.gesturePasswordResetLayout.setVisibility(View.GONE);
        }
        binding.gesturePasswordCloseLayout.setOnClickListener(this);
        binding.gesturePasswordOpenLayout.setOnClickListener(this);
        binding.gesturePasswordResetLayout.setOnClickListener(this);
    }
}
