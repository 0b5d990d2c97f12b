package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * The sign-in form's code check, as SixDigitCodeCheck submits a complete six-digit code: the code
 * goes to `otp/verify` with the challenge id (verifyOtp), busy meanwhile; on success the session is
 * saved and onSignedIn runs, a failure sets the error flag and its message in the status line.
 */
object PhoneAuthActions {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun verifyCode(
        challengeId: LiveState<*>, onSignedIn: Function0<*>, scope: CoroutineScope, busy: LiveState<*>,
        error: LiveState<*>, status: LiveState<*>, code: String,
    ) {
        val running = busy as MutableState<Any?>
        val failed = error as MutableState<Any?>
        val message = status as MutableState<Any?>
        running.value = true
        failed.value = false
        scope.launch {
            try {
                verifyOtp(challengeId as MutableState<String>, code) { onSignedIn.invoke() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failed.value = true
                message.value = e.message ?: "ارتباط با سرور برقرار نشد."
            } finally {
                running.value = false
            }
        }
    }
}
