package util;

import android.content.Context;

/**
 * The context that outlives its caller: a receiver registered and unregistered through it
 * (app.broadcast.StateBroadcaster) does not leak or lose the caller's activity.
 */
public class ContextUtil {
    public static Context resolve(Context context) {
        Context application = context.getApplicationContext();
        return application != null ? application : context;
    }
}
