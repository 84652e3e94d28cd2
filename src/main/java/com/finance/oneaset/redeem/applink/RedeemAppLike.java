/*
 * Registers the "redeem" UI with the component router's UIRouter when the component is created and
 * unregisters it when it stops. Both router singletons are fetched once, in the constructor.
 */
package com.finance.oneaset.redeem.applink;

import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;

public class RedeemAppLike implements IApplicationLike {
    UIRouter uiRouter;
    public RedeemAppLike() {
        Router.getInstance();
        uiRouter = UIRouter.getInstance();

    }


    @Override
    public void onCreate() {
        uiRouter.registerUI("redeem");
    }

    @Override
    public void onStop() {
        uiRouter.unregisterUI("redeem");
    }
}
