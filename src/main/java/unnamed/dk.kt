/*
 * Marks the UI state as playing when the turn's speech starts.
 */
package unnamed

/** Speech of the turn started playing. */
class dk(private val controller: VoiceAssistantController, private val turn: Event, private val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        // A callback from an older turn returns here, so it cannot mark a newer turn as playing.
        if (!controller.isCurrentTurn(turn)) return
        val state = controller.uiState
        state.value = UiState.copy(state.value as UiState, null, null, null, null, false, null, null, false, null, PlaybackStatus.Playing, null, null, false, null, null, null, 65023)
    }
}
