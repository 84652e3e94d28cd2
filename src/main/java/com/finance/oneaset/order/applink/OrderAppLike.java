/*
 * Registers the order module with the component router: its UI host on create, plus an
 * OrderServiceImpl under the key "OrderService".
 */
package com.finance.oneaset.order.applink;

import com.finance.oneaset.service.order.OrderService;
import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;

import app.order.service.OrderServiceImpl;

public class OrderAppLike implements IApplicationLike {

    Router router = Router.getInstance();
    UIRouter uiRouter = UIRouter.getInstance();


    @Override
    public void onCreate() {
        uiRouter.registerUI("order");

        router.addService(OrderService.class.getSimpleName(), new OrderServiceImpl());
    }

    @Override
    public void onStop() {
        // Only the UI host is unregistered on stop; the service added in onCreate stays in the
        // router.
        uiRouter.unregisterUI("order");
    }
}
