package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The realtime (native speech-to-speech) backend of the app's services: its scope, and the warm-up
 * that readies its connection before the first turn when the wake word is on.
 */
open class NativeSpeechManager(@JvmField val scope: CoroutineScope, private val warmUp: suspend () -> Unit) {
    suspend fun warmUp() = warmUp.invoke()
}
