/*
 * Collects facts about the running app and device: whether a package is present, version code and
 * name, app label, memory, screen size, build properties and several identifiers. Two UUID helpers
 * join the serial, Android ID and hardware properties into one string, then build a UUID from two
 * hashCodes. buildDeviceId instead MD5-hashes the Android ID, build properties and an installation
 * id, splits the hex into dash groups, and inserts a padded version code, a fixed "01" and a check
 * character. Many methods read ContextProvider.appContext, so it must be set before they are
 * called.
 */
package com.finance.oneaset;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import app.checkdigit.CheckCharCalculator;
import app.checkdigit.HexCheckCharCalculator;

public class DeviceInfo {
    public static String getPlatformId() {
        return "4";
    }
    /**
     * Null or empty names return false at once. Otherwise the PackageManager lookup is tried
     * first, and createPackageContext is a second check. Each NameNotFoundException is swallowed,
     * so a package that neither check finds yields false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName))
            return false;

        PackageInfo packageInfo = null;
        boolean mMatch = false;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                mMatch = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }

        if(!mMatch){
            try{
                Context otherPackageContext = context.createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY);
                if(otherPackageContext != null)
                {
                    mMatch=true;
                }
            }
            catch(PackageManager.NameNotFoundException e){

            }
        }
        return mMatch;
    }

    public static long getVersionCode(Context context) {
        long code = 0;
        try {
            PackageManager manager = context.getApplicationContext().getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            // From API 28 the long version code is read, which can also hold the major version in
            // its upper bits. Older releases only offer the int field. If the app's own package
            // lookup fails, 0 is returned.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                code = info.getLongVersionCode();
            }else {
                code = info.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logDebugWithTag("", e.getMessage());
        }
        return code ;
    }

    public static String getVersionName(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppLabel(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            // The label is resolved through its resource id in this app's resources. Only
            // NameNotFoundException is caught, and in that case the empty string is returned.
            int labelRes = info.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getUniqueDeviceUuid() {
        String serial = "";
        // The serial is only read below API 26, so on newer releases it adds nothing to the
        // combined string.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            try {
                serial = getSerial();
            } catch (Exception e) {
            }
        }

        String androidId = Settings.Secure.getString(ContextProvider.appContext
                .getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        // Concatenating a null reference would add the text "null", so the ID becomes empty
        // instead.
        if (androidId == null) {
            androidId = "";
        }
        String hardwareInfo = getHardwareInfo();
        String devIDShort = serial + androidId + hardwareInfo;

        // Each int hashCode is widened to long with sign extension, so a hash of -1 becomes all
        // ones in its half. The upper half depends on every part of the string, and the lower half
        // only on the hardware properties.
        UUID deviceUuid = new UUID(devIDShort.hashCode(), hardwareInfo.hashCode());
        String uniqueId = deviceUuid.toString();
        return  uniqueId;
    }

    public static String getBuildFingerprintInfo() {
        // The fields are joined with no separators, so the result is only useful as input to a
        // hash.
        return Build.BOARD +
                Build.BOOTLOADER +
                Build.BRAND +
                Build.CPU_ABI +
                Build.CPU_ABI2 +
                Build.DEVICE +
                Build.DISPLAY +
                Build.FINGERPRINT +
                Build.HARDWARE +
                Build.HOST;
    }

    public static String getDeviceModel(){
        return Build.MODEL;
    }

    public static String getHardwareInfo() {
        return Build.BOARD +
                Build.BRAND +
                Build.CPU_ABI +
                Build.DEVICE +
                Build.MANUFACTURER +
                Build.MODEL +
                Build.PRODUCT;
    }

    public static ActivityManager.MemoryInfo getMemoryInfo() {
        // This relies on ContextProvider.appContext being set. The system fills the new MemoryInfo
        // in place.
        ActivityManager mActivityManager = (ActivityManager) ContextProvider.appContext.getSystemService(Context.ACTIVITY_SERVICE);

        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        mActivityManager.getMemoryInfo(memoryInfo);

        return memoryInfo;
    }

    public static int[] getScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);

        // Returns width then height in pixels for the default display.
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    public static String getSerial() {
        String serial = "";
        try {
            // Build.SERIAL is read by reflection. Any failure, including a null value whose
            // toString throws, leaves the empty string.
            serial = Build.class.getField("SERIAL").get(null).toString();
        } catch (Exception ignore) {

        }
        return serial;
    }



    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Same derivation as getUniqueDeviceUuid, except the serial is read on every API level.
     */
    public static String getDeviceUuid() {
        String serial = "";
        try {
            serial = getSerial();
        } catch (Exception ignore) {

        }
        String androidId = Settings.Secure.getString(ContextProvider.appContext
                .getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            androidId = "";
        }
        String hardwareInfo = getHardwareInfo();
        String devIDShort = serial + androidId + hardwareInfo;

        UUID deviceUuid = new UUID(devIDShort.hashCode(), hardwareInfo.hashCode());
        String uniqueId = deviceUuid.toString();
        return  uniqueId;
    }




    /**
     * The MD5 of the joined input gives 32 hex characters, which split into groups of 8-4-4-4-12.
     * The second, third and fourth groups then get a suffix. For version code 27 and check
     * character C, the result looks like xxxxxxxx-xxxx0027-xxxx01-xxxxc-xxxxxxxxxxxx. Any
     * exception, or fewer than five groups, returns the empty string.
     */
    public static String buildDeviceId() {
        String androidId = getAndroidId();
        String buildFingerprint = getBuildFingerprintInfo();
        String installationId = InstallationManager.getInstallationId(ContextProvider.appContext);

        String theAndroidId = androidId + buildFingerprint + installationId;
        StringBuilder md5SeperatorStr = null;
        StringBuilder md5Strt = null;
        try {
            StringBuilder[] strs = md5HexPairs(theAndroidId);
            md5Strt = strs[0];
            md5SeperatorStr = strs[1];

            String[] u = md5SeperatorStr.toString().split("-");
            if (u.length > 4) {
                CheckCharCalculator checkCharCalculatorUnSeperator = new HexCheckCharCalculator();
                Logger.logVerboseWithTag("DeviceUtil","md5Strt>>" + md5Strt.toString() + ">>>md5StrBySeperator>>>" + md5SeperatorStr.toString());
                //由 md5Strt 计算出一位check digit
                String computeCheckDigit = (checkCharCalculatorUnSeperator.calculateCheckChar(md5Strt.toString())) + "";
                u[0] = u[0] + "-";
                // The version code is padded to at least four digits, and longer codes are kept
                // whole, so this group can grow.
                u[1] = u[1] + getPaddedVersionCode() + "-";
                u[2] = u[2] + "01" + "-";
                u[3] = u[3] + computeCheckDigit.toLowerCase() + "-";

                Logger.logVerboseWithTag("DeviceUtil", "computeCheckDigit>>" + computeCheckDigit + ">>>" + getPaddedVersionCode() + ">>>" + md5SeperatorStr.toString());

                // The final group gets no suffix or trailing dash.
                return u[0] + u[1] + u[2] + u[3] + u[4];

            }
        } catch (Exception e) {
            Logger.logVerboseWithTag("DeviceUtil", "computeCheckDigit.exception>>" + e.getMessage());
        }
        return "";
    }

    private static byte[] md5Bytes(String text) throws NoSuchAlgorithmException {
        MessageDigest md5Digest = MessageDigest.getInstance("MD5");
        // The text is encoded as UTF-8 before hashing, and the digest is always 16 bytes.
        return md5Digest.digest(text.getBytes(Charset.forName("UTF-8")));
    }

    private static StringBuilder[] md5HexPairs(String text) throws NoSuchAlgorithmException {
        byte[] defaultBytes = md5Bytes(text);
        //Convert the digest bytes to hexadecimal format
        StringBuilder sbWithoutSeperator = new StringBuilder();
        StringBuilder sbWithSeperator = new StringBuilder();

        for (int i = 0; i < defaultBytes.length; i++) {
            // Here & binds tighter than |, so the byte is masked to 0..255 and then ORed with
            // 0xFFFFFF00. That forces an eight-digit hex string whose last two characters are the
            // byte. For example, 0x0A gives ffffff0a, which becomes 0a, so a leading zero is kept.
            sbWithSeperator.append(Integer.toHexString(0xFF & defaultBytes[i] | 0xFFFFFF00).substring(6));
            sbWithoutSeperator.append(Integer.toHexString(0xFF & defaultBytes[i] | 0xFFFFFF00).substring(6));

            // Dashes after bytes 3, 5, 7 and 9 produce the 8-4-4-4-12 grouping.
            if (i == 3 || i == 5 || i == 7 || i == 9) {
                sbWithSeperator.append("-");
            }
        }
        // Index 0 is the plain hex and index 1 the dashed form, and buildDeviceId depends on this
        // order.
        return new StringBuilder []{sbWithoutSeperator, sbWithSeperator};
    }




    /**
     * Returns the secure-settings value unchanged, which may be null.
     */
    public static String getAndroidId() {
        return Settings.Secure.getString(ContextProvider.appContext
                .getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    /**
     * 填充Version code成4位
     */
    private static String getPaddedVersionCode() {
        // Left-pads with zeros to four characters, so 27 becomes 0027 and 5 becomes 0005, while
        // 12345 stays as is.
        String retValue = "" + getVersionCode(ContextProvider.appContext);

        int length = retValue.length();

        if (length < 4) {
            for (int i = length; i < 4; i++) {
                retValue = '0'+retValue;
            }
        }
        return retValue;
    }

}
