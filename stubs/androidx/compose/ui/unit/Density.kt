// Stand-in for androidx.compose.ui.unit.Density as Kotlin code uses it: pixels per dp and the font
// scale, with Dp.toPx() usable inside with(density). unnamed.Density (the name Java callers use) extends it.
package androidx.compose.ui.unit

import unnamed.Dp

interface Density {
    val density: Float
    val fontScale: Float

    fun Dp.toPx(): Float = value * density
}
