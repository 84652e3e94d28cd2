/*
 * Registered as application lifecycle callbacks, it mirrors created activities into
 * ActivityStackManager and counts started activities to detect when the app leaves the foreground.
 * Creation pushes an activity onto the stack; destruction, or a pause while finishing, removes it.
 * The started count and the manager's exiting flag move together: any start sets the flag true,
 * and the count reaching zero sets it false and fires the BackgroundListener.
 */
package com.finance.oneaset.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.finance.oneaset.ActivityStackManager;
import com.finance.oneaset.Logger;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Optional; when null, reaching the background only updates the exiting flag.
     */
    private BackgroundListener backgroundListener;
    /**
     * Number of activities between onStart and onStop. Switching screens starts the new activity
     * before stopping the old one, so the count goes 1, 2, 1 and never hits zero; leaving the app
     * from a single screen takes it from 1 to 0.
     */
    private int startedCount = 0;

    public void setBackgroundListener(final BackgroundListener listener) {
        backgroundListener = listener;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Logger.logVerbose("onActivityCreated>>>" + activity);
        ActivityStackManager.getInstance().push(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Logger.logVerbose("onActivityDestroyed>>>" + activity);
        ActivityStackManager.getInstance().removeActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Logger.logVerbose("onActivityPaused>>>" + activity);
        // 判断是否关闭了activity，而不是回到后台
        if (activity.isFinishing()) {
            // A finishing activity leaves the stack here at pause, before onDestroy arrives.
            ActivityStackManager.getInstance().removeActivity(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Logger.logVerbose("onActivityResumed>>>" + activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        if (!ActivityStackManager.getInstance().isExiting()) {
            ActivityStackManager.getInstance().setExiting(true);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        if (startedCount <= 0) {
            ActivityStackManager.getInstance().setExiting(false);
            if (backgroundListener != null) {
                backgroundListener.onBackground();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public interface BackgroundListener {

        void onBackground();
    }
}
