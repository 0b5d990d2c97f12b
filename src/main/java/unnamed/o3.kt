package unnamed

import android.os.SystemClock

/**
 * Kind 17: the controller's clock, milliseconds since boot. Kind 18: the controller's feedback
 * after a call is handed to Android: the audio service stops listening, so the call has the
 * microphone.
 */
class o3(private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        if (kind.toInt() == 18) {
            ServiceEpochStore.appContext?.let { AudioServiceHelper.stopListening(it) }
            return Unit
        }
        return SystemClock.elapsedRealtime()
    }
}
