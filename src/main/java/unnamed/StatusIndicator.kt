package unnamed

/**
 * What the assistant screen's status indicator shows; the screens take it as the role their header
 * speaks for (AssistantRole): a NamedRole is titled by the spoken text, a LabeledRole labelled by the error.
 */
sealed class StatusIndicator : AssistantRole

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

/** Speaking: the text being spoken names the header. */
data class NamedRole(@JvmField val name: String) : StatusIndicator()

/** An error: its message labels the header. */
data class LabeledRole(@JvmField val label: String) : StatusIndicator()
