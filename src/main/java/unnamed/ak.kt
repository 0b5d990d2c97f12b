package unnamed

/** Kind 0: the turn's message gets the reply's text and is done. */
class ak(private val reply: Any?, private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? =
        ChatMessage.copy(value as ChatMessage, null, (reply as AssistantReply).text, MessageStatus.DONE, null, null, 229)
}
