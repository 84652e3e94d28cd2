/*
 * Opens the fund home and fund holding screens through FundHomeService from ServiceLocator; the
 * result is cast and called without a null check, so the service must be registered first.
 */
package com.finance.oneaset.router;

import android.content.Context;

import router.ServiceLocator;

import com.finance.oneaset.service.fundhome.FundHomeService;

public class FundHomeRouterUtil {
    public static void launchFundHomeActivity(Context context) {
        ((FundHomeService) ServiceLocator.getServiceOrNull(FundHomeService.class.getSimpleName())).launchFundHomeActivity(context);
    }

    /**
     * Calls launchFundsHoldingActivity on the same service.
     */
    public static void launchHoldingActivity(Context context) {
        ((FundHomeService) ServiceLocator.getServiceOrNull(FundHomeService.class.getSimpleName())).launchFundsHoldingActivity(context);
    }
}
