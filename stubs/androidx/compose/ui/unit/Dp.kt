// Stand-in for androidx.compose.ui.unit's Int.dp (DpKt), giving the Dp stand-in unnamed.Dp.
package androidx.compose.ui.unit

import unnamed.Dp

inline val Int.dp: Dp get() = Dp(this.toFloat())
