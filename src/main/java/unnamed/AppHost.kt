package unnamed

/**
 * The app's running services as a live session reaches them: the voice assistant it reports to.
 * The Gemini session reads them as [runtime], the MiniMax session as [services].
 */
interface AppHost : Listener {
    val assistant: LiveAssistant

    val runtime: AppHost get() = this

    val services: AppHost get() = this

    /** The assistant under the name the live sessions' microphone pump reaches it by (services.chat). */
    val chat: LiveAssistant get() = assistant

    /** The camera whose latest frame goes with a spoken live turn; none by default. */
    val cameraSession: NetworkPolicy? get() = null
}
