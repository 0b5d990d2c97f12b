package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher background work is moved to (kotlinx.coroutines.Dispatchers.IO). */
object DispatcherPool {
    @JvmField
    val BACKGROUND: CoroutineDispatcher = Dispatchers.IO
}
