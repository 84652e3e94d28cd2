/*
 * Opens the AsetKu selection page from the given context.
 */
package com.finance.oneaset.service.fundselect;

import android.content.Context;

public interface AsetKuSelectService {
    void launchAsetKuSelectActivity(Context context);
}
