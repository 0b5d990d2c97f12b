package unnamed

/** What the assistant screen's status indicator shows. */
sealed class StatusIndicator

object IdleStatus : StatusIndicator() {
    /** The instance as Java names it, for Kotlin callers that name it so too. */
    val INSTANCE: IdleStatus get() = this
}

object ListeningStatus : StatusIndicator() {
    /** The instance as Java names it, for Kotlin callers that name it so too. */
    val INSTANCE: ListeningStatus get() = this
}

object BusyStatus : StatusIndicator() {
    /** The instance as Java names it, for Kotlin callers that name it so too. */
    val INSTANCE: BusyStatus get() = this
}

object ConnectingStatus : StatusIndicator() {
    /** The instance as Java names it, for Kotlin callers that name it so too. */
    val INSTANCE: ConnectingStatus get() = this
}

data class SpeakingStatus(val spokenText: String) : StatusIndicator()

data class ErrorStatus(val message: String) : StatusIndicator()
