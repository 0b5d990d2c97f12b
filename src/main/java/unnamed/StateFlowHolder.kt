package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A MutableStateFlow whose update takes an expected value first; a null expected sets unconditionally. */
open class StateFlowHolder(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial) {
    open fun updateValue(expected: Any?, value: Any?): Boolean {
        if (expected == null) {
            this.value = value
            return true
        }
        return compareAndSet(expected, value)
    }
}
