/*
 * Callers reach it through ServiceLocator, as FundPurchaseActivity does to call startLogin for a
 * user without a valid session. launch4Result reports back by request code or through an
 * ActivityResultLauncher, and launchLogin accepts any number of bundles.
 */
package com.finance.oneaset.service.p2p;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Login entry points of the user module.
 */
public interface LoginService {
    void launchGestureLogin(Activity activity);

    void launch4Result(Activity activity, int requestCode);

    void launch4Result(Activity activity, ActivityResultLauncher<Intent> launcher);

    void launchLogin(Context context, Bundle... bundles);

    void launchFinishToMain(Context context);

    void startLogin(Activity activity);

    void launchReferCodeActivity(Activity activity, String referrerCode);

    void getBioMetriceId(Activity activity);
}
