/*
 * Implements the fund-holding service contract by building a new summary fragment on every call;
 * the passed context is never read.
 */
package app.fundholding;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.finance.oneaset.fund.holding.ui.FundHoldSummaryFragment;
import com.finance.oneaset.service.fundholding.FundHoldingService;

public class FundHoldingServiceImpl implements FundHoldingService {

    @Override
    public Fragment getHoldingSummaryFragment(Context context) {
        return new FundHoldSummaryFragment();
    }
}
