/*
 * Implements FundHomeService by starting FundEntranceActivity with an index: 0 for the fund home
 * entry and 1 for the holdings entry.
 */
package fund.impl;

import android.content.Context;

import com.finance.oneaset.fund.entrance.FundEntranceActivity;
import com.finance.oneaset.service.fundhome.FundHomeService;

public class FundHomeServiceImpl implements FundHomeService {
    @Override
    public void launchFundHomeActivity(Context context) {
        FundEntranceActivity.start(context, 0);
    }

    @Override
    public void launchFundsHoldingActivity(Context context) {
        FundEntranceActivity.start(context, 1);
    }
}
