/*
 * Single-container activity that shows its first fragment through FragmentNavigator on a fresh
 * start and, after recreation, shows again the fragment the manager already holds on top.
 */
package com.finance.oneaset.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.common.FragmentNavigator;

public abstract class BaseFinanceFragmentActivity<T extends ViewBinding> extends BaseFinanceActivity<T> {

    @Override
    protected int getLayoutId() {
        return R.layout.base_activity_fragment_container;
    }
    protected abstract  BaseFragment createFirstFragment(Bundle savedInstanceState);

    @Override
    protected final void initData(Bundle savedInstanceState) {
        // On recreation the fragment manager has already restored its fragments, so
        // createFirstFragment is called only when savedInstanceState is null.
        if(null != savedInstanceState){
            Fragment fragment =  FragmentNavigator.getTopFragment(getSupportFragmentManager());
            FragmentNavigator.showFragment(getSupportFragmentManager(),fragment,false);
        }else{
            FragmentNavigator.showFragment(getSupportFragmentManager(),createFirstFragment(savedInstanceState),false);
        }

    }
}
