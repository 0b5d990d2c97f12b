package unnamed

import androidx.compose.runtime.mutableStateOf

/** Scales a pixel dimension for the preview. */
fun interface SizeScaler {
    fun scale(pixels: Int): Int
}

/**
 * A preview whose item's size is loaded later: the current item and size (Compose state), the
 * scaler in use and the size applied last (TurnProcessor body 2 loads and applies it).
 */
class PreviewState(item: Item, @JvmField var scaler: SizeScaler) {
    class Item(@JvmField val key: String)

    class Snapshot(@JvmField val item: Item, @JvmField val size: Long)

    class State(initial: Snapshot) {
        private val inner = mutableStateOf(initial)

        fun getValue(): Snapshot = inner.value

        fun setValue(value: Snapshot) {
            inner.value = value
        }
    }

    @JvmField val state = State(Snapshot(item, PackedSize.UNSET))
    @JvmField var lastSize: PackedSize? = null

    fun snapshot(): Snapshot = state.getValue()

    companion object {
        @JvmStatic
        fun withSize(item: Item, size: Long) = Snapshot(item, size)
    }
}
