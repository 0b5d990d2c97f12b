@file:JvmName("UndispatchedKeys")

package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * The key kotlinx.coroutines' UndispatchedCoroutine puts in its context (UndispatchedMarker, private
 * in the library), found by its class name.
 */
@Suppress("UNCHECKED_CAST")
val undispatchedMarker: CoroutineContext.Key<CoroutineContext.Element> =
    Class.forName("kotlinx.coroutines.UndispatchedMarker").getField("INSTANCE").apply { isAccessible = true }.get(null) as CoroutineContext.Key<CoroutineContext.Element>
