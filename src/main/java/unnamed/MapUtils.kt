package unnamed

/** kotlin.collections.MapsKt's mapCapacity and putAll(pairs), under the names ResolverDeps calls them by. */
object MapUtils {
    @JvmStatic
    fun capacityFor(expectedSize: Int): Int = if (expectedSize < 3) expectedSize + 1 else expectedSize + expectedSize / 3

    @JvmStatic
    fun <K, V> putPairs(map: MutableMap<in K, in V>, pairs: Array<out Pair<K, V>>) = map.putAll(pairs)
}
