package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine body that (re)connects a live conversation: kind 2 after a new conversation,
 * kind 3 on a retry or a first request; both run StreamClient.connect.
 */
class ConnectTask(private val client: StreamClient, completion: Continuation<*>?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { client.connect() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
