/*
 * Component lifecycle hook that registers the "p2pCoupon" UI router entry in onCreate and removes
 * it in onStop.
 */
package com.finance.oneaset.p2pcoupon.applink;

import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;

public class CouponAppLike implements IApplicationLike {

    UIRouter uiRouter;

    public CouponAppLike() {
        Router.getInstance();
        uiRouter = UIRouter.getInstance();
    }

    @Override
    public void onCreate() {
        uiRouter.registerUI("p2pCoupon");
    }

    @Override
    public void onStop() {
        uiRouter.unregisterUI("p2pCoupon");
    }
}
