package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel

/**
 * The kotlinx.coroutines channel of a socket's text messages, read by hand-written coroutine
 * bodies that pass their continuation last.
 */
class MessageChannel(@JvmField val channel: Channel<Any?>) {
    fun receiveText(continuation: Continuation<Any?>): Any? =
        suspend { channel.receive() }.startCoroutineUninterceptedOrReturn(continuation)

    companion object {
        /**
         * Channel.receiveCatching: gives the element, or null once the channel is closed; a body
         * resumed after suspending gets it inside a [ReceiveResult].
         */
        @JvmStatic
        fun receiveCatching(channel: MessageChannel, continuation: Continuation<Any?>): Any? {
            val received = suspend { ReceiveResult(channel.channel.receiveCatching().getOrNull()) }
                .startCoroutineUninterceptedOrReturn(continuation)
            return if (received === COROUTINE_SUSPENDED) received else (received as ReceiveResult).value
        }
    }
}
