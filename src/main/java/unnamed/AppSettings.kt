package unnamed

/** What a live session has prepared before it connects: the app's clients and settings (VoiceSettingsHolder). */
fun interface AppSettings {
    fun load()

    /** The MiniMax session's name for load. */
    fun prepare() = load()
}
