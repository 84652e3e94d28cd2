/*
 * Hosts the password-management fragments and opens on the home fragment. Back presses on the
 * success screen pop the fragment stack instead of taking the default action. After the login
 * screen returns, the activity recreates itself once a user is signed in.
 */
package com.finance.oneaset.userinfo.activity.pswmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.base.BaseFragment;
import app.common.FragmentNavigator;
import app.session.UserHelper;

public class PasswordManagerActivity extends BaseFinanceFragmentActivity {
    public static void launch(Activity activity) {
        Intent i = new Intent();
        i.setClass(activity, PasswordManagerActivity.class);
        activity.startActivity(i);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void afterInit() {

    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected BaseFragment createFirstFragment(Bundle savedInstanceState) {
        return new PasswordManagerHomeFragment();
    }


    @Override
    public void onBackPressed() {
        // On the success screen, Back returns to the previous fragment rather than leaving the
        // activity.
        if (FragmentNavigator.getCurrentFragment(getSupportFragmentManager()) instanceof PaymentPwdManagerStep2Fragment) {
            FragmentNavigator.popBackStack(getSupportFragmentManager());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 4104 is the request code the home fragment uses to start the login screen
        if (4104 == requestCode && UserHelper.getUserBean() != null) {
            // recreate runs only when a user bean now exists, so a cancelled login leaves the
            // screen as it is. After recreate, the home fragment runs initView again with the user
            // present.
            recreate();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
