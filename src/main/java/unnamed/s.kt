package unnamed

/**
 * Kind 14: speech of a request starts; the UI shows its text and the playback is preparing.
 * Kind 15: the controller's event sink; the app's services keep the conversation context it publishes.
 */
class s(private val value: Any?, private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(state: Any?): Any? {
        if (kind.toInt() == 15) {
            (value as VoiceSettingsHolder).conversation = state as ConversationContext
            return Unit
        }
        return UiState.copy(state as UiState, null, null, null, null, false, null, null, false, (value as SpeechRequest).text, PlaybackStatus.Preparing, null, null, false, null, null, null, 64767)
    }
}
