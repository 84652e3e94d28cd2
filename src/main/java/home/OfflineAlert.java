/*
 * Handles a forced logout. It clears the session token and posts LevelFlag(2) at once, then 200 ms
 * later, on the main thread, queues the offline dialog with the failure time.
 */
package home;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.events.LevelFlag;
import app.session.UserHelper;

import com.finance.oneaset.Logger;
import com.finance.oneaset.MainThreadHelper;

import org.greenrobot.eventbus.EventBus;

public class OfflineAlert {

    private static void resetSessionState() {
        UserHelper.clearToken();
        EventBus.getDefault().post(new LevelFlag(2));
    }

    private static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing();
    }

    /**
     * Skips the dialog if the activity is null or already finishing by the time the delayed task
     * runs.
     */
    private static void showOfflineDialogIfAlive(Activity activity, long failureTime) {
        if (!isActivityAlive(activity)) {
            return;
        }
        HomeDialogHelper.create(activity, failureTime);
    }

    public static void showOfflineAlert(long failureTime, @NonNull Activity activity) {
        Logger.logStackTrace("showOfflineAlert");
        resetSessionState();
        MainThreadHelper.postDelayed(() -> showOfflineDialogIfAlive(activity, failureTime), 200);
    }
}
