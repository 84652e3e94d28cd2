/*
 * Supplies the holding summary fragment, created with the given context.
 */
package com.finance.oneaset.service.fundholding;

import android.content.Context;

import androidx.fragment.app.Fragment;

public interface FundHoldingService {
    Fragment getHoldingSummaryFragment(Context context);
}
