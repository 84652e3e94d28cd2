/*
 * Registers the promotions module's UI routes with the component router when the module is
 * created, and removes them when it stops; the router instances are fetched once, in the
 * constructor.
 */
package com.finance.oneaset.community.promotions.applink;

import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;

public class AppLike implements IApplicationLike {

    UIRouter uiRouter;

    public AppLike(){
        Router.getInstance();
        uiRouter = UIRouter.getInstance();
    }

    @Override
    public void onCreate() {
        uiRouter.registerUI("promotions");
    }

    @Override
    public void onStop() {
        uiRouter.unregisterUI("promotions");
    }
}
