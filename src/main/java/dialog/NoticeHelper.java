/*
 * Routes app notices to the NoticeWindowManager singleton. Each message variant picks a text
 * source (a string resource id or literal text), an icon and an optional action. Every full-screen
 * variant ends in showMessageWithIcon, which calls showFullScreenNotice. Timed messages go to
 * showTimedNotice, and the progress and dismiss calls go straight to the manager. Success variants
 * differ from plain messages only in the drawable id they pass.
 */
package dialog;

import android.app.Activity;
import android.content.Context;

import com.finance.oneaset.notice.NoticeWindowManager;
import com.finance.utils.R;

public class NoticeHelper {
    public static void showMessageRes(final Activity activity, final int strId) {
        showMessageResWithAction(activity, strId, null);
    }

    public static void showMessageResWithAction(final Activity activity, final int strId, final Runnable action) {
        showMessageResWithIcon(activity, strId, action, R.drawable.message_icon);
    }

    public static void showMessageText(final Activity activity, final String message) {
        showMessageTextWithAction(activity, message, null);
    }

    public static void showMessageTextWithAction(final Activity activity, final String message, final Runnable action) {
        showMessageWithIcon(activity, message, action, R.drawable.message_icon);
    }

    public static void showTimedMessage(final Context context, final int strId, final long duration) {
        // A non-positive id or a null context drops the call silently, before getString could be
        // reached.
        if (strId <= 0 || context == null) {
            return;
        }

        String message = context.getString(strId);
        // No action is attached to a timed notice; the duration is passed to the manager
        // unchanged.
        NoticeWindowManager.getInstance().showTimedNotice(context, message, null, R.drawable.message_icon, duration);
    }

    public static void showMessageResWithIcon(final Activity activity, final int strId, final Runnable action, final int res) {
        // Only the resource-id path has this guard; literal-text variants reach the manager even
        // with a null activity or message.
        if (strId <= 0 || activity == null) {
            return;
        }
        // The text is resolved here, so every later step sees a plain string.
        final String description = activity.getString(strId);
        showMessageWithIcon(activity, description, action, res);
    }

    public static void showMessageWithIcon(final Activity activity, final String message, final Runnable action, final int res) {
        NoticeWindowManager.getInstance().showFullScreenNotice(activity, message, action, res);
    }

    public static void showPlainText(Activity activity, String message) {
        showPlainMessage(activity, message, null);
    }

    public static void showPlainMessage(final Activity activity, final String message, final Runnable action) {
        // Passes 0 where the other variants pass a drawable id.
        showMessageWithIcon(activity, message, action, 0);
    }

    public static void showProgress() {
        // Puts the progress window up (id 0); dismiss() takes it down. No activity is passed here.
        showProgress(null);
    }

    public static void showProgress(final Activity activity) {
        // Id 0 is the same id the no-argument overload ends up with, since it forwards here with a
        // null activity.
        NoticeWindowManager.getInstance().showProgress(activity, 0);
    }

    public static void showProgress(final Activity activity, final int id) {
        // Passes the caller's id where showProgress(activity) passes 0.
        NoticeWindowManager.getInstance().showProgress(activity, id);
    }

    public static void showSuccessMessageRes(final Activity activity, final int strId, final Runnable action) {
        showMessageResWithIcon(activity, strId, action, R.drawable.success_message_icon);
    }

    public static void showSuccessMessage(final Activity activity, final String message, final Runnable action) {
        showMessageWithIcon(activity, message, action, R.drawable.success_message_icon);
    }

    /** An error message from a failed request, shown as any other message. */
    public static void showError(final Activity activity, final String message) {
        showMessageText(activity, message);
    }

    public static void dismiss() {
        // Takes no activity or id; which window closes is left to the manager.
        NoticeWindowManager.getInstance().dismiss();
    }
}
