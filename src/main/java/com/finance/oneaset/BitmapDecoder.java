package com.finance.oneaset;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

/**
 * Turns the picture that an H5 page hands over as Base64 text (with or without a
 * "data:image/...;base64," prefix) into a Bitmap.
 */
public class BitmapDecoder {

    /** The picture, or null when the text is empty or not a picture. */
    public static Bitmap decodeBitmap(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        int comma = data.indexOf(',');
        String base64 = data.startsWith("data:") && comma > 0 ? data.substring(comma + 1) : data;
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
