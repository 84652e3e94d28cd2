/*
 * Forwards typed preference reads and writes to PreferenceHelper.getInstance(), filling in
 * defaults through a chain of overloads and holding no state of its own. For most read types a
 * ByKey call passes a null preference name, the plain form adds the flag array {true, true}, the
 * WithFlags form adds sp_mode 0, and the Full form calls PreferenceHelper. Writes wrap a single
 * key and value in a map and follow the same pattern toward PreferenceHelper.putMap. What the
 * flags, the mode and a null name mean is decided by PreferenceHelper.
 */
package com.finance.oneaset;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.ArrayMap;

import java.util.HashMap;
import java.util.Map;

public class SpHelper {

    /**
     * Reads with the default flag array {true, true}, built fresh on each call, through
     * getBooleanWithFlags and getBooleanFull.
     */
    public static boolean getBoolean(Context context, String preferenceName, String key,
                                     boolean defaultValue) {
        return getBooleanWithFlags(context, preferenceName, key, defaultValue, new boolean[]{true,
                true});
    }

    /**
     * The only boolean overload that lets the caller choose sp_mode; the value returned, and when
     * defaultValue is used, depend on PreferenceHelper.getBoolean.
     */
    public static boolean getBooleanFull(Context context, String preferenceName, String key,
                                         boolean defaultValue, int sp_mode,
                                         boolean[] is_keep_by_user_is_load_default) {
        return PreferenceHelper.getInstance().getBoolean(context, preferenceName, key, defaultValue, sp_mode,
                is_keep_by_user_is_load_default);
    }

    /**
     * Fixes sp_mode at 0 while the caller supplies the flag array.
     */
    public static boolean getBooleanWithFlags(Context context, String preferenceName, String key,
                                              boolean defaultValue,
                                              boolean[] is_keep_by_user_is_load_default) {
        return getBooleanFull(context, preferenceName, key, defaultValue, 0,
                is_keep_by_user_is_load_default);
    }

    /**
     * With null as preferenceName this ends in getBooleanFull(context, null, key, defaultValue, 0,
     * {true, true}).
     */
    public static boolean getBooleanByKey(Context context, String key,
                                          boolean defaultValue) {
        return SpHelper.getBoolean(context, null, key, defaultValue);
    }

    /**
     * Same chain for floats: getFloat, getFloatWithFlags, then getFloatFull, with a null
     * preference name.
     */
    public static float getFloatByKey(Context context, String key, float defaultValue) {
        return getFloat(context, null, key, defaultValue);
    }

    /**
     * Supplies the flag array {true, true} and continues to getFloatWithFlags.
     */
    public static float getFloat(Context context, String preferenceName, String key,
                                 float defaultValue) {
        return getFloatWithFlags(context, preferenceName, key, defaultValue, new boolean[]{true,
                true});
    }

    /**
     * Every float read ends here; PreferenceHelper.getFloat decides the result.
     */
    public static float getFloatFull(Context context, String preferenceName, String key,
                                     float defaultValue, int sp_mode,
                                     boolean[] is_keep_by_user_is_load_default) {
        return PreferenceHelper.getInstance().getFloat(context, preferenceName, key, defaultValue, sp_mode,
                is_keep_by_user_is_load_default);
    }

    /**
     * Fixes sp_mode at 0 for float reads.
     */
    public static float getFloatWithFlags(Context context, String preferenceName, String key,
                                          float defaultValue,
                                          boolean[] is_keep_by_user_is_load_default) {
        return getFloatFull(context, preferenceName, key, defaultValue, 0,
                is_keep_by_user_is_load_default);
    }


    /**
     * Int reads follow the same chain, starting with a null preference name.
     */
    public static int getIntByKey(Context context, String key, int defaultValue) {
        return getInt(context, null, key, defaultValue);
    }

    /**
     * Supplies {true, true} as the flags.
     */
    public static int getInt(Context context, String preferenceName, String key, int defaultValue) {
        return getIntWithFlags(context, preferenceName, key, defaultValue,
                new boolean[]{true, true});
    }

    /**
     * Last step for every int read, forwarding all six arguments to PreferenceHelper.getInt.
     */
    public static int getIntFull(Context context, String preferenceName, String key,
                                 int defaultValue, int sp_mode,
                                 boolean[] is_keep_by_user_is_load_default) {
        return PreferenceHelper.getInstance().getInt(context, preferenceName, key, defaultValue, sp_mode,
                is_keep_by_user_is_load_default);
    }

    /**
     * Fixes sp_mode at 0 for int reads.
     */
    public static int getIntWithFlags(Context context, String preferenceName, String key,
                                      int defaultValue, boolean[] is_keep_by_user_is_load_default) {
        return getIntFull(context, preferenceName, key, defaultValue, 0,
                is_keep_by_user_is_load_default);
    }

    /**
     * Long reads use a null preference name and the chain getLong, getLongWithFlags, getLongFull.
     */
    public static long getLongByKey(Context context, String key, long defaultValue) {
        return getLong(context, null, key, defaultValue);
    }

    public static long getLong(Context context, String preferenceName, String key,
                               long defaultValue) {
        return getLongWithFlags(context, preferenceName, key, defaultValue, new boolean[]{true,
                true});
    }

    /**
     * Last step for every long read; the result comes from PreferenceHelper.getLong.
     */
    public static long getLongFull(Context context, String preferenceName, String key,
                                   long defaultValue, int sp_mode,
                                   boolean[] is_keep_by_user_is_load_default) {
        return PreferenceHelper.getInstance().getLong(context, preferenceName, key, defaultValue, sp_mode,
                is_keep_by_user_is_load_default);
    }

    /**
     * Fixes sp_mode at 0 for long reads.
     */
    public static long getLongWithFlags(Context context, String preferenceName, String key,
                                        long defaultValue,
                                        boolean[] is_keep_by_user_is_load_default) {
        return getLongFull(context, preferenceName, key, defaultValue, 0,
                is_keep_by_user_is_load_default);
    }

    /**
     * String read with a null preference name, ending in getStringFull.
     */
    public static String getStringByKey(Context context, String key, String defaultValue) {
        return getString(context, null, key, defaultValue);
    }

    /**
     * Unlike the other types there is no WithFlags layer: mode 0 and flags {true, true} go
     * straight to getStringFull, giving the same final arguments as the other reads.
     */
    public static String getString(Context context, String preferenceName, String key,
                                   String defaultValue) {
        return getStringFull(context, preferenceName, key, defaultValue, 0, new boolean[]{true,
                true});
    }

    public static String getStringFull(Context context, String preferenceName, String key,
                                       String defaultValue, int sp_mode,
                                       boolean[] is_keep_by_user_is_load_default) {
        return PreferenceHelper.getInstance().getString(context, preferenceName, key, defaultValue, sp_mode,
                is_keep_by_user_is_load_default);
    }

    /**
     * Stores obj under key with a null preference name through putObject, putObjectWithFlags and
     * putObjectFull.
     */
    public static void putObjectByKey(Context context, String key, Object obj) {
        putObject(context, null, key, obj);
    }

    /**
     * Supplies the default flag array {true, true} for the write.
     */
    public static void putObject(Context context, String preferenceName, String key, Object obj) {
        putObjectWithFlags(context, preferenceName, key, obj, new boolean[]{true, true});
    }

    /**
     * Wraps a single key/value pair into a map and stores it.
     */
    public static void putObjectFull(Context context, String preferenceName, String key, Object defaultV,
                                     int sp_mode, boolean[] is_keep_by_user_is_load_default) {
        final Map<String, Object> map;
        // android.util.ArrayMap exists only from API 19, so older devices get a HashMap; both hold
        // the single entry the same way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            map = new ArrayMap<>();
        } else {
            map = new HashMap<>();
        }
        // The value stored under key is the defaultV argument; a null key or value goes into the
        // map as given.
        map.put(key, defaultV);
        // The one-entry map reaches PreferenceHelper.putMap through putMap and putMapFull.
        putMap(context, preferenceName, map, is_keep_by_user_is_load_default);
    }

    /**
     * Passes 0 as sp_mode to putObjectFull.
     */
    public static void putObjectWithFlags(Context context, String preferenceName, String key,
                                          Object obj,
                                          boolean[] is_keep_by_user_is_load_default) {
        putObjectFull(context, preferenceName, key, obj, 0, is_keep_by_user_is_load_default);
    }


    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void putMapFull(Context context, String preferenceName,
                                  Map<String, Object> objMap,
                                  int sp_mode, boolean[] is_keep_by_user_is_load_default) {
        PreferenceHelper.getInstance().putMap(context, preferenceName, objMap, sp_mode, is_keep_by_user_is_load_default);
    }

    /**
     * Fixes sp_mode at 0 before handing the map to putMapFull; callers can write several keys at
     * once here.
     */
    public static void putMap(Context context, String preferenceName, Map<String, Object> objMap,
                              boolean[] is_keep_by_user_is_load_default) {
        putMapFull(context, preferenceName, objMap, 0, is_keep_by_user_is_load_default);
    }


}
