/*
 * Attaches exception to cause through Throwable.addSuppressed, which rejects self-suppression.
 */
package app.throwable

import app.platform.PlatformSupport

open class ThrowableSuppressor : PlatformSupport() {
    override fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
