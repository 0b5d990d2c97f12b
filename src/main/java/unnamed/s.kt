package unnamed

/**
 * Kind 14: speech of a request starts; the UI shows its text and the playback is preparing.
 * Kind 15: the controller's event sink; the app's services keep the conversation context it publishes.
 * Kind 16: FontFamilyResolverImpl's createDefaultTypeface: the request resolved without its family.
 */
class s(private val value: Any?, private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(state: Any?): Any? {
        if (kind.toInt() == 15) {
            (value as VoiceSettingsHolder).conversation = state as ConversationContext
            return Unit
        }
        if (kind.toInt() == 16) {
            val request = state as fa3
            val result = DispatchFunction(value, fa3(null, request.b, request.c, request.d), 22.toByte()).invoke({ _: Any? -> Unit })
            return (result as ha3).value
        }
        return UiState.copy(state as UiState, null, null, null, null, false, null, null, false, (value as SpeechRequest).text, PlaybackStatus.Preparing, null, null, false, null, null, null, 64767)
    }
}
