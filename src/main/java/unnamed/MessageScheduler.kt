package unnamed

import android.os.Handler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Posts a message on its handler once the output has gone idle (SocketSessionJob body 3): the
 * message is shown only while its id is still the current one.
 */
class MessageScheduler(@JvmField val handler: Handler) {
    @JvmField val idle = MutableStateFlow(true)
    @JvmField var currentId = 0L
    @JvmField var shown: String? = null

    /** Waits up to [timeoutMs] for idle; the continuation is passed by hand. */
    fun awaitIdle(timeoutMs: Long, continuation: Continuation<Any?>): Any? =
        suspend { withTimeoutOrNull(timeoutMs) { idle.first { it } } }.startCoroutineUninterceptedOrReturn(continuation)
}

/** Shows [text] and runs [onShown] if [id] is still current, else runs [onStale]. */
class PostRunnable(
    private val scheduler: MessageScheduler,
    private val text: String,
    private val id: Long,
    private val onShown: Function0<Any?>,
    private val onStale: Function0<Any?>,
) : Runnable {
    override fun run() {
        if (scheduler.currentId == id) {
            scheduler.shown = text
            onShown.invoke()
        } else {
            onStale.invoke()
        }
    }
}
