/*
 * Shows the result of an investment through InvestmentResultFragment, registered with the router
 * under the "/p2p/invest/result" path. launch packs the order id under "orderItemId" and the
 * current flag under "current_orders", which are the keys the fragment reads. Back navigation is
 * redirected to the order summary screen.
 */
package com.finance.oneaset.purchase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.finance.oneaset.base.BaseFinanceFragmentActivity;
import com.finance.oneaset.base.BaseFragment;
import com.finance.oneaset.router.P2pOrderRouterUtil;
import com.luojilab.router.facade.annotation.RouteNode;

@RouteNode(path = "/p2p/invest/result",desc = "投资结果页面")
public class InvestmentResultActivity extends BaseFinanceFragmentActivity {

    public static void launch(final Activity context,
                              final long orderId,
                              final boolean current) {
        Intent intent = new Intent(context, InvestmentResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("orderItemId", orderId);
        bundle.putBoolean("current_orders", current);
        intent.putExtras(bundle);
        context.startActivity(intent);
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
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            // Any extras, whether from launch or from the router, are passed through unchanged as
            // the fragment's arguments.
            return InvestmentResultFragment.newInstance(bundle);
        }else{
            // Without extras, the fragment gets only "invest_success" set to false, so it has no
            // order id or pay id to load.
            boolean newYearFestivity = false;
            InvestmentResultFragment investFragmentResult = new InvestmentResultFragment();
            Bundle args = new Bundle();
            args.putBoolean("invest_success", newYearFestivity);
            investFragmentResult.setArguments(args);
            return investFragmentResult;
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back opens the order summary with argument 1 instead of doing
        // the default back action.
        P2pOrderRouterUtil.launchPropertyOrderSummary(this,1);
    }
}
