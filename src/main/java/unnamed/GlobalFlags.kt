package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app-wide flag the main screen reads: whether the voice service's microphone input is
 * available (VoiceServiceState.inputActive, which the foreground service writes).
 */
object GlobalFlags {
    @JvmField
    val flagFlow: MutableStateFlow<Any?> = VoiceServiceState.inputActive
}
