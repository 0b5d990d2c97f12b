package unnamed

/** Receives the events of a cloud voice session: VoiceInputEvent, VoiceTextEvent and VoiceAudioEvent. */
fun interface VoiceEventListener {
    fun onEvent(event: Any)

    /** The live sessions' name for onEvent. */
    fun emit(event: Any) = onEvent(event)
}

/** The user's words as the server heard them; the same as the assistant stream's output (the turn's collector takes both). */
typealias VoiceInputEvent = AssistantOutput.InputText

/** A piece of the answer's text. */
typealias VoiceTextEvent = AssistantOutput.TextDelta

/** A piece of the spoken answer, 24 kHz 16-bit PCM. */
typealias VoiceAudioEvent = AssistantOutput.AudioChunk
