// Stand-in for the logging of camera-pipe (Log.isLoggable("CXCP", level)) and CameraX's
// androidx.camera.core.Logger (d, w), as one R8-merged holder; kotlinx.coroutines' Flow.catchImpl
// (collectCatching) was merged into it too and hands on to the real one.
package unnamed

import android.util.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl

object LogUtil {
    @JvmStatic
    fun isLoggable(tag: String, level: Int): Boolean = Log.isLoggable(tag, level)

    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun warn(tag: String, message: String, throwable: Throwable) {
        Log.w(tag, message, throwable)
    }

    /** Collects flow into sink; returns the failure of the upstream flow, or null when it completed. */
    @JvmStatic
    suspend fun collectCatching(flow: Flow<Any?>, sink: FlowCollector<Any?>): Throwable? = flow.catchImpl(sink)
}
