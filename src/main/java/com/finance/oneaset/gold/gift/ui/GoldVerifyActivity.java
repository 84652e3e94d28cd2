/*
 * Route-registered screen that only hosts a GoldVerifyFragment and hands it the launching intent's
 * extras as its arguments.
 */
package com.finance.oneaset.gold.gift.ui;

import android.os.Bundle;

import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.base.BaseFragment;
import com.luojilab.router.facade.annotation.RouteNode;

@RouteNode(path = "/gold/reward/verify/info", desc = "黄金领取奖励完善信息页面")
public class GoldVerifyActivity extends BaseFinanceFragmentActivity {
    @Override
    protected BaseFragment createFirstFragment(Bundle savedInstanceState) {
        GoldVerifyFragment fragment = new GoldVerifyFragment();
        // Without this the fragment reads null arguments, so every flag stays false and the order
        // id stays 0.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
