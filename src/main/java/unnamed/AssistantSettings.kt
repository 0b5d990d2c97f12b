package unnamed

/**
 * The user's assistant settings, read from the "lorrotec-settings" preferences when the main
 * screen first composes; the voice and accessibility panel (CameraSettingsContent kind 1) shows
 * and edits them (SettingsState names three of the same values).
 */
data class AssistantSettings(
    val profile: VoiceStyle,
    val speechSpeed: Float,
    val detailLevel: DetailLevel,
    val followUp: FollowUpWindow,
    @JvmField val vibrate: Boolean,
    val realtimeEnabled: Boolean,
    val wakeWord: Boolean,
    /** The panel's simple mode ("حالت ساده"); set (false) by the main screen. */
    @JvmField val simpleMode: Boolean,
    /** Set (true) by the main screen and read by no code of the first commit. */
    val option9: Boolean,
    val reduceMotion: Boolean,
) {
    /** profile under the name the voice and accessibility panel reads it by. */
    @JvmField val voice: VoiceStyle = profile

    /** wakeWord under the name the voice and accessibility panel reads it by. */
    @JvmField val wakePhraseEnabled: Boolean = wakeWord

    /** vibrate under its getter name, for the Java callers that read it so. */
    fun getVibrate(): Boolean = vibrate

    /** The voice a spoken live turn's reply is made in, as the live sessions' microphone pump asks for it. */
    val replyStyle: VoiceStyle get() = profile
}
