package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The warm-up of a speech backend, launched on the backend's own scope. */
open class NativeSpeechJob(
    private val manager: NativeSpeechManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = manager.warmUp()
}
