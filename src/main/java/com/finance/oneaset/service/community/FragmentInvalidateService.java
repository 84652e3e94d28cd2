package com.finance.oneaset.service.community;

import androidx.fragment.app.Fragment;

/**
 * Asks a community fragment to reload; true when the fragment was one that it knows.
 */
public interface FragmentInvalidateService {
    boolean invalidate(Fragment fragment);
}
