package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The sign-in form's code check, as SixDigitCodeCheck submits a complete six-digit code: the error
 * flag is cleared and the code goes to `otp/verify` with the challenge id (verifyOtp) as the form's
 * other steps run (LoginScreens.run: busy meanwhile, a failure sets the error flag and its message in
 * the status line); on success the session is saved and onSignedIn runs.
 */
object PhoneAuthActions {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun verifyCode(
        challengeId: LiveState<*>, onSignedIn: Function0<*>, scope: CoroutineScope, busy: LiveState<*>,
        error: LiveState<*>, status: LiveState<*>, code: String,
    ) {
        val failed = error as MutableState<Boolean>
        failed.value = false
        LoginScreens.run(scope, busy as MutableState<Boolean>, status as MutableState<String?>, failed) {
            verifyOtp(challengeId as MutableState<String>, code) { onSignedIn.invoke() }
        }
    }
}
