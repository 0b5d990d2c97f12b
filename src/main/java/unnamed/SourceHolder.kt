package unnamed

import kotlinx.coroutines.flow.Flow

/** Holds the flow the blink loop follows; null while there is none. */
class SourceHolder(var flow: Flow<Any?>? = null) {
    fun currentFlow(): Flow<Any?>? = flow
}
