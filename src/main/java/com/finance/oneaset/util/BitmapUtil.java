/*
 * Converts between bitmaps, streams and files: it renders a view into a white-backed bitmap,
 * stretches a bitmap to a fixed size, decodes a resource downsampled toward a requested size, and
 * writes a bitmap to disk as PNG. saveBitmap chains toPngStream into saveStreamToFile, so the
 * whole encoded image sits in memory before it is copied to the file in 1 KB chunks.
 */
package com.finance.oneaset.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtil {
    /**
     * bitmap to stream
     */
    public static InputStream toPngStream(Bitmap bitmap, int quality) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the compressor ignores the quality argument for this format.
        bitmap.compress(Bitmap.CompressFormat.PNG, quality, baos);
        // The stream wraps a full copy of the encoded bytes, so its size equals the whole PNG.
        return new ByteArrayInputStream(baos.toByteArray());
    }

    /**
     * stream to file
     */
    public static String saveStreamToFile(String filename, InputStream stream) throws Exception {
        File file = new File(filename);
        try {
            // Any existing file is deleted and an empty one created; an IOException here is only
            // printed, and the FileOutputStream below still opens the path itself.
            if (file.exists()) {
                // delete file
                file.delete();
            }
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileOutputStream output = new FileOutputStream(file);
        int n;
        byte[] buffer = new byte[1024];
        while (true) {
            // read returns -1 at end of stream; otherwise n may be fewer than 1024, so only the
            // first n bytes are written.
            n = stream.read(buffer);
            if (n == -1) {
                break;
            }
            output.write(buffer, 0, n);
        }
        // The caller's input stream is closed here as well, so it cannot be reused afterwards.
        stream.close();
        output.close();
        return filename;
    }

    /**
     * view to bitmap
     */
    public static Bitmap viewToBitmap(View view, int viewWidth, int viewHeight) {
        //view measured
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(viewWidth, View.MeasureSpec.EXACTLY);
        // EXACTLY specs force the given pixel size whatever the view's layout params say, so a
        // view that is not attached to a window can still be sized.
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(viewHeight, View.MeasureSpec.EXACTLY);
        //assign view size
        view.measure(widthMeasureSpec, heightMeasureSpec);
        // Laying out at the origin sets getWidth and getHeight; without it a detached view reports
        // 0 and createBitmap would reject the size.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        //get view bitmap
        Bitmap bitmap = Bitmap.createBitmap(
                view.getWidth(),
                view.getHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        //set canvas background color
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }


    /**
     * scale bitmap
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int targetWidth, int targetHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Each axis is scaled on its own, so the aspect ratio is not kept: 200x100 to 100x100
        // gives factors 0.5 and 1.0. The pivot at 0,0 keeps the top-left corner anchored.
        matrix.postScale(targetWidth * 1.0f / width, targetHeight * 1.0f / height, 0, 0);
        Bitmap outBitmap = Bitmap.createBitmap(targetWidth, targetHeight, bitmap.getConfig());
        Canvas canvas = new Canvas(outBitmap);
        Paint paint = new Paint();
        canvas.drawBitmap(bitmap, matrix, paint);
        return outBitmap;
    }


    /**
     * Returns 1 unless the raw size exceeds the request on either side, in which case it returns
     * the smaller of the two rounded ratios. Example: raw 4000x3000 with a request of 1000x1000
     * gives round(4.0)=4 and round(3.0)=3, so 3.
     */
    public static int calculateInSampleSize(int reqWidth, int reqHeight, BitmapFactory.Options options) {
        // Raw height and width of image
        final int outWidth = options.outWidth;
        final int outHeight = options.outHeight;
        int inSampleSize = 1;

        if (outWidth > reqWidth || outHeight > reqHeight) {
            final int outWidthHalf = outWidth;
            final int outHeightHalf = outHeight;

            // Use the smaller of the rounded width and height ratios
            int widthRatio = Math.round((float) outWidthHalf / (float) reqWidth);
            int heightRatio = Math.round((float) outHeightHalf / (float) reqHeight);
            // Rounding can bring the result back to 1: raw 1200x800 against 1000x1000 gives
            // round(1.2)=1 and round(0.8)=1.
            inSampleSize = Math.min(widthRatio, heightRatio);
        }

        return inSampleSize;
    }

    public static Bitmap decodeSampledResource(Resources res, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only fills outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(reqWidth, reqHeight, options);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // The second pass decodes the pixels using the sample size computed from those bounds.
        return BitmapFactory.decodeResource(res, resId, options);
    }

    public static void saveBitmap(Bitmap bitmap, String saveImage) {
        try {
            // Exceptions are caught and printed, so this method returns normally whether or not
            // the file was written.
            BitmapUtil.saveStreamToFile(saveImage, BitmapUtil.toPngStream(bitmap, 100));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
