/*
 * Sealed base that ties Handler-backed dispatchers to the coroutines main-dispatcher type.
 */
package android.dispatch

import kotlinx.coroutines.MainCoroutineDispatcher

internal sealed class HandlerDispatcherBase : MainCoroutineDispatcher() {

}
