/*
 * Converts between byte arrays and lowercase hex strings at two digits per byte; the two static
 * methods share no state.
 */
package com.finance.oneaset;

import android.text.TextUtils;

public class HexUtils {

    /**
     * byte[] 转换十六进制字符串
     */
    public static String bytesToHex(byte[] srcData) {
        String value = "";
        // Null and an empty array both give "".
        if (srcData == null) {
            return value;
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < srcData.length; i++) {
            // A negative byte is sign-extended, so -1 gives "ffffffff" and only its last two
            // characters "ff" are kept; values 0 to 15 give one digit and get a leading "0".
            String temp = Integer.toHexString(srcData[i]);
            if (temp.length() < 2) {
                stringBuffer.append("0" + temp);
            } else if (temp.length() > 2) {
                temp = temp.substring(temp.length() - 2);
                stringBuffer.append(temp);
            } else {
                stringBuffer.append(temp);
            }
        }
        value = stringBuffer.toString();
        return value;
    }

    /**
     * 16进制字符串转byte[]
     *
     * @param hex 转换的字符串
     * @return 当转换异常时返回null，正常状态下返回字节数组
     */
    public static byte[] hexToBytes(String hex) {
        if (TextUtils.isEmpty(hex)) {
            return null;
        }
        // An odd-length input gets a leading zero, so "abc" becomes bytes 0x0a and 0xbc.
        if (hex.length() % 2 == 1) {
            hex = "0" + hex;
        }
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++) {
            try {
                // "ff" parses to 255, and the cast wraps it to -1; any pair that fails to parse
                // makes the whole result null.
                b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            } catch (Exception e) {
                return null;
            }
        }
        return b;
    }

}
