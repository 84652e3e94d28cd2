/*
 * Opens message-center screens through UIRouter. The two list screens are opened with the caller's
 * request code boxed as an Integer, while the detail screen takes a ready-made Bundle from the
 * caller and no request code.
 */
package com.finance.oneaset.router;

import android.content.Context;
import android.os.Bundle;

import com.luojilab.component.componentlib.router.ui.UIRouter;

public class MsgRouterUtil {

    public static void jumpMsgCenter(Context context, int requestCode) {
        UIRouter.getInstance().openUri(context, "JIMU://app/app/message/center",
                null, Integer.valueOf(requestCode));
    }

    public static void jumpMsgCenterMain(Context context, int requestCode) {
        UIRouter.getInstance().openUri(context, "JIMU://app/app/message/main",
                null, Integer.valueOf(requestCode));
    }

    public static void jumpMsgDetail(Context context, Bundle bundle) {
        UIRouter.getInstance().openUri(context, "JIMU://app/app/message/detail", bundle);
    }

}
