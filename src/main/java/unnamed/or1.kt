package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The settings screen's connection test as DispatchTask (variant 2) launches it, with testing
 * already set: the typed server address's readiness is asked in the background
 * (ConnectionTestAction.probe), the answer goes to the result line and testing is cleared.
 */
class or1(
    private val serverAddress: LiveState<*>,
    private val holder: VoiceSettingsHolder?,
    private val preferences: SharedPreferences,
    private val testing: LiveState<*>,
    private val resultMessage: LiveState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { test() }.startCoroutineUninterceptedOrReturn(completion)

    @Suppress("UNCHECKED_CAST")
    private suspend fun test() {
        val busy = testing as MutableState<Any?>
        val message = resultMessage as MutableState<Any?>
        val base = (serverAddress.value as String).trim().trimEnd('/')
        message.value = try {
            withContext(Dispatchers.IO) { ConnectionTestAction.probe(base) }
        } catch (e: Exception) {
            "ارتباط با سرور برقرار نشد."
        } finally {
            busy.value = false
        }
    }
}
