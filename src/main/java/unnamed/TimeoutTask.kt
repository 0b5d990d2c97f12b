package unnamed

import ir.lorrotec.app.voice.LorrotecForegroundService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The service's automatic engine recovery: waits delayMs, then recovers the failed engine. */
class TimeoutTask(
    private val delayMs: Long,
    private val service: LorrotecForegroundService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        ::retry.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun retry() {
        delay(delayMs)
        if (!service.stopped) {
            service.recoverEngine(false)
        }
    }
}
