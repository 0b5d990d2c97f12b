// kotlin.sequences.SequencesKt as callers name it: iteratorOf = iterator(block) of the sequence builder.
package unnamed

object Sequences {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun iteratorOf(block: Function2<*, *, *>): Iterator<Any?> =
        iterator(block as suspend SequenceScope<Any?>.() -> Unit)
}
