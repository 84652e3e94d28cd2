/*
 * Shows the last screen of the forgotten payment password flow, where a done button closes the
 * host activity. Lifecycle hooks post analytics events under page id 180. A view event posts when
 * data is initialised, a click event posts for done, and a return click event posts when the
 * fragment is destroyed.
 */
package com.finance.oneaset.userinfo.activity.findpay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.Logger;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.userinfo.databinding.UserFragmentPasswordManagerStep2Binding;

public class FindPaymentPasswordResultFragment extends BaseFinanceFragment<UserFragmentPasswordManagerStep2Binding> implements View.OnClickListener {

    /**
     * Set in onAttach only when the host is a FindPaymentPasswordActivity, and closeActivity
     * depends on it.
     */
    private FindPaymentPasswordActivity activity;

    private void closeActivity() {
        activity.finish();
    }

    @Override
    protected void initData() {
        // Posted as a page view each time the fragment's data is initialised.
        SensorsDataPoster.newBuilderWithPageId(180)
                .setPageTitle("set payment password succcessful(forgot)")
                .setEventName("oneAsetView")
                .post();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment_password_manager_step_2;
    }

    @Override
    protected void onRefreshClick(View view) {

    }

    @Override
    public void onAttach(Context context) {
        Logger.logInfoWithTag("FindPaymentPasswordResultFragment", "onAttach");
        super.onAttach(context);
        if (context instanceof FindPaymentPasswordActivity) {
            this.activity = (FindPaymentPasswordActivity) context;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.done) {
            // The activity is finished before the analytics call, but finish only schedules
            // teardown, so the click event still posts from this handler.
            closeActivity();
            SensorsDataPoster.newBuilderWithPageId(180)
                    .setPageTitle("set payment password succcessful(forgot)")
                    .setButtonName("done")
                    .setButtonId("0001")
                    .asClickEvent()
                    .post();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posted as a return click whenever the fragment is destroyed, which includes after done
        // has closed the activity.
        SensorsDataPoster.newBuilderWithPageId(180)
                .setPageTitle("set payment password succcessful(forgot)")
                .setButtonName("return")
                .setButtonId("0002")
                .asClickEvent()
                .post();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Sends done button clicks to this fragment's onClick.
        binding.doneButton.setOnClickListener(this);
    }
}
