// Stand-in for the R8-merged Function0 that drains a channel: each call takes the next queued element
// without waiting (tryReceive), or null when none is queued.
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

class ChannelDrain(val channel: ReceiveChannel<Any?>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = channel.tryReceive().getOrNull()
}
