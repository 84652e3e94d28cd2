/*
 * Component lifecycle hook for holding. onCreate registers the "holding" UI with UIRouter and adds
 * a FundHoldingServiceImpl to the Router, keyed by FundHoldingService's simple class name. onStop
 * unregisters only the UI, so the service stays registered afterward.
 */
package com.finance.oneaset.fund.holding.applink;

import com.finance.oneaset.service.fundholding.FundHoldingService;
import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;

import app.fundholding.FundHoldingServiceImpl;

/**
 * <p>
 * Description: 持仓component
 * <p>
 */
public class HoldingAppLike implements IApplicationLike {
    Router router = Router.getInstance();
    UIRouter uiRouter = UIRouter.getInstance();

    @Override
    public void onCreate() {
        uiRouter.registerUI("holding");
        // Lookups must use this same simple-name string as the key.
        router.addService(FundHoldingService.class.getSimpleName(), new FundHoldingServiceImpl());

    }

    @Override
    public void onStop() {
        uiRouter.unregisterUI("holding");
    }
}
