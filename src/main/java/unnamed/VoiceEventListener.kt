package unnamed

/** Receives the events of a cloud voice session: VoiceInputEvent, VoiceTextEvent and VoiceAudioEvent. */
fun interface VoiceEventListener {
    fun onEvent(event: Any)

    /** The live sessions' name for onEvent. */
    fun emit(event: Any) = onEvent(event)
}

/** The user's words as the server heard them. */
class VoiceInputEvent(val text: String)

/** A piece of the answer's text. */
class VoiceTextEvent(val text: String)

/** A piece of the spoken answer, 24 kHz 16-bit PCM. */
class VoiceAudioEvent(val pcm: ByteArray)
