package com.finance.oneaset.router;

import android.content.Context;
import android.os.Bundle;

import com.luojilab.component.componentlib.router.ui.UIRouter;

public class RegisterRouterUtil {

    public static void launchRegisterActivity(Context context, Bundle bundle) {
        // This uses the "Assetku" scheme, not JIMU or DDComp. The bundle is forwarded unchanged.
        UIRouter.getInstance().openUri(context, "Assetku://user/register", bundle);
    }
}
