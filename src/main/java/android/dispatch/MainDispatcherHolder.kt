package android.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting

/**
 * Falls back to a synchronous Handler when async is not requested or the SDK is below 16.
 */
@VisibleForTesting
fun createHandler(looper: Looper, async: Boolean): Handler =
    if (!async || Build.VERSION.SDK_INT < 16) {
        // If platform does not support creating asynchronous handlers,
        // fall back to synchronous.
        Handler(looper)
    } else if (Build.VERSION.SDK_INT >= 28) {
        // From SDK 28, `createAsync` is a static method, so it is invoked with a null receiver.
        Handler::class.java
            .getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
    } else {
        // On SDKs prior to 28, look up Handler's constructor with an 'async' flag via reflection
        try {
            // Only NoSuchMethodException falls back to a synchronous handler. Other reflection
            // errors propagate to the caller.
            Handler::class.java
                .getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                .newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            Handler(looper)
        }
    }

/**
 * Null when building the main-looper handler throws, since runCatching swallows the error.
 */
internal val dispatcher: HandlerDispatcherBase? = runCatching {
    HandlerDispatcher(createHandler(looper = Looper.getMainLooper(), async = true))
}.getOrNull()
