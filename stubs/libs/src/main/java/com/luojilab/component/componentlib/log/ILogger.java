/*
 * Stand-in for the JIMU component router's logger (not served here). ILogger.logger writes to Logcat under the
 * tag "JIMU".
 */
package com.luojilab.component.componentlib.log;

import android.util.Log;

public interface ILogger {
    ILogger logger = new DefaultLogger();

    /** Records a step of the component framework's work. */
    void monitor(String message);

    final class DefaultLogger implements ILogger {
        @Override
        public void monitor(String message) {
            Log.i("JIMU", message);
        }
    }
}
