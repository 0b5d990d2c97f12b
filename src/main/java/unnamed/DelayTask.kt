package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits until the camera has an active request, so that a fresh frame can come (DataRefreshTask runs it under its 95 s limit). */
fun DelayTask(viewModel: VoiceAssistantController): suspend CoroutineScope.() -> Unit = {
    val tracker = viewModel.stateLock
    while (!tracker.isActive(tracker.version())) delay(100L)
}
