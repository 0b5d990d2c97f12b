package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Response

/** Runs an OkHttp call without blocking and resumes with the converter's value of the response. */
object CallAwaiter {
    /** The suspend call in the form the callers use: the caller's continuation passed last. */
    @JvmStatic
    fun await(call: Call, converter: Function1<Response, Any?>, continuation: Continuation<Any?>): Any? =
        suspend { awaitResponse(call, converter) }.startCoroutineUninterceptedOrReturn(continuation)

    /** The suspend call in the form Kotlin callers use. */
    suspend fun execute(call: Call, converter: Function1<Response, Any?>): Any? = awaitResponse(call, converter)

    private suspend fun awaitResponse(call: Call, converter: Function1<Response, Any?>): Any? =
        suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(ResolverDeps(continuation, converter, 7.toByte()))
        }

    /** kotlin.coroutines.intrinsics intercepted(), for bodies that build their own suspension. */
    @JvmStatic
    fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> = continuation.intercepted()
}
