/*
 * Maps an Android permission name to the string resource that explains it, checking camera first,
 * then read or write storage, which share one message, then location.
 */
package com.finance.oneaset;

import android.Manifest;

import com.finance.oneaset.base.R;

/**
 * Resources chosen by a value: the message that explains why a permission is needed.
 */
public class ResourceUtils {

    public static int getPermissionMessageResId(String permission) {
        if (Manifest.permission.CAMERA.equals(permission)) {
            return R.string.permission_camera_message;
        }
        if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
            return R.string.permission_storage_message;
        }
        if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)
                || Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)) {
            return R.string.permission_location_message;
        }
        // Any other permission gets the default message, and so does null, since equals with a
        // null argument is false.
        return R.string.permission_default_message;
    }
}
