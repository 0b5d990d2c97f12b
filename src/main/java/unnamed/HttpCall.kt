package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

/**
 * The kotlinx.coroutines builders in the form the callers use them: a block is any
 * Function2<CoroutineScope, Continuation, Any?> (a suspend lambda class), and bit 1 of mask
 * stands for the default context, bit 2 for the default start. Also SendChannel.trySend, whose JVM
 * name Java cannot spell.
 */
object HttpCall {
    @Suppress("UNCHECKED_CAST")
    private fun <T> suspendBlock(block: Function2<*, *, *>) = block as suspend CoroutineScope.() -> T

    private fun contextOf(context: CoroutineContext?, mask: Int): CoroutineContext =
        if (mask and 1 != 0) EmptyCoroutineContext else context!!

    private fun startOf(start: CoroutineStart?, mask: Int): CoroutineStart =
        if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(contextOf(context, mask), startOf(start, mask), suspendBlock(block))

    @JvmStatic
    fun async(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Deferred<Any?> =
        scope.async(contextOf(context, mask), CoroutineStart.DEFAULT, suspendBlock(block))

    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.withContext(context, suspendBlock<Any?>(block))

    /** True when the channel took the element. */
    @JvmStatic
    fun trySend(channel: SendChannel<Any?>, element: Any?): Boolean = channel.trySend(element).isSuccess
}
