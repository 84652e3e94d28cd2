/*
 * Opens the AsetKu selection screen through a service that is looked up in the component Router
 * under the service interface's simple name.
 */
package com.finance.oneaset.router;

import android.content.Context;

import com.finance.oneaset.service.fundselect.AsetKuSelectService;
import com.luojilab.component.componentlib.router.Router;

public class AsetKuSelectRouterUtil {

    public static void launchAsetKuSelectActivity(Context context) {
        Object object = Router.getInstance().getService(AsetKuSelectService.class.getSimpleName());
        // instanceof is false for null as well as for a wrong type, so if nothing matching is
        // registered this method does nothing.
        if (object instanceof AsetKuSelectService) {
            ((AsetKuSelectService) object).launchAsetKuSelectActivity(context);
        }
    }

}
