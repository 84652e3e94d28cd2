/*
 * Maps an action string to the H5Controller that the financial web page activity drives through
 * its lifecycle callbacks. Two known actions get their own controllers, and every other action
 * falls back to a default controller that only reacts to a hide-navigation flag. Callers must call
 * attach with the host activity before onUrlLoaded, since the controllers use the stored activity
 * there.
 */
package com.finance.oneaset.module.webview.common;

import android.content.Intent;
import android.os.Bundle;

import com.finance.oneaset.module.webview.financial.CountDownController;
import com.finance.oneaset.module.webview.financial.FinanceCallbackController;
import com.finance.oneaset.module.webview.financial.FinancialH5Activity;

public class H5ControllerFactory {

    /**
     * action must be non-null, because a switch on a null string throws NullPointerException;
     * unknown values give the default controller, never null.
     */
    public static H5Controller createController(String action) {
        H5Controller controller;
        switch (action) {
            case "ojk_property_Detail_show_count_down":
                controller = new CountDownController();
                break;
            case "finance_news":
                controller = new FinanceCallbackController();
                break;
            default:
                controller = null;
                break;
        }
        if (controller == null) {
            controller = new DefaultH5Controller();
        }
        return controller;
    }

    static class DefaultH5Controller implements H5Controller {
        private FinancialH5Activity activity;

        @Override
        public void attach(FinancialH5Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onDestroy() {
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {

        }

        @Override
        public void onProgressChanged(int progress) {
        }

        /**
         * Only a true "hideNavigationBar" boolean in the bundle changes the bar; a missing key
         * reads as false and a null bundle does nothing.
         */
        @Override
        public void onUrlLoaded(String url, Bundle param) {
            if (param != null) {
                if (param.getBoolean("hideNavigationBar")) {
                    activity.updateNavigationBar("{\"isRemoveNav\":1,\"isImmersive\":1,\"isOpenSpring\":" + 0 + "}");
                }
            }
        }
    }
}
