// Stand-in for androidx.compose.foundation.text.input.internal.CursorAnimationState: the text
// cursor's alpha (a snapshot float state that drawing reads) and whether the cursor blinks.
package unnamed

class BlinkState(val enabled: Boolean) {
    val alpha = FloatCell(0f)
}
