/*
 * Records a suppressed exception through PlatformSupport, skipping a throwable suppressing itself.
 */
package app.util

import app.platform.PlatformSupport

public fun Throwable.addSuppressed(exception: Throwable) {
  if (this !== exception) {
    PlatformSupport.implementation.addSuppressed(this, exception)
  }
}
