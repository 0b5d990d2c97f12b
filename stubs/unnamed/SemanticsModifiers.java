// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt (semantics) as the callers name it.
package unnamed;

public abstract class SemanticsModifiers extends Semantics {
}
