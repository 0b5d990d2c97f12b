// Stand-in for androidx.compose.ui.layout.LayoutModifierImpl under its obfuscated name (i0 = the
// measure block, a Function3 of MeasureScope, Measurable and Constraints); not measured here.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class xh1 extends xu1 {
    public Function3 i0;
}
