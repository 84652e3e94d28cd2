/*
 * Opens the fund ranking page through a JIMU URI with null arguments.
 */
package com.finance.oneaset.router;

import android.content.Context;

import com.luojilab.component.componentlib.router.ui.UIRouter;

public class FundRankRouterUtil {

    public static void jumpFundRankActivity(Context context) {
        UIRouter.getInstance().openUri(context, "JIMU://fund_ranking/fund/ranking", null);
    }

}
