package unnamed

/** On the main thread: a playback request ends with status and its callback runs, unless a newer request took over. */
class StatusRunnable(
    private val playbackSession: PlaybackSession,
    private val requestId: Long,
    private val status: PlaybackStatus,
    private val callback: Function0<Any?>,
) : Runnable {
    override fun run() {
        if (playbackSession.finish(requestId, status)) callback.invoke()
    }
}
