package unnamed

/** The assistant's voice: the "male" voice slot is Formal, any other slot Default. */
enum class VoiceStyle(val id: String) {
    Default("female"),
    Formal("male")
}
