// Stand-in for androidx.compose.ui.Modifier (then) as ModifierDefaults names it; unnamed.Modifier
// implements it.
package unnamed;

public interface ModifierChain extends UiModifier {
    Modifier then(Modifier other);
}
