/*
 * Reads display measurements: system dimension resources for the navigation and status bars,
 * density from the system display metrics, the screen size in pixels through the window manager of
 * ContextProvider.appContext, and the pixel width of a string drawn with a given Paint.
 */
package com.finance.oneaset;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

public final class DisplayUtils {

    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        // The id is not checked here, so a missing resource surfaces as the exception thrown by
        // getDimensionPixelSize.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }


    public static float getDensity() {
        // Uses the system Resources, so no Context is needed.
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static int getDensityDpi() {
        return Resources.getSystem().getDisplayMetrics().densityDpi;
    }

    /**
     * @return 手机屏幕高度（像素）
     */
    public static int getScreenHeight() {
        WindowManager windowManager =
                (WindowManager) ContextProvider.appContext.getSystemService(Context.WINDOW_SERVICE);
        // -1 signals that no window manager was available.
        if (windowManager == null) {
            return -1;
        }
        final Point p = new Point();
        // From API 17 getRealSize gives the full display including system bars; earlier versions
        // only offer getSize, which can exclude them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            windowManager.getDefaultDisplay().getRealSize(p);
        } else {
            windowManager.getDefaultDisplay().getSize(p);
        }

        return p.y;
    }

    /**
     * @return 手机屏幕宽度（像素）
     */
    public static int getScreenWidth() {
        WindowManager windowManager =
                (WindowManager) ContextProvider.appContext.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return -1;
        }
        final Point p = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            windowManager.getDefaultDisplay().getRealSize(p);
        } else {
            windowManager.getDefaultDisplay().getSize(p);
        }

        return p.x;
    }

    public static int getStatusBarHeight(Context context) {
        if (context != null) {
            int resourceId =
                    context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // Returns 0 when context is null or the resource is missing, since getIdentifier then
            // yields 0.
            if (resourceId > 0) {
                return context.getResources().getDimensionPixelSize(resourceId);
            }
        }
        return 0;
    }

    public static int getTextWidth(Paint paint, String str) {
        float iRet = 0;
        if (str != null && str.length() > 0) {
            int len = str.length();
            float[] widths = new float[len];
            paint.getTextWidths(str, widths);
            for (int j = 0; j < len; j++) {
                iRet += widths[j];
            }
        }
        // Per-character widths are summed and rounded up, so 3.2 + 4.5 = 7.7 gives 8; null or
        // empty text gives 0.
        return (int) Math.ceil(iRet);
    }
}
