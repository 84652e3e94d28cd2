/*
 * Declares one call that hands out the Fragment for the home tab.
 */
package com.finance.oneaset.service.p2p;

import androidx.fragment.app.Fragment;

public interface HomeService {
    Fragment getHomeFragment();
}
