// androidx.compose.runtime.SnapshotStateKt.mutableStateOf under the names some callers use.
package unnamed

object StateFactory {
    @JvmStatic
    fun mutableCellOf(value: Any?): j62 = SnapshotStates.mutableStateOf(value)

    @JvmStatic
    fun holderOf(value: Any?): j62 = SnapshotStates.mutableStateOf(value)
}
