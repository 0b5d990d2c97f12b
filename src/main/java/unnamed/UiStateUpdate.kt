package unnamed

/**
 * The UI updates RestartListeningAction hands to the controller's transition: kind 0 (wake word
 * heard) keeps the UI state as it is; kinds 4 and 5 go back to listening and, as
 * startFollowUpWindow and consumeTurn do, clear the transcript.
 */
class UiStateUpdate(private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(state: Any?): Any? =
        if (kind.toInt() == 0) state else UiState.copy(state as UiState, null, null, "", null, false, null, null, false, null, null, null, null, false, null, null, null, 65531)
}
