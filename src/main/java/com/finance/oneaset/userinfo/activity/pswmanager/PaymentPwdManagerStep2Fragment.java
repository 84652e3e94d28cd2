/*
 * Shows the success screen after a password change, with a mode from the arguments choosing the
 * text and analytics. Mode 0 uses the login-reset message and page id 167; mode 1 uses the
 * payment-change message and page id 168. newInstance always sets mode 1. Done pops the host
 * activity's fragment stack, and a "return" event is reported when the fragment is destroyed.
 */
package com.finance.oneaset.userinfo.activity.pswmanager;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.userinfo.databinding.UserFragmentPasswordManagerStep2Binding;
import com.finance.oneaset.Logger;
import app.common.FragmentNavigator;

public class PaymentPwdManagerStep2Fragment extends BaseFinanceFragment<UserFragmentPasswordManagerStep2Binding> implements View.OnClickListener {
    /**
     * Static, so the value is shared by every instance. If a fragment has no arguments, it keeps
     * the last value read, and onDestroy reads it as well. Any value other than 0 or 1 shows no
     * message and sends no analytics.
     */
    private static int mode;
    /**
     * Set only when the host is a PasswordManagerActivity, and popBackStack dereferences it, so
     * this fragment needs that host.
     */
    private PasswordManagerActivity managerActivity;

    @Override
    protected UserFragmentPasswordManagerStep2Binding createBinding() {
        return UserFragmentPasswordManagerStep2Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // The mode must be read before updateTitle, which depends on it.
        readMode();
        updateTitle();
        if (mode == 0) {
            SensorsDataPoster.newBuilderWithPageId(167).event("oneAsetView").pageName("reset login password successfully").post();
        } else if (mode == 1) {
            SensorsDataPoster.newBuilderWithPageId(168).event("oneAsetView").pageName("payment password change successfully").post();
        }
    }

    @Override
    public void onAttach(Context context) {
        Logger.logInfoWithTag("PasswordManagerStep2Fragment", "onAttach");
        super.onAttach(context);
        if (context instanceof PasswordManagerActivity) {
            this.managerActivity = (PasswordManagerActivity) context;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.done) {
            // The stack is popped first, then the "done" click is reported for the current mode.
            popBackStack();
            if (mode == 0) {
                SensorsDataPoster.newBuilderWithPageId(167).pageName("reset login password successfully").elementId("0001").elementName("done").click().post();
            } else if (mode == 1) {
                SensorsDataPoster.newBuilderWithPageId(168).pageName("payment password change successfully").elementId("0001").elementName("done").click().post();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mode == 0) {
            SensorsDataPoster.newBuilderWithPageId(167).pageName("reset login password successfully").elementId("0002").elementName("return").click().post();
        } else if (mode == 1) {
            SensorsDataPoster.newBuilderWithPageId(168).pageName("payment password change successfully").elementId("0002").elementName("return").click().post();
        }
    }

    @Override
    protected void onRefreshClick(View view) {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        this.binding.doneButton.setOnClickListener(this);
    }

    private void popBackStack() {
        FragmentNavigator.popBackStack(this.managerActivity.getSupportFragmentManager());
    }

    private void readMode() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when the "mode" key is missing, so such a bundle gets the
            // login-password message.
            mode = bundle.getInt("mode");
        }
    }

    private void updateTitle() {
        if (mode == 0) {
            this.binding.messageText.setText(getString(R.string.user_login_password_set_success));
        } else if (mode == 1) {
            this.binding.messageText.setText(getString(R.string.user_payment_password_set_success));
        }
    }

    public static PaymentPwdManagerStep2Fragment newInstance() {
        PaymentPwdManagerStep2Fragment fragment = new PaymentPwdManagerStep2Fragment();
        Bundle bundle = new Bundle();
        // This factory only ever produces the payment-change variant (mode 1).
        bundle.putInt("mode", 1);
        fragment.setArguments(bundle);
        return fragment;
    }
}
