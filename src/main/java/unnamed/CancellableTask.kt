package unnamed

import kotlinx.coroutines.CancellableContinuationImpl

/** kotlinx.coroutines' CancellableContinuationImpl as ResolverDeps' call callback resumes it. */
internal typealias CancellableTask = CancellableContinuationImpl<*>

/** The continuation's state (a NotCompleted one while it can still be resumed). */
internal fun CancellableContinuationImpl<*>.currentState(): Any? = state

/** Resumes with a value, or with the exception a FailureResult carries. */
@Suppress("UNCHECKED_CAST")
internal fun CancellableContinuationImpl<*>.resumeWith(result: Any?) {
    val continuation = this as CancellableContinuationImpl<Any?>
    if (result is FailureResult) {
        continuation.resumeWith(Result.failure(result.exception))
    } else {
        continuation.resumeWith(Result.success(result))
    }
}
