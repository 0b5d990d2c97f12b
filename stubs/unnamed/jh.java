// Stand-in for static helpers the code reaches under the obfuscated name jh (R8-merged):
// j = calculateAlignmentAndPlaceChildAsNeeded of a lookahead delegate (the value of a recorded line, or
// Integer.MIN_VALUE when the line is absent: nothing is measured here);
// L = androidx.compose.foundation.selection.ToggleableKt Modifier.toggleable(value, role, onValueChange).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class jh {
    private jh() {
    }

    public static int j(cq1 delegate, v4 line) {
        int index = delegate.t0.indexOf(line);
        return index >= 0 ? delegate.t0.values[index] : Integer.MIN_VALUE;
    }

    public static Modifier L(yu1 modifier, boolean value, SemanticRole role, Function1 onValueChange) {
        return ((Modifier) modifier).then(Toggles.toggleable(value, null, true, role, onValueChange));
    }
}
