package unnamed

/**
 * The cancel handler of a watch (SuspendWorker mode 3, kind 0): the watch's observation leaves the
 * source (unless a newer one took its place) and the tracker stops counting it.
 */
class WatchCancel(private val collector: Collector, private val watcher: ValueWatcher, private val kind: Byte) : (Throwable?) -> Unit {
    /** This watch's observation: the handler is made right after the watch publishes it on the source. */
    private val observation = watcher.source.current.get()

    override fun invoke(cause: Throwable?) {
        val source = watcher.source
        source.current.compareAndSet(observation, null)
        observation?.tracker?.end()
    }
}
