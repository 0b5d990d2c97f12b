package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector that hands each value to its target; kind 1: an interaction source's flow
 * followed by a [ScrollTarget]. (The pointer stand-ins' listener interface is [EventSink].)
 */
class FlowEventSink(private val target: Any, private val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Kind 4: a player's state stream followed by a PlayerController (SuspendWorker mode 28).
        if (kind == 4.toByte()) {
            (target as PlayerController).onState(value)
            return
        }
        (target as ScrollTarget).onInteraction(value)
    }
}
