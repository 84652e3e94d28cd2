/*
 * Shows the bank verification failure screen by hosting a ValidationBankVerifyFailFragment built
 * from the launching intent's extras. It hides the footer and the right toolbar text. The left
 * toolbar icon becomes a customer service button that opens online support.
 */
package com.finance.oneaset.module.validation.ui;

import android.os.Bundle;
import android.view.View;

import com.finance.oneaset.R;
import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.base.BaseFragment;
import com.finance.oneaset.router.RmRouterUtil;

import me.jessyan.autosize.internal.CancelAdapt;

public class ValidationBankVerifyFailActivity extends BaseFinanceFragmentActivity implements CancelAdapt {

    @Override
    protected BaseFragment createFirstFragment(Bundle savedInstanceState) {
        // The whole extras bundle becomes the fragment's arguments, where it looks for the failure
        // bean.
        return ValidationBankVerifyFailFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFooterVisibility(View.GONE);
        this.setCustomViewVisibility(View.VISIBLE);
        setLeftIcon(R.mipmap.icon_customer_service_blue);
        setRightTextVisible(false);
        setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RmRouterUtil.jumpOnlineCustomerService(self);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void afterInit() {
        this.setTitleRes(R.string.account_chirography);
    }

    @Override
    protected void onVisible() {

    }

}
