/*
 * Opens the financial H5 web page at one JIMU URI. Every overload puts url in a fresh bundle, and
 * the longer signatures add title, then from, then a nested param_bundle. The ForResult variants
 * also pass the caller's request code, starting from either a Context or a Fragment.
 */
package com.finance.oneaset.router;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.luojilab.component.componentlib.router.ui.UIRouter;

public class FinancialH5RouterUtil {

    public static void launchFinancialH5Activity(Context context, String url) {
        Bundle bundle = new Bundle();
        // Only url is set, so title is absent from this bundle.
        bundle.putString("url", url);
        UIRouter.getInstance().openUri(context, "JIMU://app/app/h5/financial", bundle);

    }

    public static void launchFinancialH5ActivityForResult(Context context, String url, String title, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        // The request code goes to openUri so that the caller can receive a result.
        UIRouter.getInstance().openUri(context, "JIMU://app/app/h5/financial", bundle, requestCode);

    }

    public static void launchFinancialH5Activity(Context context, String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        UIRouter.getInstance().openUri(context, "JIMU://app/app/h5/financial", bundle);

    }

    public static void launchFinancialH5ActivityForResult(Fragment fragment, String url, String title, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        // Fragment variant of the result launch, carrying only url and title.
        UIRouter.getInstance().openUri(fragment, "JIMU://app/app/h5/financial", bundle, requestCode);
    }

    public static void launchFinancialH5Activity(Context context, String url, String title, String from) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putString("from", from);
        UIRouter.getInstance().openUri(context, "JIMU://app/app/h5/financial", bundle);

    }

    public static void launchFinancialH5Activity(Context context, String url, String title, String from, Bundle paramBundle) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putString("from", from);
        // paramBundle is nested whole under param_bundle and not merged, so its keys stay separate
        // from url, title and from.
        bundle.putBundle("param_bundle", paramBundle);
        UIRouter.getInstance().openUri(context, "JIMU://app/app/h5/financial", bundle);
    }

    public static void launchFinancialH5ActivityForResult(Context context, String url, String title, String from, Bundle paramBundle, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putString("from", from);
        bundle.putBundle("param_bundle", paramBundle);
        // Same bundle as the overload above, plus the request code.
        UIRouter.getInstance().openUri(context, "JIMU://app/app/h5/financial", bundle, requestCode);
    }

}
