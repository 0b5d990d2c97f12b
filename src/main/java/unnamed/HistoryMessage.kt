package unnamed

/** One exchange of a conversation loaded from the history API. */
data class HistoryMessage(
    val question: String,
    val answer: String,
    val id: String,
    val audio: String? = null,
    val isAudioTranscript: Boolean = false,
    val metadata: String = "{}",
)
