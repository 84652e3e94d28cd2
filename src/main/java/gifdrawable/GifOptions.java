/*
 * Declares two option keys for GIF loading, both made with Option.memory: the decode format,
 * defaulting to DecodeFormat.DEFAULT, and whether animation is disabled, defaulting to false.
 */
package gifdrawable;

import com.bumptech.glide.load.DecodeFormat;

import load.Option;

public final class GifOptions {
    public static final Option<DecodeFormat> decodeFormat = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);
    public static final Option<Boolean> disableAnimation = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}
