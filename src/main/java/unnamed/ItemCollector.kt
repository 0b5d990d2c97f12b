package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Appends each collected event to items and publishes the list so far to the state holder. */
class ItemCollector(
    private val items: ArrayList<Any?>,
    private val resultHolder: LiveState<Any?>,
    @Suppress("unused") private val kind: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        items.add(value)
        resultHolder.value = ArrayList(items)
    }
}
