/*
 * Declares one call that hands out the home portfolio Fragment.
 */
package com.finance.oneaset.service.order;

import androidx.fragment.app.Fragment;

public interface OrderService {
    Fragment getHomePortfolioFragment();
}
