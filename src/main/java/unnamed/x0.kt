package unnamed

/** Controller updaters: kind 28 clears the transcript of the UI state; kind 29 marks a message still sending as stopped. */
class x0(private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        if (kind.toInt() == 28) {
            return UiState.copy(value as UiState, null, null, "", null, false, null, null, false, null, null, null, null, false, null, null, null, 65531)
        }
        val message = value as ChatMessage
        if (message.status != MessageStatus.SENDING) return message
        return ChatMessage.copy(message, null, null, MessageStatus.FAILED, "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0645\u062a\u0648\u0642\u0641 \u0634\u062f", null, 231)
    }
}
