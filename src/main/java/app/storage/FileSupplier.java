package app.storage;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Supplies a {@link File}.
 */
public interface FileSupplier {
  /**
   * Must not return null; callers may use the result without a check.
   */
  @NonNull
  File getFile();
}
