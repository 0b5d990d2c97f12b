package unnamed

/** Counts per key (androidx.collection.MutableObjectIntMap in the form ResolverDeps uses: slot index, counts, set(count, key)). */
class CountingMap {
    private val keys = ArrayList<Any?>()

    @JvmField
    var counts = IntArray(8)

    fun clear() = keys.clear()

    fun indexOf(key: Any?): Int = keys.indexOf(key)

    fun set(count: Int, key: Any?) {
        var slot = keys.indexOf(key)
        if (slot < 0) {
            keys.add(key)
            slot = keys.size - 1
            if (slot >= counts.size) counts = counts.copyOf(counts.size * 2)
        }
        counts[slot] = count
    }
}
