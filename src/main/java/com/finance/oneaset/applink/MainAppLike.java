/*
 * Registers service implementations with the component router when this module's application-like
 * starts, keyed by each service interface's simple class name, and removes the borrower detail
 * service when it stops.
 */
package com.finance.oneaset.applink;

import com.finance.oneaset.module.home.FinanceFragmentProvider;
import com.finance.oneaset.service.community.FinanceFragmentProviderService;
import com.finance.oneaset.service.p2p.borrowerdetail.BorrowerDetailService;
import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;

import app.borrower.service.BorrowerDetailServiceImpl;

public class MainAppLike implements IApplicationLike {
    Router router =  Router.getInstance();
    @Override
    public void onCreate() {
        router.addService(BorrowerDetailService.class.getSimpleName(), new BorrowerDetailServiceImpl());
        router.addService(FinanceFragmentProviderService.class.getSimpleName(), new FinanceFragmentProvider());

    }


    @Override
    public void onStop() {
        router.removeService(BorrowerDetailService.class.getSimpleName());

    }
}
