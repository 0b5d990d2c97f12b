package unnamed

/**
 * Controller updaters with a text: kinds 2 and 3 set it as the transcript, kind 6 as the notice;
 * kinds 4 and 5 mark the turn's message failed with it as the error.
 */
class m2(private val text: String, private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind.toInt()) {
        4, 5 -> ChatMessage.copy(value as ChatMessage, null, null, MessageStatus.FAILED, text, null, 231)
        6 -> UiState.copy(value as UiState, null, null, null, null, false, null, text, false, null, null, null, null, false, null, null, null, 65471)
        else -> UiState.copy(value as UiState, null, null, text, null, false, null, null, false, null, null, null, null, false, null, null, null, 65531)
    }
}
