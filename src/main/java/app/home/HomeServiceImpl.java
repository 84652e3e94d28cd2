/*
 * Supplies the HomeService home screen, returning a new HomeMainFragment on every call.
 */
package app.home;

import androidx.fragment.app.Fragment;

import com.finance.oneaset.home.HomeMainFragment;
import com.finance.oneaset.service.p2p.HomeService;

public class HomeServiceImpl implements HomeService {
    @Override
    public Fragment getHomeFragment() {
        return new HomeMainFragment();
    }
}
