package unnamed

/** Kind 14: speech of a request starts; the UI shows its text and the playback is preparing. */
class s(private val value: Any?, private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(state: Any?): Any? =
        UiState.copy(state as UiState, null, null, null, null, false, null, null, false, (value as SpeechRequest).text, PlaybackStatus.Preparing, null, null, false, null, null, null, 64767)
}
