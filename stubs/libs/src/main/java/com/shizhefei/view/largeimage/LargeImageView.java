/*
 * Stand-in for LargeImageView (com.shizhefei, not served here). The library shows huge images in tiles with
 * zooming; this stand-in decodes the image once on a background thread, sampled down to the view's width (and to
 * at most 4096 px high), and draws it scaled to fill the width. There is no zooming: the critical-scale hook is
 * kept for callers but the scale is always "fit width".
 */
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.shizhefei.view.largeimage.factory.BitmapDecoderFactory;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LargeImageView extends View {
    private static final int MAX_DECODED_HEIGHT = 4096;
    private static final ExecutorService DECODER = Executors.newSingleThreadExecutor();

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final RectF destination = new RectF();
    private BitmapDecoderFactory factory;
    private Bitmap bitmap;
    private int imageWidth;
    private int imageHeight;
    private int decodedForWidth;
    private CriticalScaleValueHook criticalScaleValueHook;

    public LargeImageView(Context context) {
        this(context, null);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LargeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Lets a caller choose the zoom limits for an image (kept; this stand-in does not zoom). */
    public interface CriticalScaleValueHook {
        float getMinScale(LargeImageView largeImageView, int imageWidth, int imageHeight, float suggestMinScale);

        float getMaxScale(LargeImageView largeImageView, int imageWidth, int imageHeight, float suggestMaxScale);
    }

    public void setCriticalScaleValueHook(CriticalScaleValueHook criticalScaleValueHook) {
        this.criticalScaleValueHook = criticalScaleValueHook;
    }

    /** Shows the image from the factory; decoding happens off the main thread. */
    public void setImage(BitmapDecoderFactory factory) {
        this.factory = factory;
        this.bitmap = null;
        this.decodedForWidth = 0;
        decodeIfReady();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        decodeIfReady();
    }

    private void decodeIfReady() {
        final int width = getWidth();
        final BitmapDecoderFactory source = factory;
        if (source == null || width <= 0 || width == decodedForWidth) {
            return;
        }
        decodedForWidth = width;
        DECODER.execute(() -> {
            Bitmap decoded = decode(source, width);
            post(() -> {
                if (source == factory) {
                    bitmap = decoded;
                    invalidate();
                }
            });
        });
    }

    private Bitmap decode(BitmapDecoderFactory source, int width) {
        int[] info = source.getImageInfo();
        if (info[0] <= 0 || info[1] <= 0) {
            return null;
        }
        imageWidth = info[0];
        imageHeight = info[1];
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (imageWidth / (options.inSampleSize * 2) >= width
                || imageHeight / options.inSampleSize > MAX_DECODED_HEIGHT) {
            options.inSampleSize *= 2;
        }
        BitmapRegionDecoder decoder = null;
        try {
            decoder = source.made();
            return decoder.decodeRegion(new Rect(0, 0, imageWidth, imageHeight), options);
        } catch (IOException | RuntimeException e) {
            Log.w("LargeImageView", "cannot decode image", e);
            return null;
        } finally {
            if (decoder != null) {
                decoder.recycle();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap shown = bitmap;
        if (shown == null || imageWidth <= 0) {
            return;
        }
        float scale = (float) getWidth() / imageWidth;
        destination.set(0, 0, getWidth(), imageHeight * scale);
        canvas.drawBitmap(shown, null, destination, paint);
    }
}
