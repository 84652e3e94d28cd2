/*
 * Opens the login page through a JIMU URI.
 */
package com.finance.oneaset.router;

import android.content.Context;

import com.luojilab.component.componentlib.router.ui.UIRouter;

public class LoginRouterUtil {

    public static void jumpLoginActivity(Context context) {
        // Null arguments are passed, so the login page gets no extras.
        UIRouter.getInstance().openUri(context, "JIMU://user/app/login", null);
    }

}
