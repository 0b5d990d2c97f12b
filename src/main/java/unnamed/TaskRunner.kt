package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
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

    /** Runs the task's block on its context for completion (SuspendWorker mode 6): the result, or COROUTINE_SUSPENDED until it is done. */
    fun run(task: Task, completion: Continuation<Any?>): Any? =
        (suspend { withContext(task.context, task.block) }).startCoroutineUninterceptedOrReturn(completion)
}
