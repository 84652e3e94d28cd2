/*
 * Lifecycle hook for the insurance module. On create it registers the "insurance" UI route host
 * and adds two service objects to the shared Router, keyed by interface simple names. On stop it
 * removes only the UI registration, and the services stay registered.
 */
package com.finance.oneaset.insurance.applink;

import router.WebViewBridge;

import insurance.impl.InsuranceServiceImpl;
import insurance.impl.TimeSelectServiceImpl;

import com.finance.oneaset.service.insurance.InsuranceService;
import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;

public class InsuranceAppLike implements IApplicationLike{

    Router router = Router.getInstance();
    UIRouter uiRouter = UIRouter.getInstance();

    @Override
    public void onCreate() {
        uiRouter.registerUI("insurance");
        //向外提供服务
        router.addService(InsuranceService.class.getSimpleName(), new InsuranceServiceImpl());
        // Lookups under the WebViewBridge name receive the time-selection implementation.
        router.addService(WebViewBridge.class.getSimpleName(), new TimeSelectServiceImpl());
    }

    @Override
    public void onStop() {
        uiRouter.unregisterUI("insurance");
    }
}
