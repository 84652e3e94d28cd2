/*
 * Applies a bitmap transformation to a GifDrawable by running it on the bitmap from e() and giving
 * the drawable both the transformation and its result as its frame transformation. The incoming
 * resource is returned, so the GIF is changed in place rather than replaced. Disk-cache keys,
 * equality and hash codes all defer to the wrapped transformation, so wrappers of equal bitmap
 * transformations match in caches.
 */
package gifdrawable;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.security.MessageDigest;

import bitmaprecycle.BitmapPool;
import load.Transformation;
import util.Preconditions;

public class GifDrawableTransformation implements Transformation<GifDrawable> {
    private final Transformation<Bitmap> bitmapTransformation;

    public GifDrawableTransformation(Transformation<Bitmap> bitmapTransformation) {
        // Fails at construction on null, so no later method needs its own null check.
        this.bitmapTransformation = Preconditions.checkNotNull(bitmapTransformation);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        bitmapTransformation.updateDiskCacheKey(messageDigest);
    }

    @NonNull
    @Override
    public Resource<GifDrawable> transform(@NonNull Context context, @NonNull Resource<GifDrawable> resource, int outWidth, int outHeight) {
        GifDrawable gifDrawable = resource.get();
        // The pool comes from Glide.c(context).f() and is handed to the temporary bitmap resource
        // below.
        BitmapPool pool = Glide.c(context).f();
        Bitmap firstFrame = gifDrawable.e();
        Resource<Bitmap> bitmapResource = new BitmapResource((firstFrame), pool);
        Resource<Bitmap> transformed = bitmapTransformation.transform(context, bitmapResource, outWidth, outHeight);
        // The temporary wrapper is recycled only when the transformation returned a different
        // resource; if it returned the same one, recycling it would free the bitmap read just
        // below.
        if (!bitmapResource.equals(transformed)) {
            bitmapResource.recycle();
        }

        Bitmap newBitmap = transformed.get();
        gifDrawable.setFrameTransformation((bitmapTransformation), newBitmap);

        return resource;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GifDrawableTransformation) {
            GifDrawableTransformation other = (GifDrawableTransformation) o;
            return bitmapTransformation.equals(other.bitmapTransformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return bitmapTransformation.hashCode();
    }
}
