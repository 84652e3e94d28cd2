/*
 * Shows short text messages as toasts in several layouts, all using ContextProvider.appContext.
 * The plain, center and top variants post to the main thread through MainThreadHelper and check
 * hasNotificationPermission. When that check is off, they hand the text to
 * AppInitializer.showMessage instead of building a Toast. The custom and icon variants build a
 * FrameLayout holding a TextView in code and show it on the calling thread with no permission
 * check. showIconToastDelayed posts the icon toast 50 ms later. Every public show method returns
 * at once for a null or empty message.
 */
package com.finance.oneaset;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.finance.utils.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import initializer.AppInitializer;

public class ToastUtil {

    /**
     * Check application overlay display permission
     */
    public static boolean hasOverlayPermission(Context context) {
        // Answers by API level. Below KitKat it is true. From KitKat up to before M it uses
        // reflection on AppOpsManager. From M up to before O it uses Settings.canDrawOverlays
        // alone. From O on it uses canDrawOverlays together with the app-op mode.
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion < Build.VERSION_CODES.KITKAT) {
            return true;
        } else if (currentapiVersion < Build.VERSION_CODES.M) {
            try {
                Class<?> cls = Class.forName("android.content.Context");
                Field declaredField = cls.getDeclaredField("APP_OPS_SERVICE");
                declaredField.setAccessible(true);
                // APP_OPS_SERVICE is static, so the object passed to get is ignored; a non-String
                // value ends the check with false.
                Object obj = declaredField.get(cls);
                if (!(obj instanceof String)) {
                    return false;
                }
                String appOpsServiceName = (String) obj;
                obj = cls.getMethod("getSystemService", String.class).invoke(context, appOpsServiceName);
                cls = Class.forName("android.app.AppOpsManager");
                Field modeAllowedField = cls.getDeclaredField("MODE_ALLOWED");
                modeAllowedField.setAccessible(true);
                Method checkOp = cls.getMethod("checkOp", new Class[]{Integer.TYPE, Integer.TYPE, String.class});
                // Checks op code 24 for the calling uid and this package; any result other than
                // MODE_ALLOWED, or any reflection failure in this block, gives false.
                int result = (Integer) checkOp.invoke(obj, 24, Binder.getCallingUid(), context.getPackageName());
                if (result != modeAllowedField.getInt(cls)) {
                    return false;
                }
            } catch (Exception e) {
                return false;
            }
        } else {
            if (currentapiVersion >= Build.VERSION_CODES.O) {
                AppOpsManager aos = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                if (aos == null) {
                    return false;
                }
                int mode = aos.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                        Process.myUid(), context.getPackageName());
                // False only when canDrawOverlays is false and the mode is neither MODE_ALLOWED
                // nor MODE_IGNORED; for example, MODE_IGNORED still passes with canDrawOverlays
                // false.
                if (!Settings.canDrawOverlays(context) && mode != AppOpsManager.MODE_ALLOWED && mode != AppOpsManager.MODE_IGNORED) {
                    return false;
                }
            } else {
                return Settings.canDrawOverlays(context);
            }

        }
        return true;
    }

    /**
     * Check application notification permissions
     */
    public static boolean hasNotificationPermission(Context context) {
        // Starts as true, so API levels below KitKat, and reflection failures from KitKat up to
        // before N, report notifications as enabled.
        boolean isOpened = true;
        // Android Nougat (7.0) and later provide Api directly to detect the switch status
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            isOpened = manager.areNotificationsEnabled();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Before Android Nougat (7.0), API < 24
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            try {
                Class appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                // OP_POST_NOTIFICATION is read as a static field and passed to checkOpNoThrow with
                // the app uid and package; only MODE_ALLOWED counts as enabled.
                int value = (int) opPostNotificationValue.get(Integer.class);
                int status = (Integer) checkOpNoThrowMethod.invoke(appOps, value, uid, pkg);
                isOpened = status == AppOpsManager.MODE_ALLOWED;
            } catch (NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException | ClassNotFoundException e) {
            }
        }
        return isOpened;
    }

    /**
     * Builds the same view as showIconToast but always sets the compound drawables, so a zero or
     * unresolved icon leaves the top drawable null; reached only through showIconToastDelayed.
     */
    private static void buildIconToast(String msg,int maxWidth,@DrawableRes int icon) {
        Context mContext = ContextProvider.appContext;
        // Go to custom layout
        Toast toast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
        TextView textView = new TextView(mContext);
        // Wrapping the TextView in a FrameLayout gives it FrameLayout.LayoutParams, so maxWidth
        // sets its width inside the toast while the height wraps the text.
        FrameLayout rootView = new FrameLayout(mContext);
        rootView.addView(textView);

        textView.setGravity(Gravity.CENTER);

        textView.setText(msg);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(maxWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(params);
        int verticalPadding = DensityUtil.dp2px(mContext, 24);
        int horizontalPadding = DensityUtil.dp2px(mContext, 20);
        int drawablePadding = DensityUtil.dp2px(mContext, 16);
        textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        textView.setCompoundDrawablePadding(drawablePadding);
        Drawable drawable = null;
        if (icon != 0){
            drawable = ContextCompat.getDrawable(mContext, icon);
        }
        if (drawable != null) {
            // setCompoundDrawables draws with the drawable's existing bounds, so they are set to
            // the intrinsic size first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        textView.setCompoundDrawables(null, drawable, null, null);
        textView.setBackgroundResource(R.drawable.notice_window_bg);
        toast.setView(rootView);
        toast.show();
        toast.setGravity(Gravity.CENTER, 0, 0);
    }

    /**
     * Replaces the toast's view with toast_center_layout, puts the text in tv_msg and centers the
     * toast; a null toast is ignored.
     */
    private static void inflateCenterLayout(Toast toast, final String strMsg) {
        if (toast == null){
            return;
        }
        Context mContext = ContextProvider.appContext;
        LayoutInflater inflate = LayoutInflater.from(mContext);
        View myNextView = inflate.inflate(R.layout.toast_center_layout, null);
        TextView tv = myNextView.findViewById(R.id.tv_msg);
        tv.setText(strMsg);
        toast.setView(myNextView);
        toast.setGravity(Gravity.CENTER, 0, 0);
    }

    private static void inflateToastLayout(Toast toast, final String strMsg) {
        if (toast == null){
            return;
        }
        Context mContext = ContextProvider.appContext;
        LayoutInflater inflate = LayoutInflater.from(mContext);
        // Uses toast_layout's messageTV and leaves gravity at the toast default.
        View myNextView = inflate.inflate(R.layout.toast_layout, null);
        TextView tv = (TextView) myNextView.findViewById(R.id.messageTV);
        tv.setText(strMsg);
        toast.setView(myNextView);
    }
    private static void inflateTopLayout(Toast toast, final String strMsg) {
        if (toast == null){
            return;
        }
        Context mContext = ContextProvider.appContext;
        LayoutInflater inflate = LayoutInflater.from(mContext);
        View myNextView = inflate.inflate(R.layout.toast_layout, null);
        TextView tv = (TextView) myNextView.findViewById(R.id.messageTV);
        tv.setText(strMsg);
        toast.setView(myNextView);
        // Same layout as inflateToastLayout, pinned top-center with a vertical offset of dp2px of
        // 75.
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, DensityUtil.dp2px(mContext, 75));
    }

    private static void showPlainToast(final String msg, final int duration) {
        // The Runnable reads the context and checks permission when it runs on the main thread,
        // not when this method is called.
        MainThreadHelper.runOnMainThread(new Runnable() {
            @Override public void run() {
                Context mContext = ContextProvider.appContext;
                // The overlay permission is queried but does not decide how the message is shown
                hasOverlayPermission(mContext);
                if (!hasNotificationPermission(mContext)) {
                    // With notifications off, the message goes to AppInitializer.showMessage and
                    // no Toast is made.
                    AppInitializer.showMessage(msg);
                    return;
                }
                Toast toast = Toast.makeText(mContext, msg, duration);
                inflateToastLayout(toast, msg);
                toast.show();
            }
        });
    }

    private static void showCenterToast(final String msg, final int duration) {
        MainThreadHelper.runOnMainThread(new Runnable() {
            @Override public void run() {
                Context mContext = ContextProvider.appContext;
                // The overlay permission is queried but does not decide how the message is shown
                hasOverlayPermission(mContext);
                if (!hasNotificationPermission(mContext)) {
                    // Same fallback as showPlainToast; only the layout step differs.
                    AppInitializer.showMessage(msg);
                    return;
                }
                Toast toast = Toast.makeText(mContext, msg, duration);
                inflateCenterLayout(toast, msg);
                toast.show();
            }
        });
    }

    private static void showTopToast(final String msg, final int duration) {
        MainThreadHelper.runOnMainThread(new Runnable() {
            @Override public void run() {
                Context mContext = ContextProvider.appContext;
                // The overlay permission is queried but does not decide how the message is shown
                hasOverlayPermission(mContext);
                if (!hasNotificationPermission(mContext)) {
                    // Same fallback as showPlainToast; only the layout step differs.
                    AppInitializer.showMessage(msg);
                    return;
                }
                Toast toast = Toast.makeText(mContext, msg, duration);
                inflateTopLayout(toast, msg);
                toast.show();
            }
        });
    }

    /**
     * show custom toast
     * @param msg text to show
     * @param width width of the text view
     * @param height height of the text view
     */
    public static void showCustomToast(String msg, int width, int height) {
        // Runs on the calling thread without MainThreadHelper or any permission check, so the
        // caller decides the thread.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Context mContext = ContextProvider.appContext;
        // Go to custom layout
        Toast toast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
        TextView textView = new TextView(mContext);
        FrameLayout rootView = new FrameLayout(mContext);
        rootView.addView(textView);

        textView.setGravity(Gravity.CENTER);
        textView.setText(msg);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        // width and height go straight into the layout params, so they may be pixel sizes or
        // FrameLayout.LayoutParams constants such as WRAP_CONTENT.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        textView.setLayoutParams(params);
        // Vertical padding is dp2px of 12 here, half the 24 used by the icon toasts.
        int verticalPadding = DensityUtil.dp2px(mContext, 12);
        int horizontalPadding = DensityUtil.dp2px(mContext, 20);
        textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        textView.setBackgroundResource(R.drawable.notice_window_bg);
        toast.setView(rootView);
        toast.show();
        toast.setGravity(Gravity.CENTER, 0, 0);
    }
    public static void showLongToast(final String msg) {
        if (TextUtils.isEmpty(msg))
            return;
        // Long duration, default toast gravity via inflateToastLayout.
        showPlainToast(msg, Toast.LENGTH_LONG);
    }

    public static void showLongCenterToast(final String msg) {
        if (TextUtils.isEmpty(msg))
            return;
        // Long duration, centered via inflateCenterLayout.
        showCenterToast(msg, Toast.LENGTH_LONG);
    }

    public static void showShortToast(final String msg) {
        if (TextUtils.isEmpty(msg))
            return;
        // Short duration, default toast gravity.
        showPlainToast(msg, Toast.LENGTH_SHORT);
    }

    public static void showShortCenterToast(final String msg) {
        if (TextUtils.isEmpty(msg))
            return;
        // Short duration, centered.
        showCenterToast(msg, Toast.LENGTH_SHORT);
    }
    public static void showShortTopToast(final String msg) {
        if (TextUtils.isEmpty(msg))
            return;
        // Short duration, top-center via inflateTopLayout.
        showTopToast(msg, Toast.LENGTH_SHORT);
    }

    public static void showIconToast(final String msg,@DrawableRes int icon, int maxWidth) {
        if (TextUtils.isEmpty(msg)){
            return;
        }
        // Built and shown on the calling thread; unlike buildIconToast, the compound drawable is
        // set only when the icon resolves.
        Context mContext = ContextProvider.appContext;
        // Go to custom layout
        Toast toast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
        TextView textView = new TextView(mContext);
        FrameLayout rootView = new FrameLayout(mContext);
        rootView.addView(textView);

        textView.setGravity(Gravity.CENTER);

        textView.setText(msg);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(maxWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(params);
        int verticalPadding = DensityUtil.dp2px(mContext, 24);
        int horizontalPadding = DensityUtil.dp2px(mContext, 20);
        int drawablePadding = DensityUtil.dp2px(mContext, 16);
        textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        textView.setCompoundDrawablePadding(drawablePadding);
        Drawable drawable = null;
        // Zero means no icon, so getDrawable is skipped.
        if (icon != 0){
            drawable = ContextCompat.getDrawable(mContext, icon);
        }
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            textView.setCompoundDrawables(null, drawable, null, null);
        }
        textView.setBackgroundResource(R.drawable.notice_window_bg);
        toast.setView(rootView);
        toast.show();
        toast.setGravity(Gravity.CENTER, 0, 0);
    }

    public static void showIconToastDelayed(final String msg, @DrawableRes int icon, int maxWidth, int duration){
        if (TextUtils.isEmpty(msg)){
            return;
        }
        // Defers buildIconToast by 50 ms through MainThreadHelper.postDelayed; the message was
        // already checked here, so buildIconToast does not check it again.
        MainThreadHelper.postDelayed(() -> buildIconToast(msg, maxWidth, icon), 50L);
    }
}
