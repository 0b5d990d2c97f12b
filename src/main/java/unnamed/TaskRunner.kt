package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Holder of kotlinx.coroutines' withContext under the name the resolver calls it by (runWith). */
class TaskRunner {
    companion object {
        /** Runs block on context and suspends the caller until it returns (withContext). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun runWith(context: CoroutineContext, block: SuspendBlock): Any =
            withContext(context, block as suspend CoroutineScope.() -> Any)
    }
}
