/*
 * Hosts the screen for an order that is still awaiting payment. It creates an
 * UnpaidOrderDetailFragment as the first fragment and hands it the launching intent's extras. The
 * hardware back key and the toolbar navigation click share one back path, which lets the top
 * fragment handle the press first.
 */
package com.finance.oneaset.order.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.base.BaseFragment;
import com.luojilab.router.facade.annotation.RouteNode;

import app.common.FragmentNavigator;

@RouteNode(path = "/order/UnpaidOrderDetail", desc = "p2p待支付订单详情页面")
public class UnpaidOrderDetailActivity extends BaseFinanceFragmentActivity {

    @Override
    protected BaseFragment createFirstFragment(Bundle bundle) {
        UnpaidOrderDetailFragment investDetailFragment = new UnpaidOrderDetailFragment();
        // The fragment reads its order id, product id, order type, system type and origin page
        // from these extras in initData.
        investDetailFragment.setArguments(getIntent().getExtras());
        return investDetailFragment;
    }

    @Override
    public void onBackPressed() {
        // The top fragment may consume the back press itself
        Fragment topFragment = FragmentNavigator.findTopFragment(getSupportFragmentManager());
        if (topFragment instanceof FragmentNavigator.BackInterceptor)
            if (((FragmentNavigator.BackInterceptor) topFragment).onBackPressed())
                return;
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void afterInit() {

    }

    @Override
    protected void onVisible() {

    }


    @Override
    protected void initListeners() {
        // Toolbar navigation clicks go through onBackPressed, so a BackInterceptor fragment can
        // consume them just as it consumes the back key.
        setNavigationClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }
}
