package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The SMS sends waiting for their parts' reports, by request id, and the last status message. Lock: this object. */
object SmsSendTracker {
    @JvmField
    val pendingRequests = LinkedHashMap<String, SmsSendRequest>()

    @JvmField
    val statusMessages = StatusMessages()

    class StatusMessages {
        private val latest = MutableStateFlow<String?>(null)
        val messages: StateFlow<String?> get() = latest

        fun post(message: String) {
            latest.value = message
        }
    }
}
