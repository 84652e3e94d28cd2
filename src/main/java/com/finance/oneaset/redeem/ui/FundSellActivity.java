/*
 * Hosts the fund sell screen: it inflates its view binding and makes a FundSellFragment the first
 * fragment.
 */
package com.finance.oneaset.redeem.ui;

import android.os.Bundle;

import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.redeem.databinding.RedeemActivitySellBinding;
import com.luojilab.router.facade.annotation.RouteNode;

@RouteNode(desc = "基金赎回产品页面", path = "/sell/purchase")
public class FundSellActivity extends BaseFinanceFragmentActivity<RedeemActivitySellBinding> {

    @Override
    protected FundSellFragment createFirstFragment(Bundle savedInstanceState) {
        FundSellFragment fragment = new FundSellFragment();
        // Intent extras become the fragment's arguments unchanged, so every key the caller set
        // reaches the fragment, and a launch without extras leaves the arguments null.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    protected RedeemActivitySellBinding createBinding() {
        return RedeemActivitySellBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initListeners() {

    }

}
