/*
 * Reports whether the app may post notifications, asking ToastUtil, and opens the system screen
 * where the user can change that, chosen by Android version.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.finance.oneaset.ToastUtil;

/**
 * The system notification switch of this app: whether it is on, and its settings page.
 */
public class NotificationHelper {

    public static boolean isNotificationEnabled(Context context) {
        return ToastUtil.hasNotificationPermission(context);
    }

    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        // From API 26 the per-app notification screen exists and takes the package as an extra.
        // Older versions open the app details screen, addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(android.net.Uri.fromParts("package", context.getPackageName(), null));
        }
        // NEW_TASK lets a non-Activity context, such as the application, start the settings
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
