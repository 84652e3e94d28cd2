/*
 * Connects this module to the component router: the constructor fetches the Router and UIRouter
 * singletons, then onCreate registers the "melmenix" UI host and onStop unregisters it, so
 * registration follows the module's lifecycle.
 */
package com.finance.oneaset.purchase.applink;

import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;

public class PurchaseAppLike implements IApplicationLike {

    UIRouter uiRouter;

    public PurchaseAppLike() {
        Router.getInstance();
        uiRouter = UIRouter.getInstance();
    }

    @Override
    public void onCreate() {
        uiRouter.registerUI("melmenix");
    }

    @Override
    public void onStop() {
        uiRouter.unregisterUI("melmenix");
    }
}
