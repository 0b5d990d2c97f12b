package unnamed

/** kotlinx.coroutines ChannelResult as the bodies read it: [value] is the element, null once closed. */
class ReceiveResult(@JvmField val value: Any?) {
    companion object {
        @JvmStatic
        fun getOrNull(value: Any?): Any? = value
    }
}
