package com.finance.oneaset.module.home;

import androidx.fragment.app.Fragment;

import com.finance.oneaset.service.community.FinanceFragmentProviderService;

/**
 * Gives the finance H5 page (FinanceFragment) to the module that shows it in the finance tab.
 */
public class FinanceFragmentProvider implements FinanceFragmentProviderService {
    @Override
    public Fragment getFinanceFragment() {
        return new FinanceFragment();
    }
}
