/*
 * Opens the validation screen through UIRouter with a scene extra. The no-argument form sets scene
 * to the string "1".
 */
package com.finance.oneaset.router;

import android.content.Context;
import android.os.Bundle;

import com.luojilab.component.componentlib.router.ui.UIRouter;

public class ValidateRouterUtil {

    /**
     * 跳转校验页面
     */
    public static void jumValidation(Context context) {
        jumValidation(context, "1");
    }

    /**
     * 跳转校验页面
     */
    public static void jumValidation(Context context, String type) {
        Bundle bundle = new Bundle();
        // MainAppRouterUtil opens this same URI with no Bundle, so that call sends no scene key.
        bundle.putString("scene", type);
        UIRouter.getInstance().openUri(context, "JIMU://app/app/validation", bundle);
    }
}
