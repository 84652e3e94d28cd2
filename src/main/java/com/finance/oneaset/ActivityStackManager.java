/*
 * Keeps one process-wide stack of activities plus two flags, exiting and background, that other
 * code sets and reads. Callers push activities and later remove or finish them; the last one
 * pushed counts as the top.
 */
package com.finance.oneaset;

import android.app.Activity;

import androidx.annotation.NonNull;

import java.util.Stack;

public class ActivityStackManager {

    /**
     * Created lazily on the first getInstance call and reused afterwards, since the field is
     * static.
     */
    private static ActivityStackManager instance;
    /**
     * Ordered oldest to newest; duplicates are possible because push does not check whether the
     * activity is already present.
     */
    private Stack<Activity> activities = new Stack<Activity>();
    private boolean exiting;
    private boolean background;

    private ActivityStackManager() {
    }


    public static ActivityStackManager getInstance() {
        if (instance == null) {
            instance = new ActivityStackManager();
        }
        return instance;
    }

    /**
     * Adds an Activity to activity(Stack).
     *
     * @param activity Target Activity
     */
    public void push(Activity activity) {
        if (activity != null) {
            activities.add(activity);
        }
    }

    public void finishActivity(@NonNull Class<? extends Activity> activityClass) {
        // Walks from the top down so that removing index i leaves the indexes still to visit
        // unchanged; matching is by exact class, so instances of subclasses are kept.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity.getClass().equals(activityClass)) {
                activity.finish();
                activities.remove(i);
            }
        }
    }

    public Activity getTopActivity() {
        if (activities == null || activities.empty()) {
            return null;
        }
        return activities.lastElement();
    }

    public boolean isExiting() {
        return exiting;
    }

    public boolean isBackground() {
        return background;
    }

    /**
     * Drops only the first matching entry and does not call finish on it.
     */
    public void removeActivity(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
        }
    }

    public void setExiting(boolean exiting) {
        this.exiting = exiting;
    }

    public void setBackground(boolean background) {
        this.background = background;
    }

}
