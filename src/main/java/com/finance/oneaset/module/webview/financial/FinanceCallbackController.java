/*
 * Lets a finance page run a named JavaScript callback after a child page returns. onUrlLoaded
 * hides the native navigation bar. onActivityResult, under request code 4137, reads
 * "financeCallbackName" from the result intent and passes it to the host's runJavascript.
 */
package com.finance.oneaset.module.webview.financial;

import android.content.Intent;
import android.os.Bundle;

import com.finance.oneaset.module.webview.common.H5Controller;

public class FinanceCallbackController implements H5Controller {
    private FinancialH5Activity activity;

    @Override
    public void onDestroy() {
        activity = null;
    }

    @Override
    public void attach(FinancialH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 4137) {
            // Both checks guard late or empty results: activity is null after onDestroy, and a
            // child page may return no intent.
            if (this.activity != null && data != null) {
                String callback = data.getStringExtra("financeCallbackName");
                this.activity.runJavascript(callback);
            }
        }
    }

    @Override
    public void onProgressChanged(int progress) {

    }

    @Override
    public void onUrlLoaded(String url, Bundle bundle) {
        if (bundle != null) {
            bundle.getString("financeCallbackName");
        }
        activity.updateNavigationBar("{\"isRemoveNav\":1,\"isImmersive\":1,\"isOpenSpring\":" + 0 + "}");
    }
}
