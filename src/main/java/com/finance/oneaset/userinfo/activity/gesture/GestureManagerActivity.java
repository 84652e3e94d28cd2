/*
 * Hosts the gesture password management fragments, starting with GestureManagerFragment, and pops
 * the current fragment off the back stack when GestureEditActivity reports a saved password for
 * request 4103.
 */
package com.finance.oneaset.userinfo.activity.gesture;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.base.BaseFragment;

import app.common.FragmentNavigator;

public class GestureManagerActivity extends BaseFinanceFragmentActivity {
    public static void start(Fragment fragment) {
        Intent intent = new Intent(fragment.getActivity(), GestureManagerActivity.class);
        fragment.startActivity(intent);
    }

    @Override
    protected BaseFragment createFirstFragment(Bundle bundle) {
        return new GestureManagerFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 4099 is the result GestureEditActivity sets after saving the gesture password
        if (4103 == requestCode && 4099 == resultCode) {
            // Any other request or result, including a cancel, leaves the fragment stack as it is;
            // the base class still receives every result below.
            FragmentNavigator.popBackStack(getSupportFragmentManager());
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    protected void onVisible() {
    }

    @Override
    protected void initListeners() {
    }

    protected void initData() {
    }
}
