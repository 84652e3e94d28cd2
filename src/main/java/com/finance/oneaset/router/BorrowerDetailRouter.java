/*
 * Gives access to the borrower detail component in two ways: one method fetches its fragment from
 * a service registered in the Router, and the other opens the detail page by URI with the caller's
 * bundle.
 */
package com.finance.oneaset.router;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.finance.oneaset.service.p2p.borrowerdetail.BorrowerDetailService;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;

public class BorrowerDetailRouter {

    public static Fragment getBorrowerFragment() {
        BorrowerDetailService service = (BorrowerDetailService) Router.getInstance().getService(BorrowerDetailService.class.getSimpleName());
        Fragment fragment = null;
        // If the lookup returns null, the method returns null too, so callers must handle a null
        // fragment.
        if (service != null) {
            fragment = service.getBorrowerFragment();
        }
        return fragment;
    }

    public static void launchBorrowerDetailActivity(Context context, Bundle bundle) {
        // The bundle goes to openUri as the caller built it, and no keys are added here.
        UIRouter.getInstance().openUri(context, "DDComp://app/app/borrowerdetail", bundle);
    }

}
