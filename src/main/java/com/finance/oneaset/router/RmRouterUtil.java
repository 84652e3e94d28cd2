package com.finance.oneaset.router;

import android.content.Context;
import android.os.Bundle;

import com.finance.oneaset.entity.RmInfoBean;
import com.luojilab.component.componentlib.router.ui.UIRouter;

public class RmRouterUtil {

    /**
     * 跳转专属理财经理
     *
     * @param context
     * @param content
     */
    public static void jumpExclusiveRM(Context context, String content, int requestCode) {
        Bundle bundle = new Bundle();
        // The content string is stored under a key literally named bundle.
        bundle.putString("bundle", content);
        UIRouter.getInstance().openUri(context, "JIMU://app/app/exclusive/rm", bundle, Integer.valueOf(requestCode));
    }

    /**
     * 跳转RM管家
     *
     * @param context
     * @param requestCode
     */
    public static void jumpRMButler(Context context, RmInfoBean rmInfoModel, int requestCode) {
        Bundle bundle = new Bundle();
        // The RmInfoBean is stored as a Parcelable under rm_info.
        bundle.putParcelable("rm_info", rmInfoModel);
        UIRouter.getInstance().openUri(context, "JIMU://app/app/rm/butler", bundle, Integer.valueOf(requestCode));
    }

    /**
     * 跳转在线客服
     *
     * @param context
     */
    public static void jumpOnlineCustomerService(Context context) {
        UIRouter.getInstance().openUri(context, "JIMU://app/app/contactRm", null);

    }

}
