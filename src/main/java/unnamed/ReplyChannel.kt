package unnamed

/** The channel a chat action is dispatched on; the live sessions use the default one. */
enum class ReplyChannel {
    DEFAULT,
}
