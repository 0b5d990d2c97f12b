/*
 * Clears any previous challenge and gives the SMS user-consent prompt up to three seconds to
 * start. It then asks the server to send a code to the entered number. The challenge id and resend
 * delay from the reply are stored for the verify step and the resend timer.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.android.gms.auth.api.phone.SmsRetriever
import java.util.concurrent.CancellationException
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull

// Requests an OTP code for the entered phone number.
internal suspend fun requestOtp(
    challengeId: MutableState<String>,
    code: MutableState<String>,
    error: MutableState<Boolean>,
    context: Context,
    phone: MutableState<String>,
    resendAtMillis: MutableState<Long>,
    status: MutableState<String>
) {
    challengeId.value = ""
    code.value = ""
    error.value = false
    try {
        withTimeoutOrNull(3_000) { SmsRetriever.getClient(context).startSmsUserConsent(null).await() }
    } catch (cancelled: CancellationException) {
        // Rethrown so that cancelling the caller is not swallowed by the catch-all below.
        throw cancelled
    } catch (ignored: Exception) {
        // Ignored: the OTP request goes ahead regardless.
    }

    val body = JsonObject().apply { put(phone.value, "phone") }
    val response = ApiClient.request("otp/request", body) as JsonObject
    challengeId.value = response.getString("challenge_id")
    // resend_after is in seconds, so a value of 60 sets the resend time 60,000 ms from now.
    resendAtMillis.value = System.currentTimeMillis() + response.getLong("resend_after") * 1_000L
    status.value = "کد ارسال شد. برای تکمیل خودکار، پیام اندروید را تأیید کنید یا کد را بنویسید."
}
