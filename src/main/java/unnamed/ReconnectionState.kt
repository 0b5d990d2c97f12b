package unnamed

/** A fresh reconnection backoff of a live socket session: 0.5 s doubling to 8 s, five tries. */
class ReconnectionState {
    var attempts = 0
        private set

    /** The wait before the next try, or null once the tries are used up. */
    fun nextDelayMs(): Long? {
        if (attempts >= 5) return null
        return minOf(8_000L, 500L shl attempts++)
    }
}
