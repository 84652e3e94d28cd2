/*
 * Supplies the GIF decoder with frame bitmaps and int and byte working arrays, and takes them back
 * when the decoder releases them. Bitmaps always come from and return to the bitmap pool. Arrays
 * use the array pool when one was given; without it, obtain allocates a fresh array and release
 * simply drops it.
 */
package gifdrawable;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bitmaprecycle.ArrayPool;
import bitmaprecycle.BitmapPool;
import gifdecoder.GifDecoder;

public final class GifBitmapProvider implements GifDecoder.BitmapProvider {
    private final BitmapPool bitmapPool;
    @Nullable
    private final ArrayPool arrayPool;

    /**
     * Constructor for GifBitmapProvider.
     *
     * @param bitmapPool Provides and takes back Bitmaps for decoded frames.
     * @param arrayPool Provides and takes back reusable arrays, may be null.
     */
    public GifBitmapProvider(BitmapPool bitmapPool, @Nullable ArrayPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @NonNull
    @Override
    public Bitmap obtain(int width, int height, @NonNull Bitmap.Config config) {
        return bitmapPool.getDirty(width, height, config);
    }

    @NonNull
    @Override
    public int[] obtainIntArray(int size) {
        // Without a pool a new array of exactly the requested size is made on each call.
        if (arrayPool == null) {
            return new int[size];
        } else {
            return arrayPool.get(size, int[].class);
        }
    }

    @Override
    public void release(@NonNull Bitmap bitmap) {
        bitmapPool.put(bitmap);
    }

    @Override
    public void release(@NonNull byte[] bytes) {
        if (arrayPool == null) {
            // With no pool there is nowhere to return the array, so it is left for the garbage
            // collector.
            return;
        }
        arrayPool.put(bytes);
    }

    @NonNull
    @Override
    public byte[] obtainByteArray(int size) {
        if (arrayPool == null) {
            return new byte[size];
        } else {
            return arrayPool.get(size, byte[].class);
        }
    }

    @Override
    public void release(@NonNull int[] ints) {
        if (arrayPool == null) {
            return;
        }
        arrayPool.put(ints);
    }
}
