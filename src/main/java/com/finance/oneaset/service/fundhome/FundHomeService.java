/*
 * Opens either the fund home page or the fund holdings page.
 */
package com.finance.oneaset.service.fundhome;

import android.content.Context;

public interface FundHomeService {
    void launchFundHomeActivity(Context context);

    void launchFundsHoldingActivity(Context context);
}
