package com.bumptech.glide.load;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import pool.ByteArrayPool;
import rewinder.DescriptorRewinder;

/**
 * Runs a series of {@link com.bumptech.glide.load.ImageHeaderParser}s in order and returns the
 * first known result. IOExceptions thrown by a parser are passed on to the caller.
 */
public final class ImageHeaderParserUtils {

  /**
   * Returns the first orientation reported by the given parsers, or -1 if none of them can
   * obtain one.
   *
   * @param parsers The ordered list of image header parsers.
   * @param is InputStream to parse image data, the stream is reset to its marked position after
   *     each parser. An exception may still be thrown to indicate that the stream has been
   *     corrupted.
   */
  public static int getOrientation(
          @NonNull List<ImageHeaderParser> parsers,
          @Nullable final InputStream is,
          @NonNull final ByteArrayPool byteArrayPool) throws IOException {
    // A null stream gives -1 without consulting any parser.
    if (is == null) {
      return -1;
    }
    final InputStream markableIs;
    if (!is.markSupported()) {
      // Parsers need mark/reset so each one starts at the same header bytes. Streams without it
      // are buffered through pooled arrays.
      markableIs = new RecyclableBufferedInputStream(is, byteArrayPool);
    } else {
      markableIs = is;
    }

    // Each parser may read up to 5 * 1024 * 1024 = 5,242,880 bytes past the mark. Reading further
    // can make reset throw an IOException.
    markableIs.mark(5 * 1024 * 1024);
    return c(parsers,
        new f_2() {
          public int a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getOrientation(markableIs, byteArrayPool);
            } finally {
              // Rewinding in finally restores the position even when the parser throws. The next
              // parser, or the caller after an exception, then sees the stream from the mark.
              markableIs.reset();
            }
          }
        });
  }

  /**
   * Opens a fresh buffered stream on the rewound descriptor for every parser instead of using
   * mark/reset.
   */
  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  public static int b(
          @NonNull final List<ImageHeaderParser> parsers,
          @NonNull final DescriptorRewinder parcelFileDescriptor,
          @NonNull final ByteArrayPool byteArrayPool) throws IOException {
    return c(parsers,
        new f_2() {
          public int a(ImageHeaderParser parser) throws IOException {
            InputStream is = null;
            try {
              is = new RecyclableBufferedInputStream(
                  new FileInputStream(parcelFileDescriptor.rewindAndGet().getFileDescriptor()),
                  byteArrayPool);
              return parser.getOrientation(is, byteArrayPool);
            } finally {
              if (is != null) {
                try {
                  // A failure while closing is ignored, so it cannot replace the parser's result
                  // or exception.
                  is.close();
                } catch (IOException e) {
                  // Do nothing.
                }
              }
              // Rewinds again so the descriptor is back at the start for the next parser or the
              // caller.
              parcelFileDescriptor.rewindAndGet();
            }
          }
        });
  }

  private interface f_2 {
    int a(ImageHeaderParser parser) throws IOException;
  }

  /**
   * Returns the first orientation other than -1, in list order. An empty list gives -1, and an
   * IOException from any parser ends the search and propagates.
   */
  private static int c(
          @NonNull List<ImageHeaderParser> parsers, f_2 callback) throws IOException {
    //noinspection ForLoopReplaceableByForEach
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int orientation = callback.a(parser);
      if (orientation != -1) {
        return orientation;
      }
    }

    return -1;
  }

  /**
   * Returns the {@link com.bumptech.glide.load.ImageHeaderParser.ImageType type} for the image or {@link
   * com.bumptech.glide.load.ImageHeaderParser.ImageType#UNKNOWN} if the type cannot be obtained or the image is not in a
   * recognized format.
   *
   * @param parsers The ordered list of image header parsers to use.
   * @param is InputStream to parse image data, the stream is reset to its marked position after
   *     each parser, an exception may still be thrown to indicate that the stream has
   *     been corrupted
   */
  @NonNull
  public static ImageHeaderParser.ImageType getType(
          @NonNull List<ImageHeaderParser> parsers,
          @Nullable final InputStream is,
          @NonNull final ByteArrayPool byteArrayPool) throws IOException {
    // A null stream is UNKNOWN without consulting any parser.
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    final InputStream markableIs;
    if (!is.markSupported()) {
      markableIs = new RecyclableBufferedInputStream(is, byteArrayPool);
    } else {
      markableIs = is;
    }

    // Uses the same 5 MiB read limit as getOrientation.
    markableIs.mark(5 * 1024 * 1024);
    return g(parsers,
        new g_2() {
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getType(markableIs);
            } finally {
              markableIs.reset();
            }
          }
        });
  }

  /**
   * Returns the {@link com.bumptech.glide.load.ImageHeaderParser.ImageType type} for the image or {@link
   * com.bumptech.glide.load.ImageHeaderParser.ImageType#UNKNOWN} if the type cannot be obtained or the image is not in a
   * recognized format.
   *
   * @param parsers The ordered list of image header parsers to use.
   * @param buffer Buffer to read image data from.
   */
  @NonNull
  public static ImageHeaderParser.ImageType e(
          @NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer buffer)
          throws IOException {
    // A null buffer is UNKNOWN. The same buffer goes to each parser, and no position is restored
    // here between parsers.
    if (buffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    return g(parsers,
        new g_2() {
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
            return parser.getType(buffer);
          }
        });
  }

  @NonNull
  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  public static ImageHeaderParser.ImageType f(
          @NonNull final List<ImageHeaderParser> parsers,
          @NonNull final DescriptorRewinder parcelFileDescriptor,
          @NonNull final ByteArrayPool byteArrayPool) throws IOException {
    return g(parsers,
        new g_2() {
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
            InputStream is = null;
            try {
              is = new RecyclableBufferedInputStream(
                  new FileInputStream(parcelFileDescriptor.rewindAndGet().getFileDescriptor()),
                  byteArrayPool);
              return parser.getType(is);
            } finally {
              if (is != null) {
                try {
                  is.close();
                } catch (IOException e) {
                  // Do nothing.
                }
              }
              parcelFileDescriptor.rewindAndGet();
            }
          }
        });
  }

  private interface g_2 {
    ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
  }

  /**
   * The first result other than UNKNOWN wins. An empty list gives UNKNOWN.
   */
  @NonNull
  private static ImageHeaderParser.ImageType g(
          @NonNull List<ImageHeaderParser> parsers,
          g_2 callback) throws IOException {
    //noinspection ForLoopReplaceableByForEach
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageHeaderParser.ImageType type = callback.a(parser);
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }

    return ImageHeaderParser.ImageType.UNKNOWN;
  }

}
