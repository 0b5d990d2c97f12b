package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

/** A request on the live conversation waiting for its answer: the caller's job, its listener and the answer. */
class ConversationTurn(@JvmField val id: String, @JvmField val listener: VoiceEventListener?, @JvmField val job: Job) {
    @JvmField val result = CompletableDeferred<ResultData>()
}
