package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The onboarding gate's check of a stored session (LaunchedEffect block, keyed on the session):
 * while the account API's "me" answers, the gate shows its spinner. A rejected token is dropped by
 * the API client, which sends the gate back to sign-in; an unreachable server keeps the session.
 */
class SessionCheckBlock(
    private val session: RangeSource<Any?>,
    verifying: RangeSource<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // The gate declares the flag as a read-only state; it is the gate's mutable one.
    @Suppress("UNCHECKED_CAST")
    private val verifying = verifying as LiveState<Any?>

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { check() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun check() {
        if ((session.value as String?).isNullOrBlank()) {
            verifying.value = false
            return
        }
        verifying.value = true
        try {
            ApiClient.request("me")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Offline or refused: the session stays as it is (a refused token is already cleared).
        }
        verifying.value = false
    }
}
