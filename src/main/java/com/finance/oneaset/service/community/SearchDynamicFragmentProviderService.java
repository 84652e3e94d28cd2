/*
 * Supplies a new fragment built from a query, source, boolean flag and type.
 */
package com.finance.oneaset.service.community;

import androidx.fragment.app.Fragment;

public interface SearchDynamicFragmentProviderService {
    Fragment newSearchDynamicFragment(String query, String source, boolean flag, int type);
}
