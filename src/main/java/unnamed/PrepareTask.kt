package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Readies a turn (kind 1) or an upload (kind 0), on the IO dispatcher: the execution settings are
 * loaded for the current server and account, then the server's capabilities are fetched again, so
 * a changed execution path shows before the turn goes out.
 */
class PrepareTask(
    private val settings: VoiceSettingsHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { prepare() }.startCoroutineUninterceptedOrReturn(continuation)

    private fun prepare(): Any? {
        ExecutionConfig.INSTANCE.initialize(settings.appContext)
        return ExecutionConfig.INSTANCE.refresh()
    }
}
