package unnamed

import kotlin.coroutines.Continuation

/**
 * The predicate a live session's dispatch waits with (Awaits.firstMatching over its state flow):
 * true once the connection state is Ready. Kind 4 is the one callers build.
 */
class StatePredicateCoroutine(arity: Int, completion: Continuation<Any?>?, private val kind: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(state: Any?, continuation: Any?): Any? =
        (state as ConnectionStatus).phase == ConnectionState.Ready
}
