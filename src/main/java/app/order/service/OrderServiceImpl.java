/*
 * Supplies the order module's home portfolio screen to callers of OrderService.
 */
package app.order.service;

import androidx.fragment.app.Fragment;

import com.finance.oneaset.order.ui.HomePortfolioFragment;
import com.finance.oneaset.service.order.OrderService;

public class OrderServiceImpl implements OrderService {

    /**
     * Returns a new fragment instance on every call.
     */
    @Override
    public Fragment getHomePortfolioFragment() {
        return new HomePortfolioFragment();
    }

}
