/*
 * Opens web pages in the financial H5 activity through FinancialH5RouterUtil, either as given or
 * wrapped in the signature viewer URL. The wrapped form ends in the Base64 of "asetkupdf "
 * followed by the page URL.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.finance.oneaset.CryptoUtils;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.router.FinancialH5RouterUtil;

public class H5Navigator {



    /**
     * With isaset, the URL is wrapped in the signature viewer as Base64 of "asetkupdf " followed
     * by the URL. Otherwise it is opened unchanged. token is passed on as the "from" argument.
     */
    public static void openH5WithSign(Activity activity, String url, String title, String token, Bundle bundle, boolean isaset, int requestCode) {
        String finalUrl = url;
        if (isaset) {
            finalUrl = ApiHelper.getInstance().getSignatureViewerUrl() + CryptoUtils.base64EncodeString("asetkupdf " + url);
        }
        FinancialH5RouterUtil.launchFinancialH5ActivityForResult(activity, finalUrl, title, token, bundle, requestCode);
    }
    /**
     * Starts the page without a result, with "" as the third argument.
     */
    public static void openH5(Context context, String url) {
        FinancialH5RouterUtil.launchFinancialH5Activity(context, url, "");
    }

    /**
     * Started with request code 0 and no bundle.
     */
    public static void openH5ForResult(Context context, String url, String title) {
        FinancialH5RouterUtil.launchFinancialH5ActivityForResult(context, url, "", title, null, 0);
    }

    /**
     * Unlike openH5WithSign, the request code here is fixed at 0.
     */
    public static void openH5WithBundle(Context context, String title, String url, String from, Bundle bundle) {
        FinancialH5RouterUtil.launchFinancialH5ActivityForResult(context, url, title, from, bundle, 0);
    }

    /**
     * Wraps the URL as openH5WithSign does when isaset is true, but starts the page without a
     * result.
     */
    public static void openH5Sign(Context context, String url) {
        openH5(context, ApiHelper.getInstance().getSignatureViewerUrl() + CryptoUtils.base64EncodeString("asetkupdf " + url));
    }

    /**
     * Wraps the URL like openH5Sign and passes token as the third argument, where openH5 passes
     * "".
     */
    public static void openH5WithTitle(Context context, String url, String token) {
        FinancialH5RouterUtil.launchFinancialH5Activity(context, ApiHelper.getInstance().getSignatureViewerUrl() + CryptoUtils.base64EncodeString("asetkupdf " + url), token);
    }
}
