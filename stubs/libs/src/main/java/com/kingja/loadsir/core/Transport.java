/*
 * Stand-in for LoadSir's Transport (not served here): lets the caller fill a state page's view once it exists.
 */
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
