/*
 * Provides the home fragment from HomeService in the Router, and returns null when the lookup
 * returns null, so callers must check the result before using it.
 */
package com.finance.oneaset.router;

import androidx.fragment.app.Fragment;

import com.finance.oneaset.service.p2p.HomeService;
import com.luojilab.component.componentlib.router.Router;

public class HomeRouterUtil {
    public static Fragment getHomeMainFragment() {
        HomeService service = (HomeService) Router.getInstance().getService(HomeService.class.getSimpleName());
        Fragment fragment = null;
        if (service != null){
            fragment = service.getHomeFragment();
        }

        return fragment;
    }
}
