package unnamed

/** A turn of a session: every asynchronous callback compares its Event with the current one. */
data class Event(@JvmField val turn: Long, @JvmField val sessionId: String) {
    val id: String get() = sessionId
    val sequence: Long get() = turn
    val seq: Long get() = turn
}
