/*
 * Hosts ChooseBankFragment as the first fragment of a fragment activity that is reachable through
 * the router path /choose/bank, and sets the page title to the bank string after initialisation.
 * start opens it with a plain intent that carries no extras.
 */
package com.finance.oneaset.module.validation.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.finance.oneaset.R;
import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.base.BaseFragment;
import com.luojilab.router.facade.annotation.RouteNode;

@RouteNode(path = "/choose/bank", desc = "银行卡选择页面")
public class ChooseBankActivity extends BaseFinanceFragmentActivity {

    /**
     * No extras are added, because the fragment loads its bank list itself.
     */
    public static void start(Activity context) {
        context.startActivity(new Intent(context, ChooseBankActivity.class));
    }

    @Override
    protected BaseFragment createFirstFragment(Bundle savedInstanceState) {
        return new ChooseBankFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void afterInit() {
        setTitleRes(R.string.bank);
    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void initListeners() {

    }
}
