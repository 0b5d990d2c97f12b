/*
 * Holds two separate flows, selected by kind. Kind 0 calls client as a suspending function and
 * writes an HttpStatusException's message, or a fixed fallback text for any other exception, to
 * flagState. It rethrows cancellation and sets textState to false once the call ends or fails. Any
 * other kind first checks flagState: while it is false, the run only sets it to true. Otherwise
 * the run waits 300 ms and passes textState's String value to client.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import unnamed.HttpStatusException as ApiException

class LoadingStateCoroutine(
    val client: Function1<Any?, Any?>,
    val flagState: LiveState<Any?>,
    val textState: LiveState<Any?>,
    completion: Continuation<Any?>?,
    val kind: Byte
) : BaseCoroutine(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var started: Boolean = false

    override fun create(
        completion: Continuation<Any?>,
        value: Any?
    ): Continuation<Any?> {
        return LoadingStateCoroutine(
            this.client,
            this.flagState,
            this.textState,
            completion,
            (if (kind == 0.toByte()) 0 else 1).toByte()
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        var backing: Any?
        val chunk = COROUTINE_SUSPENDED
        var initialized: Boolean
        var msgx: String
        if (kind == 0.toByte()) {
            // The flag is captured before any state change, so the same code can tell a first call
            // from a resume after client suspended.
            val resuming = started
            backing = result
            if (resuming != true) {
                ResultChecks.throwIfFailure(backing)
            }
            try {
                try {
                    if (resuming == true) {
                        ResultChecks.throwIfFailure(backing)
                    } else {
                        started = true
                        if (client.invoke(this) === chunk) {
                            return chunk
                        }
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown ahead of the generic handler so it is not turned
                    // into an error message.
                    throw e
                } catch (e: Exception) {
                    if (e is ApiException) {
                        msgx = e.message ?: ""
                    } else {
                        // This fixed text covers every exception that is not an
                        // HttpStatusException; an HttpStatusException without a message gives an
                        // empty string.
                        msgx = "ارتباط با سرور برقرار نشد."
                    }

                    flagState.setValue(msgx)
                }
            } catch (e: Throwable) {
                // textState is reset before rethrowing, so a failure clears it just as a normal
                // finish does.
                textState.setValue(false)
                throw e
            }
            textState.setValue(false)
            return Unit
        } else {
            if (started != true) {
                backing = result
                ResultChecks.throwIfFailure(backing)
                // the first run only marks the state as initialized
                initialized = flagState.getValue() as Boolean
                if (initialized != true) {
                    flagState.setValue(true)
                    return Unit
                }

                started = true
                // The run pauses 300 ms before calling client; if the delay suspends, the resume
                // makes the same call and reads textState at that later time.
                if (Delays.delay(300L, this) === chunk) {
                    return chunk
                }

                client.invoke(textState.getValue() as String)
                return Unit
            }

            if (started == true) {
                backing = result
            } else {
                Preconditions.failIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            ResultChecks.throwIfFailure(backing)
            client.invoke(textState.getValue() as String)
            return Unit
        }
    }

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Any?>
    ): Any? {
        return (this.create(p2, p1) as LoadingStateCoroutine).invokeSuspend(Unit)
    }
}
