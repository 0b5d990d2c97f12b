package unnamed

/** Kind 2: a streamed response; the message takes the heard transcript (when there is one) and the answer, and is done. */
class hi(private val transcript: Any?, private val answer: Any?, private val live: Boolean, private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val message = value as ChatMessage
        val heard = transcript as String?
        val keep = if (heard.isNullOrBlank()) 229 else 228
        return ChatMessage.copy(message, heard, answer as String?, MessageStatus.DONE, null, null, keep)
    }
}
