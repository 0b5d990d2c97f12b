package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * kotlinx.coroutines withTimeout/withTimeoutOrNull for blocks that are suspend lambda classes
 * (Function2<CoroutineScope, Continuation, Any?>); withTimeoutOrNull also in the form of the
 * hand-written coroutine bodies, which pass their continuation last.
 */
object Timeouts {
    @Suppress("UNCHECKED_CAST")
    private fun block(block: Function2<*, *, *>) = block as suspend CoroutineScope.() -> Any?

    @JvmStatic
    suspend fun withTimeout(timeMillis: Long, block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.withTimeout(timeMillis, block(block))

    /** The same for a block that is a Kotlin suspend function type (CloudVoiceSession). */
    @JvmStatic
    @JvmName("withTimeoutBlock")
    suspend fun withTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> Any?): Any? =
        kotlinx.coroutines.withTimeout(timeMillis, block)

    @JvmStatic
    fun withTimeoutOrNull(timeMillis: Long, block: Function2<*, *, *>, continuation: Continuation<Any?>): Any? =
        suspend { kotlinx.coroutines.withTimeoutOrNull(timeMillis, block(block)) }
            .startCoroutineUninterceptedOrReturn(continuation)
}
