/*
 * Suspends for delayMs, then runs onTimeout only if the turn that armed it is still current. If
 * the job is cancelled while waiting, delay throws and the check never runs.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The controller's timeout job: after delayMs, onTimeout runs if the turn is still current. */
class fk(
    private val delayMs: Long,
    private val controller: VoiceAssistantController,
    private val turn: Event,
    private val onTimeout: Function0<*>,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        // A zero or negative delayMs returns at once, so the turn check runs immediately.
        delay(delayMs)
        if (controller.isCurrentTurn(turn)) onTimeout.invoke()
    }
}
