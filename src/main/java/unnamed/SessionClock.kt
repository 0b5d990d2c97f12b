package unnamed

/** The monotonic clock a live conversation dates its frames by. */
fun interface SessionClock {
    fun nanoTime(): Long

    companion object {
        @JvmField val SYSTEM = SessionClock { System.nanoTime() }
    }
}
