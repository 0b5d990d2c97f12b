package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** A block of work and the context it runs on, run by [TaskRunner.run] (SuspendWorker mode 6). */
class Task(@JvmField val context: CoroutineContext, @JvmField val block: suspend CoroutineScope.() -> Any?)
