package unnamed

/** What the assistant screen's status indicator shows. */
sealed class StatusIndicator

object IdleStatus : StatusIndicator()

object ListeningStatus : StatusIndicator()

object BusyStatus : StatusIndicator()

object ConnectingStatus : StatusIndicator()

data class SpeakingStatus(val spokenText: String) : StatusIndicator()

data class ErrorStatus(val message: String) : StatusIndicator()
