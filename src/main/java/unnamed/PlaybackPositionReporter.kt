package unnamed

/** The live answer being played, as the echo filter reads it: its 16 kHz samples and how far playback is. */
class PlaybackPositionReporter(@JvmField val samples: ShortArray, @JvmField val offset: Int) {
    @Volatile var position = 0
        private set
    @Volatile var updatedAt = 0L
        private set

    companion object {
        /** Playback of session has reached position (in 16 kHz samples) at the elapsed-realtime time at. */
        @JvmStatic
        fun setPlaybackPositionState(session: PlaybackPositionReporter, position: Int, at: Long) {
            session.position = position
            session.updatedAt = at
        }
    }
}
