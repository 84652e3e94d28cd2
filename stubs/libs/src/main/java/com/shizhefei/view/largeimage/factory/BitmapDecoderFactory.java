/*
 * Stand-in for LargeImageView's BitmapDecoderFactory (not served here): the source of a large image.
 */
package com.shizhefei.view.largeimage.factory;

import android.graphics.BitmapRegionDecoder;

import java.io.IOException;

public interface BitmapDecoderFactory {
    /** A region decoder over the whole image. */
    BitmapRegionDecoder made() throws IOException;

    /** {width, height} of the image, read from its header; {0, 0} when it cannot be read. */
    int[] getImageInfo();
}
