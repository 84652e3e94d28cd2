/*
 * Hooks the p2p component into the component router: onCreate registers the "p2p" UI key and a
 * P2pProductServiceImpl under the simple name of P2pProductService, and onStop removes both.
 */
package com.finance.oneaset.p2p.applink;

import com.finance.oneaset.service.p2p.P2pProductService;
import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;

import service.P2pProductServiceImpl;

public class P2pAppLike implements IApplicationLike {


    Router router;
    UIRouter uiRouter;


    public P2pAppLike() {
        router = Router.getInstance();
        uiRouter = UIRouter.getInstance();
    }

    @Override
    public void onCreate() {
        uiRouter.registerUI("p2p");
        // 当前组件的实现类注册到Router
        router.addService(P2pProductService.class.getSimpleName(), new P2pProductServiceImpl());
    }

    @Override
    public void onStop() {
        // Uses the same "p2p" key and interface simple name as onCreate, so both entries added
        // there are removed.
        uiRouter.unregisterUI("p2p");
        // 注销当前组件的Service
        router.removeService(P2pProductService.class.getSimpleName());
    }

}
