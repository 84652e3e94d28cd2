/*
 * Tracks, per user, whether fingerprint login is turned on, stored as a boolean in SpHelper
 * storage keyed by the stored user id. It also tells whether the device could offer fingerprint
 * login.
 */
package app.common;

import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.finance.oneaset.SpHelper;
import com.finance.oneaset.base.BaseApplication;

import fingerprint.support.FingerprintSupport;
import app.session.UserHelper;

public class FingerprintUtils {

    /**
     * True only when the support library reports support, fingerprint hardware is present and the
     * flag for the stored user is not yet set.
     */
    public static boolean isFingerprintAvailable(Context mContext) {
        return FingerprintSupport.isSupported()
                && FingerprintManagerCompat.from(mContext.getApplicationContext()).isHardwareDetected()
                && !isFingerprintEnabled();
    }

    public static boolean isFingerprintEnabled() {
        return SpHelper.getBooleanByKey(BaseApplication.getInstance(), UserHelper.getStoredUserId(), false);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void setFingerprintEnabled(boolean enable) {
        SpHelper.putObjectByKey(BaseApplication.getInstance(), UserHelper.getStoredUserId() + "", enable);
    }

}
