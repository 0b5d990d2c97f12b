package unnamed

import kotlinx.coroutines.CompletableDeferred

/** A turn a caller waits for on a live session: the answer, or the error that ended it. */
class PendingTurn(@JvmField val result: CompletableDeferred<ResultData>) {
    val deferred: CompletableDeferred<ResultData> get() = result
}
