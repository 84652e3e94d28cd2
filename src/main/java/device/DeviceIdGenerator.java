/*
 * Builds a device identifier from an MD5 of the Android ID and build properties, the app's version
 * code, values from CheckDigitGenerator and an MD5 of a UUID kept in SharedPreferences. Fields are
 * inserted into the hash string at fixed offsets. The first successful result is kept in a static
 * field, while any failure returns null without caching, so the next call tries again.
 */
package device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.melsaria.device.CheckDigitGenerator;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * 根据android id、设备特征、应用版本号以及本地持久化的UUID生成设备号，
 * 生成后缓存在内存中
 */
public class DeviceIdGenerator {

    private static boolean debug = false;

    private static String cachedDeviceId;

    /**
     * 生成设备号
     *
     * @param context 上下文
     * @return 设备号，失败时返回null
     */
    @SuppressLint("HardwareIds")
    @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
    public static String getDeviceId(Context context) {

        // Once cached, the context is not read again, so the id stays fixed for the life of the
        // process.
        if (cachedDeviceId != null)
            return cachedDeviceId;

        StringBuilder guid;
        String fingerprint;
        // May be null, in which case the hash input uses the build properties alone.
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (debug) Log.d("deviceId2", "androidId-->" + androidId);
        fingerprint = Build.BOARD + Build.BOOTLOADER + Build.BRAND + Build.CPU_ABI + Build.CPU_ABI2 +
                Build.DEVICE + Build.DISPLAY + Build.FINGERPRINT + Build.HARDWARE + Build.HOST;
        if (debug) Log.d("deviceId2", "fingerPrint-->" + fingerprint);

        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            //如果读取android id失败，则只使用特征值
            String source = androidId != null ? (androidId + fingerprint) : fingerprint;
            byte[] result = digest.digest(source.getBytes(Charset.forName("UTF-8")));
            guid = new StringBuilder();
            for (byte aResult : result) {
                // OR-ing with 0xffffff00 always yields eight hex digits, and dropping six keeps
                // two, including any leading zero: 0x05 gives "ffffff05" and then "05", and -5
                // gives "fffffffb" and then "fb". The 16 digest bytes therefore give 32
                // characters.
                String string = Integer.toHexString((aResult & 0x000000ff) | 0xffffff00).substring(6);
                guid.append(string);
            }
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        String version;
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;

        }
        // Padded below to four hex digits: 26 gives "1a" and then "001a". A code needing five or
        // more hex digits stays unpadded and shifts every later offset.
        version = Integer.toHexString(packageInfo.versionCode);
        //补全编号为4位长度不足则补0
        if (version.length() == 1) {
            version = "000" + version;
        }
        //补全编号为4位长度不足则补0
        if (version.length() == 2) {
            version = "00" + version;

        }
        if (version.length() == 3)
            version = "0" + version;

        if (debug) Log.d("deviceId2", "appVersion-->" + version);

        CheckDigitGenerator generator = new CheckDigitGenerator();
        //得到的alphabet
        String alphabet = generator.getBinaryAlphabet();
        if (debug) Log.d("deviceId2", "algoVersion-->" + alphabet);

        char checkDigit;
        try {
            // Computed over the 32 hash characters before any field is inserted.
            checkDigit = generator.computeCheckChar(guid.toString());
            if (debug) Log.d("deviceId2", "checkDigit-->" + checkDigit);
        } catch (Exception e) {
            return null;
        }
        // Each offset counts earlier insertions. A four-digit version fills 12 to 15, and hash
        // characters 12 to 15 move to 16 to 19, so the alphabet starts at 20. Where offset 26
        // falls depends on the alphabet's length.
        guid.insert(12, version);
        guid.insert(20, alphabet);
        guid.insert(26, checkDigit);

        //读取或者生成唯一uuid,持久化保存在sp中
        SharedPreferences sp = context.getSharedPreferences("com.melsaria.device.sdk", Context.MODE_PRIVATE);
        String client_field = sp.getString("KEY_UUID", null);
        if (TextUtils.isEmpty(client_field)) {
            // Stored so that later calls and launches reuse it until this preference file is
            // cleared.
            client_field = UUID.randomUUID().toString();
            SharedPreferences.Editor edit = context.getSharedPreferences("com.melsaria.device.sdk", Context.MODE_PRIVATE).edit();
            edit.putString("KEY_UUID", client_field);
            edit.apply();
        }


        if (debug) Log.d("deviceId2", "client_field-->" + client_field);
        byte[] bb = null;
        try {
            bb = MessageDigest.getInstance("MD5").digest(client_field.getBytes(Charset.forName("UTF-8")));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        StringBuilder stringBuffer = new StringBuilder(bb.length * 2);
        int temp;
        for (int value : bb) {
            temp = value & 0xFF;
            if (temp < 16) stringBuffer.append("0");
            stringBuffer.append(Integer.toHexString(temp & 0xFF));
        }

        String hex = stringBuffer.toString();
        // Appends the middle 16 characters of the zero-padded UUID hash. With a four-digit version
        // the id is 53 characters plus the alphabet's length.
        guid.append(hex.substring(8, 24));
        String deviceId = guid.toString();
        if (debug) Log.d("deviceId2", "deviceId-->" + deviceId);
        //保存到静态变量中，节约后续用
        cachedDeviceId = deviceId;
        return deviceId;
    }
}
