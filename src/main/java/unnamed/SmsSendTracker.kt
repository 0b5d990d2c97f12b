package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The SMS sends waiting for their parts' reports, by request id, and the last status message. Lock: this object. */
object SmsSendTracker {
    @JvmField
    val pendingRequests = LinkedHashMap<String, SmsSendRequest>()

    @JvmField
    val statusMessages = StatusMessages()

    class StatusMessages {
        private val latest = MutableStateFlow<String?>(null)
        private val posted = MutableSharedFlow<String>(extraBufferCapacity = 16)
        val messages: StateFlow<String?> get() = latest

        fun post(message: String) {
            latest.value = message
            posted.tryEmit(message)
        }

        /** Each non-empty message posted from now on goes to [show], in [scope], for as long as it lives. */
        fun showIn(scope: CoroutineScope, show: (String) -> Unit): Job =
            scope.launch { posted.collect { if (it.isNotEmpty()) show(it) } }
    }
}
