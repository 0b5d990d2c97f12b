/*
 * Runs Forwarding.forward once for the EmitterScope it was created with, passing along the
 * captured scope, the repository, flow and client. create stores the incoming value in input, and
 * the first run casts it to EmitterScope, so invoke must be given an EmitterScope. After forward
 * suspends, the resume only rethrows a failure. Both paths end with Unit, so forward's own result
 * is discarded.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ForwardCoroutine(
    val scope: CoroutineScope,
    val repository: ThrottledDensity,
    val flow: Function3<Any?, Any?, Any?, Any?>,
    val client: Function1<Any?, Any?>,
    completion: Continuation<Any?>?
) : BaseCoroutine(2, completion),
    Function2<EmitterScope, Continuation<Any?>, Any?> {
    var started: Boolean = false

    var input: Any? = null

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val f = ForwardCoroutine(scope, repository, flow, client, completion)
        f.input = value
        return f
    }

    override fun invoke(p1: EmitterScope, p2: Continuation<Any?>): Any? {
        return (this.create(p2, p1) as ForwardCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var p3: Any?
        val tap = COROUTINE_SUSPENDED
        if (started != true) {
            p3 = result
            ResultChecks.throwIfFailure(p3)
            val it = input as EmitterScope
            // started is set before the call so a later resume goes straight to the failure check
            // instead of forwarding again.
            started = true
            if (Forwarding.forward(
                    it,
                    scope,
                    repository,
                    flow,
                    client,
                    this
                ) === tap
            ) {
                return tap
            }
        } else {
            if (started == true) {
                p3 = result
            } else {
                Preconditions.failIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            ResultChecks.throwIfFailure(p3)
        }

        return Unit
    }
}
