package com.finance.oneaset.module.webview.common;

import android.content.Intent;
import android.os.Bundle;

import com.finance.oneaset.module.webview.financial.FinancialH5Activity;

public interface H5Controller {
    /**
     * activity is about to be destroyed
     */
    void onDestroy();

    /**
     * notify controller that activity handled result
     *
     * @param requestCode requestCode
     * @param resultCode resultCode
     * @param data result data
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * activity notify controller that progress changed  not implemented yet
     *
     * @param progress  progress
     */
    void onProgressChanged(int progress);

    /**
     * attach to host
     *
     * @param host activity
     */
    void attach(FinancialH5Activity host);

    /**
     * load url with Bundle config
     *
     * @param url url
     * @param customConfig config bundle
     */
    void onUrlLoaded(String url, Bundle customConfig);
}
