package com.finance.oneaset.service.community;

import androidx.fragment.app.Fragment;

/**
 * Gives the finance tab's H5 fragment (module.home.FinanceFragment).
 */
public interface FinanceFragmentProviderService {
    Fragment getFinanceFragment();
}
