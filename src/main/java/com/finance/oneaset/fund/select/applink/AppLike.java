/*
 * Registers the fund-select service implementation with the component Router when the module is
 * created and removes it when the module stops, keyed by the simple name of AsetKuSelectService.
 */
package com.finance.oneaset.fund.select.applink;

import com.finance.oneaset.Logger;
import com.finance.oneaset.service.fundselect.AsetKuSelectService;
import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;

import app.fund.select.AsetKuSelectServiceImpl;

public class AppLike implements IApplicationLike {
    Router router = Router.getInstance();

    @Override
    public void onCreate() {
        Logger.logVerboseWithTag("fund-select", "onCreate");
        router.addService(AsetKuSelectService.class.getSimpleName(), new AsetKuSelectServiceImpl());
    }

    @Override
    public void onStop() {
        // The key must match the one used in onCreate, or the removal would not find the entry.
        router.removeService(AsetKuSelectService.class.getSimpleName());
    }
}
