package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Response

/** Runs an OkHttp call without blocking and resumes with the converter's value of the response. */
object CallAwaiter {
    @JvmStatic
    suspend fun await(call: Call, converter: Function1<Response, Any?>): Any? = suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { call.cancel() }
        call.enqueue(ResolverDeps(continuation, converter, 7.toByte()))
    }
}
