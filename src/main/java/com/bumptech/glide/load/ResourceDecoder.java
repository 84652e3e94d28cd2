package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

import options.BasePresenter;

/**
 * An interface for decoding resources.
 */
public interface ResourceDecoder<T, Z> {
  /**
   * Returns true if the given source can be decoded by this decoder.
   *
   * @param source The data type for the specific resource.
   * @param options Options to be used while determining whether or not to decode the source.
   */
  boolean handles(@NonNull T source, @NonNull BasePresenter options) throws IOException;

  /** Decodes the given source, optionally using the given width, height and options. */
  @Nullable
  Resource<Z> decode(@NonNull T source, int width, int height,
          @NonNull BasePresenter options) throws IOException;
}
