package unnamed

import ir.lorrotec.app.voice.LorrotecForegroundService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 7: the foreground service's startup block: for as long as the service's scope lives, every
 * change of the voice controller's state refreshes the status notification and the CPU lease, and
 * the controller's turn is handed to the audio capture, which tags its frames with it.
 */
class StartupTask(
    private val service: LorrotecForegroundService,
    completion: Continuation<*>?,
    private val kind: Byte
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        service.host.controller.uiState.collect {
            service.engine?.clearResult((it as UiState).turn)
            service.updateStatusNotification()
            service.updateCpuLease()
        }
    }
}
