package com.finance.oneaset.router;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.luojilab.component.componentlib.router.ui.IComponentRouter;
import com.luojilab.component.componentlib.router.ui.UIRouter;

import java.util.ArrayList;
import java.util.List;

public class UserRouterUtil {

    /**
     * 跳转个人信息
     *
     * @param context
     */
    public static void jumpPersonalInfo(Context context) {
        UIRouter.getInstance().openUri(context, "JIMU://user/personal/info", null);
    }


    /**
     * 跳转到第三方账户管理页面
     *
     * @param activity
     */
    public static void jumpThirdParty(Activity activity) {
        UIRouter.getInstance().openUri(activity, "JIMU://home/app/third/party/manager", null);
    }


    /**
     * 跳转裁剪图片
     *
     * @param activity
     * @param requestCode
     * @param uri
     */
    public static void jumpClipImage(Activity activity, Bundle bundle, Integer requestCode, Uri uri) {
        List<IComponentRouter.IntentDecor> intentDecorList = new ArrayList<>();
        intentDecorList.add(new MyIntentDecor(uri));
        // The caller's Bundle and Integer request code are passed on as given. The image Uri
        // travels separately through the decorator, not inside the Bundle.
        UIRouter.getInstance().openUri(activity, "JIMU://app/app/clip/image", bundle, requestCode, intentDecorList);

    }

    static class MyIntentDecor implements IComponentRouter.IntentDecor {

        /**
         * Final, so each decorator applies exactly the Uri it was built with.
         */
        private final Uri uri;

        public MyIntentDecor(Uri uri) {
            this.uri = uri;
        }

        @Override
        public void decor(IComponentRouter.IntentDecorDelegate delegate) {
            delegate.setData(uri);
        }
    }

}
