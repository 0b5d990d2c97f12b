package unnamed

import java.io.Closeable

/** kotlin.io's closeFinally for Kotlin callers: closes, keeping cause as the primary failure. */
object Closeables {
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        when {
            closeable == null -> {}
            cause == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}
