/*
 * Hosts one BaseFragment in a fixed container layout. On a fresh start it adds the fragment from
 * createFragment, so createFragment only ever receives a null bundle; on a restore it shows the
 * fragment FragmentNavigator reports as current instead of building a new one.
 */
package com.finance.oneaset.base;

import android.os.Bundle;

import app.common.FragmentNavigator;

public abstract class BaseFragmentActivity extends BaseActivity {
    protected abstract BaseFragment createFragment(Bundle savedInstanceState);

    @Override
    protected final int getLayoutId() {
        return R.layout.base_activity_fragment_container;
    }

    @Override
    protected final void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            FragmentNavigator.showFragment(getSupportFragmentManager(), FragmentNavigator.getCurrentFragment(getSupportFragmentManager()), false);
        } else {
            FragmentNavigator.addFragment(getSupportFragmentManager(), createFragment(savedInstanceState), false);
        }
    }
}
