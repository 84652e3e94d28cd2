/*
 * Builds intents for FinancialH5Activity and starts it from an activity, a fragment, a plain
 * context or an ActivityResultLauncher. Each path puts the target under the "url" extra; the
 * richer builders add "title", "from" and a nested "param_bundle". Signature URLs are rewritten to
 * the signature viewer base URL followed by Base64 of the literal prefix "asetkupdf " plus the
 * original URL.
 */
package com.finance.oneaset.module.webview.financial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.finance.oneaset.CryptoUtils;
import com.finance.oneaset.net.ApiHelper;

public class H5Launcher {

    public static void startPage(Activity activity, String url, String title, String from, Bundle params, boolean isSignatureUrl, boolean isResult, int requestCode) {
        // The rewrite happens before the intent is built, so the activity only receives the viewer
        // URL.
        if (isSignatureUrl) {
            url = ApiHelper.getInstance().getSignatureViewerUrl() + CryptoUtils.base64EncodeString("asetkupdf " + url);
        }
        Intent intent = H5Launcher.createIntentWithParams(activity, url, title, from, params);
        // requestCode is ignored when isResult is false.
        if (isResult) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    public static void startPageForResult(Activity activity, String url, String title, int requestCode) {
        // Passes null for from and params and false for isSignatureUrl, so the intent carries only
        // the title, the url, a null from and a null param bundle.
        startPage(activity, url, title, null, null, false, true, requestCode);
    }

    public static void startPageFromFragment(Fragment fragment, String url, String title, String from, Bundle params, boolean isSignatureUrl, boolean isResult, int requestCode) {
        if (isSignatureUrl) {
            url = ApiHelper.getInstance().getSignatureViewerUrl() + CryptoUtils.base64EncodeString("asetkupdf " + url);
        }
        // The fragment's context is used for the component, and fragment.startActivityForResult
        // sends the result back to the fragment rather than to its activity.
        Intent intent = H5Launcher.createIntentWithParams(fragment.getContext(), url, title, from, params);
        if (isResult) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivity(intent);
        }
    }

    public static void launchWithLauncher(ActivityResultLauncher<Intent> launcher,
                                          Activity activity,
                                          String url,
                                          Bundle params) {

        // With a null launcher nothing is started.
        if (launcher == null) {
            return;
        }

        // Unlike the other builders, this one sets no "title" or "from" extra.
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBundle("param_bundle", params);
        Intent intent = new Intent(activity, FinancialH5Activity.class);
        intent.putExtras(bundle);
        launcher.launch(intent);
    }

    public static void startPageForResultFromFragment(Fragment fragment, String url, String from, Bundle params, int requestCode) {
        startPageFromFragment(fragment, url, null, from, params, false, true, requestCode);
    }

    public static void startPageFromContext(Context context, String url) {
        // The intent carries an empty title, set through createIntent.
        context.startActivity(createIntent(context, url));
    }

    public static void startSignedPage(Context context, String url) {
        url = ApiHelper.getInstance().getSignatureViewerUrl() + CryptoUtils.base64EncodeString("asetkupdf " + url);
        startPageFromContext(context, url);
    }

    public static Intent createIntent(Context context, String url) {
        return createIntentWithTitle(context, url, "");
    }

    /**
     * The string resource is resolved before the intent is built, so an invalid id throws here.
     */
    public static Intent createIntentWithTitleRes(Context context, String url, @StringRes int title) {
        return createIntentWithTitle(context, url, context.getString(title));
    }

    public static Intent createIntentWithTitle(Context context, String url, String title) {
        Intent intent = new Intent(context, FinancialH5Activity.class);
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("url", url);
        intent.putExtras(args);
        return intent;
    }

    public static Intent createIntentWithParams(Context context, String url, String title, String from, Bundle params) {
        Intent intent = new Intent(context, FinancialH5Activity.class);
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("url", url);
        args.putString("from", from);
        // A null params argument is stored as a null nested bundle under "param_bundle".
        args.putBundle("param_bundle", params);
        intent.putExtras(args);
        return intent;
    }
}
