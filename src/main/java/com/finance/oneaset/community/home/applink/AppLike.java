/*
 * Registers the community home module with a component router when the module starts, and
 * withdraws its UI route when it stops. onCreate registers the "community_home" UI host and adds
 * five service implementations to the Router, each keyed by the simple name of its service
 * interface. onStop only unregisters the UI host, so the services added in onCreate stay
 * registered.
 */
package com.finance.oneaset.community.home.applink;

import com.finance.oneaset.service.community.CommunityHomeStatusService;
import com.finance.oneaset.service.community.FinanceCommunityFragmentProviderService;
import com.finance.oneaset.service.community.FragmentInvalidateService;
import com.finance.oneaset.service.community.IShareFinancialTagImageService;
import com.finance.oneaset.service.community.SearchDynamicFragmentProviderService;
import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;

import app.community.bridge.CommunityFragmentInvalidator;
import app.community.bridge.CommunityHomeStatusImpl;
import app.community.bridge.FinanceCommunityFragmentProviderImpl;
import app.community.bridge.SearchDynamicFragmentProviderImpl;
import share.FinancialTagShareImageService;

public class AppLike implements IApplicationLike {
    Router router = Router.getInstance();
    UIRouter uiRouter = UIRouter.getInstance();

    @Override
    public void onCreate() {
        uiRouter.registerUI("community_home");

        // Each service is keyed by the interface's simple class name. A caller must therefore look
        // it up with the same getSimpleName string, and renaming an interface changes the key
        // every caller has to use.
        router.addService(CommunityHomeStatusService.class.getSimpleName(), new CommunityHomeStatusImpl());
        router.addService(FinanceCommunityFragmentProviderService.class.getSimpleName(), new FinanceCommunityFragmentProviderImpl());
        router.addService(SearchDynamicFragmentProviderService.class.getSimpleName(), new SearchDynamicFragmentProviderImpl());
        router.addService(IShareFinancialTagImageService.class.getSimpleName(), new FinancialTagShareImageService());
        router.addService(FragmentInvalidateService.class.getSimpleName(), new CommunityFragmentInvalidator());
    }

    @Override
    public void onStop() {
        // The UI host string must match the one registered in onCreate for the unregistration to
        // refer to the same route.
        uiRouter.unregisterUI("community_home");
    }
}
