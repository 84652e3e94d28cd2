/*
 * Shows the screen for turning off the gesture password, where the user picks whether to confirm
 * identity by gesture or by login password. Each choice replaces this fragment with the matching
 * verification fragment, passing enable type 2 in its arguments, and posts a click event under
 * page id 157. The page view is posted from onPreInit and the leave event from onDestroy. The
 * hosting activity, captured in onAttach, supplies the title.
 */
package com.finance.oneaset.userinfo.activity.gesture;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.userinfo.databinding.UserFragmentGestureCloseBinding;

import app.common.FragmentNavigator;

public class GestureCloseFragment extends BaseFinanceFragment<UserFragmentGestureCloseBinding> implements View.OnClickListener {
    /**
     * Set in onAttach, which the fragment lifecycle runs before initView, so it is non-null when
     * the title is set there; attaching to any other activity type throws ClassCastException at
     * the cast.
     */
    GestureManagerActivity host;

    @Override
    protected UserFragmentGestureCloseBinding createBinding() {
        return UserFragmentGestureCloseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onPreInit() {
        SensorsDataPoster.newBuilderWithPageId(157)
                .setEventName("oneAsetView")
                .setPageTitle("disable gesture password")
                .post();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment_gesture_close;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        host.setTitleRes(R.string.user_title_disable_gesture_password);
        binding.gesturePasswordVerifyLayout.setOnClickListener(this);
        binding.loginPasswordVerifyLayout.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onRefreshClick(View view) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = (GestureManagerActivity) context;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.login_password_verifyLL) {
            Fragment fragment = new VerifyLoginPasswordFragment();
            Bundle bundle = new Bundle();
            // Both branches pass value 2 under the same key; only the destination fragment and the
            // tracked element id differ.
            bundle.putInt("gesture_password_enable_type", 2);
            fragment.setArguments(bundle);
            FragmentNavigator.replaceFragment(getFragmentManager(), fragment, true);
            SensorsDataPoster.newBuilderWithPageId(157)
                    .setPageTitle("disable gesture password")
                    .setElementId("0001")
                    .setElementContent("verify login password")
                    .asClickEvent().post();
        } else if (v.getId() == R.id.gesture_password_verifyLL) {
            Fragment fragment = new VerifyGesturePasswordFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("gesture_password_enable_type", 2);
            fragment.setArguments(bundle);
            FragmentNavigator.replaceFragment(getFragmentManager(), fragment, true);
            SensorsDataPoster.newBuilderWithPageId(157)
                    .setPageTitle("disable gesture password")
                    .setElementId("0002")
                    .setElementContent("verify gesture password")
                    .asClickEvent()
                    .post();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posted on every destruction of the fragment, not only on a back press, as a click on
        // element 0003.
        SensorsDataPoster.newBuilderWithPageId(157)
                .setPageTitle("disable gesture password")
                .setElementId("0003")
                .setElementContent("return")
                .asClickEvent().post();
    }
}
