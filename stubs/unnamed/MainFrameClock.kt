// Stand-in for Compose's AndroidUiFrameClock (a MonotonicFrameClock): a frame is the main looper's
// next turn, so withFrameNanos/withFrameMillis in effects run once per turn of the looper.
package unnamed

import android.os.Handler
import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class MainFrameClock(private val handler: Handler) : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R =
        suspendCancellableCoroutine { continuation ->
            handler.post {
                if (continuation.isActive) {
                    continuation.resume(onFrame(System.nanoTime()))
                }
            }
        }
}
