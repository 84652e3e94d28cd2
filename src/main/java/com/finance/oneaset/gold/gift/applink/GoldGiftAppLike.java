/*
 * Registers the "gold_gift" name with the shared UI router when the component is created and
 * removes it when the component stops; the constructor fetches both router singletons first, so
 * uiRouter is ready for either call.
 */
package com.finance.oneaset.gold.gift.applink;

import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;

public class GoldGiftAppLike implements IApplicationLike {
    UIRouter uiRouter = null;

    public GoldGiftAppLike() {
        Router.getInstance();
        uiRouter = UIRouter.getInstance();
    }

    @Override
    public void onCreate() {

        uiRouter.registerUI("gold_gift");

    }

    @Override
    public void onStop() {

        uiRouter.unregisterUI("gold_gift");


    }
}
