/*
 * Registers the "fTransaction" UI with the component router in onCreate and unregisters it in
 * onStop; the constructor calls Router.getInstance() and keeps the UIRouter singleton for both
 * calls.
 */
package com.finance.oneaset.fund.transaction.applink;

import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;

public class FTransactionAppLike implements IApplicationLike {

    UIRouter uiRouter;

    public FTransactionAppLike() {
        Router.getInstance();
        uiRouter = UIRouter.getInstance();
    }

    @Override
    public void onCreate() {
        uiRouter.registerUI("fTransaction");
    }

    @Override
    public void onStop() {
        uiRouter.unregisterUI("fTransaction");
    }
}
