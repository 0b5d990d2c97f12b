/*
 * A coroutine body for the describe-visuals job that builds a DataRefreshTask from the stored
 * values and runs it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The controller's describe-visuals job: a fresh camera frame is analysed for the request (DataRefreshTask). */
class mk(
    private val controller: VoiceAssistantController,
    private val turn: Event,
    private val request: VisionRequest,
    private val spec: FilterSpec,
    private val version: Long,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * startCoroutineUninterceptedOrReturn starts the body on the caller's thread without dispatch
     * and returns COROUTINE_SUSPENDED if it suspends.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { DataRefreshTask(controller, turn, request, spec, version).run() }.startCoroutineUninterceptedOrReturn(completion)
}
