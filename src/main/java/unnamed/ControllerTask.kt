package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A playback status reported for a turn (ActionHandler) is published on the controller's scope:
 * while the turn is still the current one, the UI state's playback becomes status. The three kinds
 * (0, 1 and 2, one for each reporting place) publish it the same way; a stale turn is ignored.
 */
class ControllerTask(
    private val controller: VoiceAssistantController,
    private val turn: Event,
    private val status: PlaybackStatus,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { publish() }.startCoroutineUninterceptedOrReturn(completion)

    private fun publish() {
        if (!controller.isCurrentTurn(turn)) return
        val state = controller.uiState
        state.value = UiState.copy(state.value as UiState, null, null, null, null, false, null, null, false, null, status, null, null, false, null, null, null, 65023)
    }
}
