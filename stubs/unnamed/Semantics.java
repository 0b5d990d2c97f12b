// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt: Modifier.semantics.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class Semantics {
    public static Modifier semantics(UiModifier modifier, boolean mergeDescendants, Function1 properties) {
        return modifier.then(new SemanticsElement(mergeDescendants, properties));
    }

    public static Modifier apply(UiModifier modifier, boolean mergeDescendants, Function1 properties) {
        return semantics(modifier, mergeDescendants, properties);
    }
}
