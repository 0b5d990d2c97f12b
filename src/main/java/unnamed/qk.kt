/*
 * A coroutine body for the direct-command job. Each invoke builds a new PermissionRecheck from the
 * stored values and runs its invokeSuspend.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The controller's direct-command job: resolves the command and hands the result to the controller (PermissionRecheck). */
class qk(
    private val controller: VoiceAssistantController,
    private val turn: Event,
    private val fromVoice: Boolean,
    private val resolver: VoiceCommandResolver,
    private val command: Request,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Starts on the caller's thread without dispatch and returns the result, or
     * COROUTINE_SUSPENDED, to the launcher.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { PermissionRecheck(controller, turn, fromVoice, resolver, command).invokeSuspend() }.startCoroutineUninterceptedOrReturn(completion)
}
