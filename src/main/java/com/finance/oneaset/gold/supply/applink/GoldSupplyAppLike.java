/*
 * Registers the "gold_supply_info" route with the UIRouter singleton when the component is created
 * and unregisters it on stop; the constructor gets the Router and UIRouter instances first.
 */
package com.finance.oneaset.gold.supply.applink;

import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;

public class GoldSupplyAppLike implements IApplicationLike {
    UIRouter uiRouter;

    public GoldSupplyAppLike() {
        Router.getInstance();
        this.uiRouter = UIRouter.getInstance();
    }

    @Override
    public void onCreate() {
        this.uiRouter.registerUI("gold_supply_info");
    }

    @Override
    public void onStop() {
        this.uiRouter.unregisterUI("gold_supply_info");
    }
}
