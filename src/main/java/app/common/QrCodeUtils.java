/*
 * Turns text into a QR code bitmap of the requested size. ZXing encodes it at the highest
 * error-correction level with a one-module margin. The module matrix is then cropped to its dark
 * area, painted as black and white pixels and scaled to the output size. Empty input and encoding
 * failures give null.
 */
package app.common;

import android.graphics.Bitmap;

import com.finance.oneaset.util.BitmapUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class QrCodeUtils {

    public static Bitmap createQrCode(String content, int outputWidth, int outputHeight) {
        Bitmap bitmap = null;
        try {
            // A null or empty string gives null without encoding.
            if (null == content || "".equals(content)) {
                return null;
            }
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H lets the code still scan with about 30% of it damaged, at the cost of more
            // modules.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, outputWidth,
                    outputHeight, hints);
            // Cropping drops the white margin around the symbol, so the scaled bitmap is filled by
            // the code itself.
            matrix = trimQrMatrix(matrix);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }

            // RGB_565 is enough for pure black and white, since no alpha is needed.
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            Bitmap resultBitmap = BitmapUtil.scaleBitmap(bitmap, outputWidth, outputHeight);
            bitmap.recycle();
            return resultBitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    // Crops the matrix to the rectangle enclosing its set bits
    private static BitMatrix trimQrMatrix(BitMatrix matrix) {
        // rect holds left, top, width and height; the result is one larger than width and height,
        // and bits are read from the offset left and top.
        int[] rect = matrix.getEnclosingRectangle();
        int resWidth = rect[2] + 1;
        int resHeight = rect[3] + 1;

        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
        resMatrix.clear();
        for (int i = 0; i < resWidth; i++) {
            for (int j = 0; j < resHeight; j++) {
                if (matrix.get(i + rect[0], j + rect[1])) {
                    resMatrix.set(i, j);
                }
            }
        }
        return resMatrix;
    }

}
