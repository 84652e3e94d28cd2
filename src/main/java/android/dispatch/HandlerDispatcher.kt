/*
 * Runs coroutine work on an Android Handler by posting each block to it. The immediate variant
 * skips posting when the caller is already on the handler's looper thread. Both variants compare
 * equal when they share a handler.
 */
package android.dispatch

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext

internal class HandlerDispatcher private constructor(
    private val handler: Handler,
    private val name: String?,
    private val invokeImmediately: Boolean,
) : HandlerDispatcherBase() {

    constructor(handler: Handler, name: String? = null): this(
        handler,
        invokeImmediately = false,
        name = name
    )

    @Volatile
    private var _immediate: HandlerDispatcher? = if (invokeImmediately) this else null
    /**
     * Resolved at construction: a plain dispatcher creates an immediate twin, and that twin points
     * at itself.
     */
    override val immediate: HandlerDispatcher = _immediate ?: HandlerDispatcher(
        handler,
        name,
        true
    ).also { _immediate = it }

    override fun isDispatchNeeded(context: CoroutineContext): Boolean {
        // Plain dispatchers always post; the immediate one posts only when called from another
        // thread.
        return !invokeImmediately || Looper.myLooper() != handler.looper
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun toString(): String {
        return toStringInternalImpl() ?: (name ?: handler.toString())
            .let { if (invokeImmediately) "$it.immediate" else it }
    }

    override fun equals(other: Any?): Boolean {
        return other is HandlerDispatcher && other.handler === handler
    }

    override fun hashCode(): Int {
        return System.identityHashCode(handler)
    }
}
