package unnamed

/** A captured microphone chunk (16-bit PCM) with the capture generation, its time and the conversation it belongs to. */
class AudioChunk(
    val pcm: ByteArray,
    val generation: Long,
    val capturedAt: Long,
    val conversation: ConversationContext,
) : SessionEvent {
    /** The same fields under the names the live sessions read them by. */
    val bytes: ByteArray get() = pcm
    val capturedAtMs: Long get() = capturedAt
    val source: ConversationContext get() = conversation
}
