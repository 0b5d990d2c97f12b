package unnamed

/**
 * The assistant's answer to a turn: its text, the request or turn id, optional WAV audio, the
 * server context (session) to continue with, whether it was served from cache, the provider,
 * whether the answer was already spoken aloud, and the transcript of the user's input.
 */
data class ResultData(
    val text: String,
    val id: String,
    val audio: ByteArray?,
    val context: String?,
    val cached: Boolean = false,
    val provider: String = "",
    val spokeAloud: Boolean = false,
    val transcript: String? = null,
) {
    /** A result as data and errors (CopyTransformLambda writes them into a ResultState); unset for an answer. */
    @JvmField var data: Any? = null
    @JvmField var errors: List<Any?>? = null

    /** A live session's answer: mode is the provider, hasAudioOutput whether it was spoken as it arrived. */
    constructor(text: String, id: String, audio: ByteArray?, context: String?, mode: String, hasAudioOutput: Boolean, transcript: String? = null) :
        this(text, id, audio, context, false, mode, hasAudioOutput, transcript)

    /** The response parsers' form (ByteSwitchFunction): mask bits 64 and 128 leave spokeAloud and transcript at their defaults. */
    constructor(text: String, id: String, audio: ByteArray?, context: String?, cached: Boolean, provider: String, spokeAloud: Boolean, transcript: String?, mask: Int) :
        this(text, id, audio, context, cached, provider, if (mask and 64 != 0) false else spokeAloud, if (mask and 128 != 0) null else transcript)
}
