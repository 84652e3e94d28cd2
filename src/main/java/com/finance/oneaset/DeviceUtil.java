/*
 * Device checks. hasSmartBar probes Build by reflection. isMiui reads a system property through a
 * getprop child process and stores the answer with PreferenceHelper under "isMIUI", so later calls
 * skip the process.
 */
package com.finance.oneaset;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

/**
 * Device helpers
 */
public class DeviceUtil {

    private static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        try {
            // Runs getprop as a child process and keeps only the first output line; an IOException
            // gives null.
            Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            return line;
        } catch (IOException e) {
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Whether the Build class exposes a hasSmartBar method
     */
    public static boolean hasSmartBar() {
        try {
            // Reflection method
            Method method = Build.class.getMethod("hasSmartBar");
            return method != null;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isMiui(Context ctx) {
        String isMiui = PreferenceHelper.getInstance().getString(ctx.getApplicationContext(), "isMIUI", "");
        if (TextUtils.isEmpty(isMiui)) {
            isMiui = getSystemProperty("ro.miui.ui.version.name");
            if (TextUtils.isEmpty(isMiui)) {
                // An absent or empty property is stored as "0", which the final check reads as not
                // MIUI; any other stored string counts as MIUI.
                isMiui = "0";
            }
            PreferenceHelper.getInstance().putString(ctx, "isMIUI", isMiui);
        }
        return !"0".equals(isMiui);
    }
}
