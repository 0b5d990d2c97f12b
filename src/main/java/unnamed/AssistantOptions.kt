package unnamed

/**
 * Options of one assistant request: the voice slot (model), the speech speed (temperature),
 * whether the server may search the net (streaming), the detail mode (language) and the input
 * kind ("TEXT" or "AUDIO_TRANSCRIPT").
 */
class AssistantOptions(
    val model: String,
    val temperature: Float,
    val streaming: Boolean,
    val language: String,
    val inputMode: String,
)
