/*
 * Registers the user module with two shared routers and removes it again. onCreate registers the
 * "user" UI host and adds three service implementations, each keyed by the simple class name of
 * its service interface. onStop undoes each step with the same keys.
 */
package com.finance.oneaset.userinfo.applink;

import com.finance.oneaset.service.authorizationResult.AuthorizationResultService;
import com.finance.oneaset.service.p2p.HomePersonalService;
import com.finance.oneaset.service.p2p.LoginService;
import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;

import app.login.AuthorizationResultHandler;
import app.login.HomePersonalServiceImpl;
import app.login.LoginServiceImpl;

public class UserAppLike implements IApplicationLike {

    /**
     * Both routers are singletons fetched once per instance, so the add and remove calls reach the
     * same registries.
     */
    Router router = Router.getInstance();
    UIRouter uiRouter = UIRouter.getInstance();

    @Override
    public void onCreate() {
        uiRouter.registerUI("user");
        router.addService(HomePersonalService.class.getSimpleName(),
                new HomePersonalServiceImpl());
        router.addService(LoginService.class.getSimpleName(),
                new LoginServiceImpl());
        router.addService(AuthorizationResultService.class.getSimpleName(),
                new AuthorizationResultHandler());
    }

    @Override
    public void onStop() {
        uiRouter.unregisterUI("user");
        // Removal uses the same getSimpleName keys as onCreate, so renaming an interface keeps
        // each add and remove pair in step.
        router.removeService(HomePersonalService.class.getSimpleName());
        router.removeService(LoginService.class.getSimpleName());
        router.removeService(AuthorizationResultService.class.getSimpleName());
    }
}
