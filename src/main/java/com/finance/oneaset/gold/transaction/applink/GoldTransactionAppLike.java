/*
 * Registers the "gold_transaction" name with the shared UIRouter in onCreate and unregisters it in
 * onStop. The constructor fetches both router singletons before either call.
 */
package com.finance.oneaset.gold.transaction.applink;

import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;

public class GoldTransactionAppLike implements IApplicationLike {

    UIRouter uiRouter;

    public GoldTransactionAppLike() {
        // The returned Router is discarded; only the call is made.
        Router.getInstance();
        uiRouter = UIRouter.getInstance();
    }

    @Override
    public void onCreate() {
        uiRouter.registerUI("gold_transaction");
    }

    @Override
    public void onStop() {
        uiRouter.unregisterUI("gold_transaction");
    }

}
