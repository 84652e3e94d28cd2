/*
 * Component lifecycle hook that registers the "p2pTransaction" UI name with the shared UIRouter on
 * create and unregisters that same name on stop.
 */
package com.finance.oneaset.pt.applink;

import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;

public class TransactionAppLike implements IApplicationLike {
    UIRouter uiRouter;

    public TransactionAppLike() {
        Router.getInstance();
        uiRouter = UIRouter.getInstance();
    }

    @Override
    public void onCreate() {
        uiRouter.registerUI("p2pTransaction");
    }

    @Override
    public void onStop() {
        // The name must match the one registered in onCreate, or this call would leave that
        // registration in place.
        uiRouter.unregisterUI("p2pTransaction");
    }
}
