/*
 * Lifecycle hook for the home component. onCreate registers the "home" UI route with the shared
 * UIRouter and publishes HomeService and DailyTaskService implementations in the Router, keyed by
 * each interface's simple name. onStop undoes those same three registrations.
 */
package com.finance.oneaset.home.applink;

import com.finance.oneaset.service.home.DailyTaskService;
import com.finance.oneaset.service.p2p.HomeService;
import com.finance.oneaset.Logger;
import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;

import app.home.DailyTaskServiceImpl;
import app.home.HomeServiceImpl;

public class HomeAppLike implements IApplicationLike {
    Router router = Router.getInstance();
    UIRouter uiRouter = UIRouter.getInstance();

    @Override
    public void onCreate() {
        Logger.logVerboseWithTag("HomeAppLike", "onCreate");
        uiRouter.registerUI("home");
        // Callers must look services up by the same simple-name key used here.
        router.addService(HomeService.class.getSimpleName(), new HomeServiceImpl());
        router.addService(DailyTaskService.class.getSimpleName(), new DailyTaskServiceImpl());
    }

    @Override
    public void onStop() {
        Logger.logVerboseWithTag("HomeAppLike", "onStop");
        // Removal uses the same route name and keys as onCreate, so each registration is undone.
        uiRouter.unregisterUI("home");
        router.removeService(HomeService.class.getSimpleName());
        router.removeService(DailyTaskService.class.getSimpleName());
    }

}
