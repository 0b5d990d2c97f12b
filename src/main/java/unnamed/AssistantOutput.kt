package unnamed

/** What the assistant stream hands to a turn's callback while the answer arrives. */
sealed interface AssistantOutput {
    data class TextDelta(val text: String) : AssistantOutput

    /** 16-bit PCM of the spoken answer. */
    class AudioChunk(val pcm: ByteArray) : AssistantOutput

    /** The user's words as the server heard them. */
    data class InputText(val text: String) : AssistantOutput
}
