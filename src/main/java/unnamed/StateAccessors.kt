@file:JvmName("StateAccessors")

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow

// Compose states read and written in the accessor form (state.getValue(), state.setValue(v)) by Kotlin callers.

fun <T> State<T>.getValue(): T = value

fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

fun <T> Lazy<T>.getValue(): T = value

fun <T> StateFlow<T>.getValue(): T = value
