/*
 * Waits once for scope.awaitIdle and then ends with Unit, whether the wait finished at once or
 * after a resume. The resumed flag is set before the call and routes the later resume to the
 * branch that only rethrows a failure. The kind field is carried into copies as 0 or 1 but does
 * not change what a run does.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class SuspendingCallCoroutine(
    val scope: ThrottledDensity,
    completion: Continuation<Any?>?,
    val kind: Byte
) : BaseCoroutine(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var resumed: Boolean = false

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        // Any non-zero kind is copied as 1.
        return SuspendingCallCoroutine(scope, completion, (if (kind == 0.toByte()) 0 else 1).toByte())
    }

    override fun invokeSuspend(result: Any?): Any? {
        var backing: Any?
        val chunk = COROUTINE_SUSPENDED
        if (resumed != true) {
            backing = result
            ResultChecks.throwIfFailure(backing)
            resumed = true
            if (scope.awaitIdle(this) === chunk) {
                return chunk
            }
            return Unit
        }
        if (resumed == true) {
            backing = result
        } else {
            Preconditions.failIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwIfFailure(backing)
        return Unit
    }

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Any?>
    ): Any? {
        return (this.create(p2, p1) as SuspendingCallCoroutine).invokeSuspend(Unit)
    }
}
