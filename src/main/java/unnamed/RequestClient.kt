package unnamed

import android.os.Handler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Performs a request carrying a byte payload (SocketSessionJob body 1 runs it under a 125 s timeout). */
fun interface RequestClient {
    suspend fun perform(context: RequestContext, payload: ByteArray): RequestResult
}

/** What a request is about; it comes back with the result. */
class RequestContext(@JvmField val requestId: String)

/** A request's answer. */
class RequestResult(@JvmField val text: String)

/** Hands request results and failures to its listeners on the main thread, with the session they belong to. */
class RequestDispatcher(
    @JvmField val mainHandler: Handler,
    private val onResult: (RequestContext, RequestResult, Long) -> Unit,
    private val onFailure: (RequestContext, Long) -> Unit,
) {
    fun deliver(context: RequestContext, result: RequestResult, sessionId: Long) = onResult(context, result, sessionId)

    fun fail(context: RequestContext, sessionId: Long) = onFailure(context, sessionId)
}

/** The suspend block of body 1: the client's request with the payload. */
class SuspendTask(
    private val payload: ByteArray,
    private val client: RequestClient,
    private val context: RequestContext,
    completion: Continuation<*>?,
    kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { client.perform(context, payload) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<RequestResult>)
}

class ResultRunnable(
    private val dispatcher: RequestDispatcher,
    private val context: RequestContext,
    private val result: RequestResult,
    private val sessionId: Long,
    kind: Int,
) : Runnable {
    override fun run() = dispatcher.deliver(context, result, sessionId)
}

class FailureRunnable(
    private val dispatcher: RequestDispatcher,
    private val context: RequestContext,
    private val sessionId: Long,
    kind: Int,
) : Runnable {
    override fun run() = dispatcher.fail(context, sessionId)
}
