// Stand-in for androidx.compose.ui.text.TextInclusionStrategy and its companion's ContainsCenter,
// the strategy handwriting-gesture selection uses.
package unnamed

fun interface TextInclusionStrategy {
    fun isIncluded(textBounds: Rect, rect: Rect): Boolean
}

object TextSelectionDefaults {
    /** A character counts when its bounds' centre lies in the rectangle. */
    @JvmField
    val inclusionStrategy = TextInclusionStrategy { textBounds, rect ->
        val x = (textBounds.left + textBounds.right) / 2f
        val y = (textBounds.top + textBounds.bottom) / 2f
        x >= rect.left && x < rect.right && y >= rect.top && y < rect.bottom
    }
}
