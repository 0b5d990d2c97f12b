// Stand-in for androidx.compose.foundation.selection.ToggleableKt under its obfuscated name:
// L = Modifier.toggleable(value, role, onValueChange).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class jh {
    private jh() {
    }

    public static Modifier L(yu1 modifier, boolean value, SemanticRole role, Function1 onValueChange) {
        return ((Modifier) modifier).then(Toggles.toggleable(value, null, true, role, onValueChange));
    }
}
