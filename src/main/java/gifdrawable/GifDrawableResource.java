/*
 * Wraps a GifDrawable as a drawable resource whose reported class is GifDrawable. initialize calls
 * prepareToDraw on what e() returns, and recycle stops the animation before calling k(); a()
 * passes through i().
 */
package gifdrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import drawable.DrawableResource;

public class GifDrawableResource extends DrawableResource<GifDrawable> {
    public GifDrawableResource(GifDrawable gifDrawable) {
        super(gifDrawable);
    }

    @Override
    public int a() {
        return drawable.i();
    }

    @NonNull
    @Override
    public Class<GifDrawable> c() {
        return GifDrawable.class;
    }

    @Override
    public void initialize() {
        drawable.e().prepareToDraw();
    }

    @Override
    public void recycle() {
        drawable.stop();
        drawable.k();
    }
}
