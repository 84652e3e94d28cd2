/*
 * Opens the expired P2P order page for a result from either an Activity or a Fragment, passing an
 * empty bundle and the caller's request code.
 */
package com.finance.oneaset.router;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.luojilab.component.componentlib.router.ui.UIRouter;

public class ExpiredOrderRouter {

    // activity
    public static void launchExpiredOrderActivity(Activity activity, int requestCode) {
        Bundle bundle = new Bundle();
        UIRouter.getInstance().openUri(activity, "DDComp://order/p2p/Expire", bundle, requestCode);
    }

    // fragment
    public static void launchExpiredOrderActivity(Fragment fragment, int requestCode) {
        Bundle bundle = new Bundle();
        // Same URI and arguments as the Activity overload, with the Fragment passed as the
        // launching component.
        UIRouter.getInstance().openUri(fragment, "DDComp://order/p2p/Expire", bundle, requestCode);
    }
}
