package unnamed

/**
 * androidx.compose.foundation.text.LegacyTextFieldState as the handwriting-gesture helpers read it:
 * the text's last layout and the coordinates its positions are converted with.
 */
class TextLayoutState {
    /** The last layout of the text field (TextLayoutResultProxy: its value is result). */
    class Layout(@JvmField val result: TextLayoutResult)

    /** Converts a position in the field's coordinates to one in the text layout's. */
    fun interface Coordinates {
        fun convertPosition(position: Long): Long
    }

    @JvmField var layout: Layout? = null
    @JvmField var layoutCoordinates: Coordinates? = null

    fun layoutResult(): Layout? = layout

    fun coordinates(): Coordinates? = layoutCoordinates
}
