package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The app-wide overlay flag (true while the assistant is shown over another app), read by the main screen. */
object GlobalFlags {
    @JvmField
    val flagFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
}
