package com.finance.oneaset.service.authorizationResult;

import android.app.Activity;

/**
 * Takes the result that a third-party authorization hands back to the launcher activity; true when
 * it was handled.
 */
public interface AuthorizationResultService {
    boolean handleResult(Activity activity, String result);
}
