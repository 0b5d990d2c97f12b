package unnamed

/** Kind 0: the turn's message takes the user's words as the server heard them. */
class ck(private val frame: Any?, private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? =
        ChatMessage.copy(value as ChatMessage, (frame as AssistantOutput.InputText).text, null, null, null, null, 254)
}
