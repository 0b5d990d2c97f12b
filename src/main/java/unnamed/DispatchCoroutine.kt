/*
 * Runs one of three suspending steps against a GeminiLiveSession, chosen by kind. Kind 0 takes the
 * next item from its outgoing queue, and kind 1 waits for the first state in stateStore that
 * matches a StatePredicateCoroutine. Any other kind runs the live session. Each branch uses
 * started the same way: the first run sets it and suspends with this coroutine as the
 * continuation, and the resume rethrows a failure. Kinds 0 and 1 return the resumed value, and the
 * other kind ends with Unit.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class DispatchCoroutine(
    val scope: GeminiLiveSession,
    completion: Continuation<Any?>?,
    val kind: Byte
) : BaseCoroutine(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var started: Boolean = false

    override fun create(
        completion: Continuation<Any?>,
        value: Any?
    ): Continuation<Any?> {
        // Kind is folded to 0, 1 or 2, so any value outside 0 and 1, such as 7, becomes 2 and
        // still selects the live-session branch.
        val nextKind = when (kind.toInt()) {
            0 -> 0
            1 -> 1
            else -> 2
        }
        return DispatchCoroutine(scope, completion, nextKind.toByte())
    }

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Any?>
    ): Any? {
        return (this.create(p2, p1) as DispatchCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var backing: Any?
        val chunk: Any
        val chunk0 = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                if (started != true) {
                    backing = result
                    ResultChecks.throwIfFailure(backing)
                    started = true
                    // The value of take is returned directly, whether it is the suspension marker
                    // or an item that was available at once.
                    return scope.outgoing.take(this)
                }

                if (started == true) {
                    backing = result
                } else {
                    Preconditions.failIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }

                ResultChecks.throwIfFailure(backing)
                return result
            }

            1 -> if (started != true) {
                backing = result
                ResultChecks.throwIfFailure(backing)
                // A new predicate coroutine with no completion is created for each wait and passed
                // to firstMatching.
                chunk = StatePredicateCoroutine(2, null, (4).toByte())
                started = true
                return Awaits.firstMatching(scope.stateStore, chunk, this)
            } else {
                if (started == true) {
                    backing = result
                } else {
                    Preconditions.failIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }

                ResultChecks.throwIfFailure(backing)
                return result
            }

            else -> if (started != true) {
                backing = result
                ResultChecks.throwIfFailure(backing)
                started = true
                // When runLiveSession finishes without suspending, control falls through to the
                // return of Unit at the end.
                if (scope.runLiveSession(this) === chunk0) {
                    return chunk0
                }
            } else {
                if (started == true) {
                    backing = result
                } else {
                    Preconditions.failIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }

                ResultChecks.throwIfFailure(backing)
            }
        }

        chunk = Unit
        return chunk
    }
}
