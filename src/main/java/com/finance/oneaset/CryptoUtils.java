/*
 * Provides DES encryption and decryption with a key taken from a string, MD5 digests as lowercase
 * hex, and Base64 without line breaks. The string forms of DES carry ciphertext as hex through
 * HexUtils and turn any failure into an empty string after printing the stack trace.
 */
package com.finance.oneaset;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {

    public static String decryptString(String src, String secret) {
        try {
            // Hex text is decoded first, so the input must be what encryptString produced with the
            // same secret.
            byte[] bytes = HexUtils.hexToBytes(src);
            bytes = decrypt(bytes, secret);
            if (bytes == null) {
                return "";
            }
            // Decodes the plaintext with the platform default charset, matching the src.getBytes()
            // call in encryptString.
            return new String(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static byte[] decrypt(byte[] src, String secret) throws Exception {
        // Key bytes come from the platform default charset; "DES" leaves mode and padding to the
        // provider default, and encrypt uses the same transformation so the two pair up.
        byte[] pwds = secret.getBytes();
        // 初始化密码类
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(pwds, "DES"));
        return cipher.doFinal(src);
    }

    public static String encryptString(String src, String secret) {
        try {
            byte[] bytes = encrypt(src.getBytes(), secret);

            return HexUtils.bytesToHex(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static byte[] encrypt(byte[] src, String secret) throws Exception {
        //获取key的字节数据
        byte[] pwds = secret.getBytes();
        // 初始化密码类
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(pwds, "DES"));
        // 执行加密操作，得到加密后的字节数组
        return cipher.doFinal(src);
    }

    /**
     * Generate 32 lowercase MD5
     */
    public static String md5String(String srcString) {
        // Null or empty input is rejected with IllegalArgumentException rather than hashed.
        if (TextUtils.isEmpty(srcString)) {
            throw new IllegalArgumentException("srcString cannot be null!");
        }
        try {
            return md5Bytes(srcString.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * Generate 32 lowercase MD5
     */
    public static String md5Bytes(byte[] bytes) {
        if (bytes == null) {
            throw new IllegalArgumentException("bytes cannot be null!");
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(bytes);
            bytes = digest.digest();
        } catch (Exception e) {
            return "";
        }
        StringBuffer buffer = new StringBuffer("");
        for (int i = 0; i < bytes.length; ++i) {
            // Bytes are signed, so -1 becomes 255 and prints as "ff"; values under 16 get a
            // leading zero, as 10 gives "0a", keeping the 16-byte digest at 32 characters.
            int hex = bytes[i];
            if (hex < 0) {
                hex += 256;
            }
            if (hex < 16) {
                buffer.append("0");
            }
            buffer.append(Integer.toHexString(hex));
        }
        return buffer.toString();
    }


    /**
     * Base64 编码（不换行）
     *
     * @param data 原始数据
     * @return 编码后的字符串
     */
    public static String base64EncodeString(String data) {
        try {
            return base64EncodeBytes(data.getBytes("utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // Reached only if UTF-8 is unsupported; falls back to the platform default charset.
            return base64EncodeBytes(data.getBytes());
        }
    }

    /**
     * Base64 编码（不换行）
     *
     * @param data 原始数据
     * @return 编码后的字符串
     */
    public static String base64EncodeBytes(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
