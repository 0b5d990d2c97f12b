// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt.semantics under its obfuscated name.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class hq2 {
    private hq2() {
    }

    public static Modifier a(yu1 modifier, boolean mergeDescendants, Function1 properties) {
        return Semantics.semantics((Modifier) modifier, mergeDescendants, properties);
    }
}
