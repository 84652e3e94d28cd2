/*
 * Base for login activities that sets ActivityStackManager's background flag to true in onCreate
 * and back to false in onDestroy, so the flag is set while such an activity exists. The initData,
 * initListeners and onRefreshClick hooks are left empty.
 */
package com.finance.oneaset.userinfo.activity.login;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.finance.oneaset.ActivityStackManager;
import com.finance.oneaset.base.BaseFinanceEnhancedActivity;

public class BaseLoginActivity<T extends ViewBinding> extends BaseFinanceEnhancedActivity<T> {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityStackManager.getInstance().setBackground(true);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        ActivityStackManager.getInstance().setBackground(false);
    }

    @Override
    protected void onRefreshClick(View v) {

    }


}
