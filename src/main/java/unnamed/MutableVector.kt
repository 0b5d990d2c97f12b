package unnamed

import androidx.compose.runtime.collection.mutableVectorOf

/**
 * androidx.compose.runtime.collection.MutableVector as the node walks use it: made from its first
 * backing array (any element type; its capacity only), a stack of nodes.
 */
class MutableVector(initial: Array<*>) {
    private val vector = mutableVectorOf<Any?>()

    init {
        vector.ensureCapacity(initial.size)
    }

    val size: Int get() = vector.size

    fun add(element: Any?): Boolean = vector.add(element)

    fun isNotEmpty(): Boolean = vector.isNotEmpty()

    fun removeAt(index: Int): Any? = vector.removeAt(index)

    /** The elements in order, read by index (the vector's backing content). */
    val content: List<Any?> get() = vector.asMutableList()

    fun clear() = vector.clear()
}
