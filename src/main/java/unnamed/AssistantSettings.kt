package unnamed

/**
 * The user's assistant settings, read from the "lorrotec-settings" preferences when the main
 * screen first composes.
 */
data class AssistantSettings(
    val profile: VoiceStyle,
    val speechSpeed: Float,
    val detailLevel: DetailLevel,
    val followUp: FollowUpWindow,
    @JvmField val vibrate: Boolean,
    val realtimeEnabled: Boolean,
    val wakeWord: Boolean,
    /** Set (false) by the main screen and read by no code of the first commit. */
    val option8: Boolean,
    /** Set (true) by the main screen and read by no code of the first commit. */
    val option9: Boolean,
    val reduceMotion: Boolean,
) {
    /** vibrate under its getter name, for the Java callers that read it so. */
    fun getVibrate(): Boolean = vibrate

    /** The voice a spoken live turn's reply is made in, as the live sessions' microphone pump asks for it. */
    val replyStyle: VoiceStyle get() = profile
}
