package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The camera's fallback from the cloud's realtime sessions and live stream: active while the
 * assistant runs on the local execution path, where those sockets are not used. update() fetches
 * the execution capabilities again, off the main thread and one fetch at a time; a fetch that fails
 * leaves the path as it was.
 */
object CameraFallback {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @Volatile private var refresh: Job? = null

    @JvmStatic val active: Boolean get() = ExecutionConfig.path == ExecutionPath.LOCAL

    @JvmStatic
    fun update() {
        if (refresh?.isActive == true) return
        refresh = scope.launch {
            try {
                ExecutionConfig.INSTANCE.refresh()
            } catch (e: Exception) {
            }
        }
    }
}
