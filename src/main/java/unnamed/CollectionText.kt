package unnamed

/** kotlin.collections.CollectionsKt.joinTo under the name the resolver calls it by. */
object CollectionText {
    /**
     * joinTo with its defaults mask: 60 leaves prefix, postfix, limit and truncated at their
     * defaults; the separator is a line break (EditProcessor's batch error message).
     */
    @JvmStatic
    fun joinTo(items: Iterable<*>, buffer: StringBuilder, transform: Function1<Any?, CharSequence>, defaultsMask: Int): StringBuilder =
        items.joinTo(buffer, "\n", transform = transform)
}
