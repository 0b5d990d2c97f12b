// Stand-in for androidx.compose.foundation.ClickableKt: Modifier.clickable.
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ClickUtils {
    public static Modifier clickable(UiModifier modifier, boolean enabled, String onClickLabel, SemanticRole role, Function0 onClick, int defaults) {
        if ((defaults & 1) != 0) {
            enabled = true;
        }
        // Adds semantics only: no pointer input, indication or focus as in Compose.
        return modifier.then(new ClickableElement(enabled, onClickLabel, role, onClick));
    }
}
