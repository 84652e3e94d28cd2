/*
 * Reaches the fund holdings component in two ways: one method takes the holding summary fragment
 * from FundHoldingService in the Router, and the others open the fund entrance and a holding
 * detail page by URI.
 */
package com.finance.oneaset.router;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.finance.oneaset.service.fundholding.FundHoldingService;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;

public class FundHoldRouterUtil {

    public static Fragment getFundHoldSummaryFragment(Context context) {
        Router router = Router.getInstance();
        Fragment fragment = null;
        // The service is looked up twice, once for this null check and again for the call, and the
        // method returns null when the first lookup finds nothing.
        if (router.getService(FundHoldingService.class.getSimpleName()) != null) {
            fragment = ((FundHoldingService) router.getService(FundHoldingService.class.getSimpleName())).getHoldingSummaryFragment(context);
        }
        return fragment;
    }

    public static void launchFundHoldSummary(Context context) {
        // The holdings summary is the second tab (index 1) of the fund home.
        Bundle bundle = new Bundle();
        bundle.putInt("tab_key", 1);
        UIRouter.getInstance().openUri(context, "DDComp://fund_entrance/entrance", bundle);
    }

    public static void launchFundHoldDetail(Context context, String assetId) {
        Bundle bundle = new Bundle();
        // The asset id is stored under the key fundCode.
        bundle.putString("fundCode", assetId);
        UIRouter.getInstance().openUri(context, "DDComp://holding/holding/holdDetail", bundle);
    }

}
