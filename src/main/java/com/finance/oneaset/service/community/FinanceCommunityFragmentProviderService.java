package com.finance.oneaset.service.community;

import androidx.fragment.app.Fragment;

/**
 * Gives the finance tab's community fragment.
 */
public interface FinanceCommunityFragmentProviderService {
    Fragment newCommunityFinanceManagerFragment();
}
