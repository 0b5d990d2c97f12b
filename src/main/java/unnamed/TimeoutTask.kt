package unnamed

import ir.lorrotec.app.voice.LorrotecForegroundService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.concurrent.atomic.AtomicReference

/** The service's automatic engine recovery: waits delayMs, then recovers the failed engine. */
class TimeoutTask(
    private val delayMs: Long,
    private val service: LorrotecForegroundService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?>, Runnable {
    /** The action a posted timeout still owes; TaskRunnable (kind 7) takes it back and unposts the task. */
    @JvmField
    val pending = AtomicReference<Runnable?>()

    /** Posted on a Handler: runs the pending action once, unless it was taken back first. */
    override fun run() {
        pending.getAndSet(null)?.run()
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        ::retry.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun retry() {
        delay(delayMs)
        if (!service.stopped) {
            service.recoverEngine(false)
        }
    }

    companion object {
        /**
         * DataRefreshTask's wait (under its 8 s limit) for a fresh camera frame: one of the active request, numbered at
         * least version, that came after the wait began.
         */
        operator fun invoke(viewModel: VoiceAssistantController, version: Long): suspend CoroutineScope.() -> FetchResult = {
            val tracker = viewModel.stateLock
            val since = tracker.currentTime()
            var frame = tracker.freshFrame(version, since)
            while (frame == null) {
                delay(50L)
                frame = tracker.freshFrame(version, since)
            }
            frame
        }
    }
}
