/*
 * Hooks the fund entrance component into the component router. onCreate publishes a
 * FundHomeServiceImpl under the FundHomeService key and registers the UI name fund_entrance, and
 * onStop withdraws the service under that same key.
 */
package com.finance.oneaset.fund.entrance.applink;

import com.finance.oneaset.service.fundhome.FundHomeService;
import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;

import fund.impl.FundHomeServiceImpl;

public class AppLike implements IApplicationLike {
    Router router = Router.getInstance();

    @Override
    public void onCreate() {
        router.addService(FundHomeService.class.getSimpleName(), new FundHomeServiceImpl());
        UIRouter.getInstance()
                .registerUI("fund_entrance");

    }

    @Override
    public void onStop() {
        // Uses the same simple-name key as onCreate, so it removes the entry that was added there.
        router.removeService(FundHomeService.class.getSimpleName());
    }
}
