/*
 * Registers the "gredemption" UI host with the shared UIRouter instance when the component is
 * created, and unregisters the same host name when it stops.
 */
package com.finance.oneaset.gredemption.applink;

import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.ui.UIRouter;

public class GoldRedemptionAppLike implements IApplicationLike {
    UIRouter router = UIRouter.getInstance();

    @Override
    public void onCreate() {
        router.registerUI("gredemption");
    }

    @Override
    public void onStop() {
        router.unregisterUI("gredemption");
    }
}
