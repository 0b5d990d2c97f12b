// Stand-in for androidx.compose.foundation.selection.ToggleableKt.toggleable.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class Toggles {
    /** A click calls onValueChange(!value). */
    public static Modifier toggleable(boolean value, Object interactionSource, boolean enabled, SemanticRole role,
            Function1 onValueChange) {
        // interactionSource is dropped here, while the real toggleable reports presses to it.
        return new SelectableElement(value, role, () -> onValueChange.invoke(!value), enabled, true);
    }
}
